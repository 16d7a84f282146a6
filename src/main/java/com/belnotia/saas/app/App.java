/*
 * Application class that starts Bugly crash reporting at process start and holds the static
 * current-activity reference that Local reads preferences through.
 */
package com.belnotia.saas.app;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.belnotia.saas.base.BaseActivity;

public class App extends Application {


    //利用onPause和onResume去赋值当前的context
    public static BaseActivity context;

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
    }
}
