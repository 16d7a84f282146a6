/*
 * Login host screen. It starts on LoginFragment, turns the guide page off, and asks for runtime
 * permissions on Android 6.0 and later. changeChildFragment moves between the login, forget, reset
 * and fast-login fragments by type string. A back press the fragments leave unhandled must come
 * twice within two seconds to exit.
 */
package com.belnotia.saas.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;

import com.belnotia.saas.R;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.base.BackHandlerHelper;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.ui.module.user.fast.FastLoginFragment;
import com.belnotia.saas.ui.module.user.forget.ForgetFragment;
import com.belnotia.saas.ui.module.user.login.LoginFragment;
import com.belnotia.saas.ui.module.user.reset.ResetPasswordFragment;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.ToastUtils;

/**
 * desc: 登录页面
 */
public class LoginActivity extends BaseActivity {
    /**
     * These are the type values accepted by changeChildFragment. Only RESET_PASSWORD passes its
     * bundle on to the fragment.
     */
    public static final String LOGIN = "登录页面";
    public static final String FORGET = "忘记密码";
    public static final String RESET_PASSWORD = "重置密码";
    public static final String FAST_LOGIN = "快速登录";

    /**
     * Holds the time in milliseconds of the last back press that showed the exit toast. It starts
     * at 0, so the first press always shows the toast.
     */
    private long endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment;
    }

    @Override
    protected void init() {
        changeFragment(R.id.fl_layout, LoginFragment.class, null, false, false);
    }

    @Override
    protected void loadData() {
        //废弃引导页
        Local.setLoadGuidePage(false);
        //安卓6.0 动态添加权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 123 is not handled by any override in this class, so the grant results
            // are not checked here.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_APN_SETTINGS},
                    123);
        }
    }

    /**
     * 切换fragment
     */
    public void changeChildFragment(String type, Bundle bundle) {
        // A null type throws NullPointerException, and an unknown type changes nothing.
        switch (type) {
            case FORGET:
                changeFragment(R.id.fl_layout, ForgetFragment.class, null, false, true);
                break;
            case LOGIN:
                // The stack is popped back to before the first forget page before LoginFragment is
                // shown again, so forget or reset pages do not stay above it.
                manager.popBackStack(ForgetFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                changeFragment(R.id.fl_layout, LoginFragment.class, null, false, false);
                break;
            case RESET_PASSWORD:
                changeFragment(R.id.fl_layout, ResetPasswordFragment.class, bundle, false, true);
                break;
            case FAST_LOGIN:
                changeFragment(R.id.fl_layout, FastLoginFragment.class, null, false, true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragments get the back press first. The double-press exit logic runs only when
        // BackHandlerHelper reports that nothing handled it.
        if (!BackHandlerHelper.handleBackPress(this)) {
            long currentTimeMillis = System.currentTimeMillis();
            // For example, a press at 10000 ms shows the toast and stores 10000. A press at 11500
            // gives a gap of 1500, which is under 2000, so every activity is finished. A press at
            // 12500 instead gives 2500, which shows the toast again and stores 12500.
            if (currentTimeMillis - endTime < 2000) {
                AppManager.getInstance().finishAllActivity();
                super.onBackPressed();
            } else {
                ToastUtils.showToast("再按一次退出程序");
                endTime = currentTimeMillis;
            }
        }
    }
}
