/*
 * Connects the login screen to its presenter. The presenter takes an explicit login request or an
 * auto-login call, and the view receives the resulting LoginBean through showLogin.
 */
package com.belnotia.saas.ui.module.user.login;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.user.login.LoginBean;
import com.belnotia.saas.model.user.login.LoginRequest;

/**
 * @Class:LoginContract
 */

public interface LoginContract {

    interface View extends BaseView {
        void showLogin(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 登录
         */
        void toLogin(LoginRequest loginRequest);

        /**
         * 自动登录
         */
        void autoLogin();

    }

}
