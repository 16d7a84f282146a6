/*
 * Forwards login requests and auto-login calls to a LoginModel and sends each callback to the
 * attached view. Success goes to showLogin and failure goes to showMsg. attachView sets the view
 * reference and detachView clears it. Each callback checks the reference for null, so a result
 * that arrives after detach is dropped.
 */
package com.belnotia.saas.ui.module.user.login;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.user.login.LoginBean;
import com.belnotia.saas.model.user.login.LoginModel;
import com.belnotia.saas.model.user.login.LoginRequest;

/**
 * @Class:LoginPresenter
 */

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View   view;
    private LoginModel           model = new LoginModel();

    @Override
    public void toLogin(LoginRequest loginRequest) {
        model.loadLogin(loginRequest, new INetWorkCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                // The view may have been detached while the request was running, so it is checked
                // again on each callback.
                if (view != null) {
                    view.showLogin(loginBean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.showMsg(error);
                }
            }
        });
    }

    @Override
    public void autoLogin() {
        // Routes success and error the same way as toLogin, but no request is passed to the model.
        model.autoLogin(new INetWorkCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                if (view != null) {
                    view.showLogin(loginBean);
                }
            }

            @Override
            public void onError(String error) {
                if (view != null) {
                    view.showMsg(error);
                }
            }
        });
    }

    @Override
    public void attachView(LoginContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
