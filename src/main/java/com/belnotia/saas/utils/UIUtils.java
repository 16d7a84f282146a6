package com.belnotia.saas.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import com.belnotia.saas.app.App;

public class UIUtils {

    private static AlertDialog loading;

    public static void showLoading() {
        if (App.context.isFinishing()) {
            // A page that closes with a result (the crop page) is still App.context when the page it
            // returns to starts a request; the loading shows once that page has resumed.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        } else {
            show();
        }
    }

    private static void show() {
        if (loading != null && loading.isShowing()) {
            return;
        }
        loading = new AlertDialog.Builder(App.context)
                .setView(new ProgressBar(App.context))
                .setCancelable(false)
                .create();
        loading.show();
    }

    //可在子线程调用，dismiss会切回主线程
    public static void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
