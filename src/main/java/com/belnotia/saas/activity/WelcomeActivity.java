/*
 * Splash screen that decides where the app starts. If auto-login is stored, it posts to
 * AUTO_LOGIN. On success, the login data goes through a one-second delayed handler message that
 * saves the session and opens MainActivity. On error, it shows a toast and goes straight to
 * LoginActivity. Otherwise it waits 500 ms and then opens GuideActivity or LoginActivity,
 * depending on the guide flag. Pending messages are cleared in onDestroy.
 */
package com.belnotia.saas.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belnotia.saas.R;
import com.belnotia.saas.app.App;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.user.login.LoginBean;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.ToastUtils;

/**
 * desc: 欢迎页面
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * The handler is a static nested class, so it keeps no reference to this activity. It starts
     * activities through App.context instead.
     */
    private WelcomeHandler handler = new WelcomeHandler();

    @Override
    protected int getLayoutId() {
        return R.layout.welcome_activity;
    }

    @Override
    protected void init() {
        subtractMarginTopEqualStatusBarHeight();
        // When the activity is not the root of its task, it closes without starting any of the
        // flows below.
        if (!isTaskRoot()) {
            finish();
        } else if (Local.getAutoLogin()) {
            HttpFactory.create().post(false, Urls.AUTO_LOGIN, new INetWorkCallBack<LoginBean>() {
                @Override
                public void onSuccess(LoginBean obj) {
                    // Message 1000 carries the LoginBean in obj. The one-second delay keeps the
                    // splash visible before the session is stored.
                    Message message = handler.obtainMessage();
                    message.obj = obj;
                    message.what = 1000;
                    handler.sendMessageDelayed(message, 1000);
                }

                @Override
                public void onError(String errorMessage) {
                    ToastUtils.showToast(errorMessage);
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    AppManager.getInstance().finishActivity();
                }
            });
        } else {
            //启动完成
            handler.sendEmptyMessageDelayed(1001, 500);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A start still pending when the page closes is dropped.
        handler.removeCallbacksAndMessages(null);
    }

    private static class WelcomeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // Every session field is copied into Local before MainActivity starts, because
                    // MainActivity reads the role, shop and clerk values from Local as soon as it
                    // is created.
                    LoginBean loginBean = (LoginBean) msg.obj;
                    //初始化信息
                    Local.setShopId(loginBean.getShopId());
                    Local.setShopName(loginBean.getShopName());
                    Local.setCompanyId(loginBean.getCompanyId());
                    Local.setClerkName(loginBean.getClerkName());
                    Local.setArchivesSee(loginBean.getArchivesSee());
                    Local.setClerkId(loginBean.getId());
                    Local.setMobile(loginBean.getMobile());
                    Local.setToken(loginBean.getToken());
                    Local.setTopRole(loginBean.getTopRole());
                    Local.setDeviceCode(loginBean.getDeviceCode());
                    Local.setAutoLogin(true);
                    Intent main = new Intent(App.context, MainActivity.class);
                    App.context.startActivity(main);
                    AppManager.getInstance().finishActivity(WelcomeActivity.class);
                    break;
                case 1001:
                    // LoginActivity.loadData sets this flag to false. The guide therefore appears
                    // only until the login screen has loaded once.
                    if (Local.getLoadGuidePage()) {
                        Intent intent = new Intent(App.context, GuideActivity.class);
                        App.context.startActivity(intent);
                        AppManager.getInstance().finishActivity();
                    } else {
                        Intent intent = new Intent(App.context, LoginActivity.class);
                        App.context.startActivity(intent);
                        AppManager.getInstance().finishActivity();
                    }
                    break;
            }
        }
    }
}
