/*
 * Sends password-reset requests to a ResetPasswordModel and reports the result to the attached
 * view. Success calls showUpdateStatus and ignores the returned string, while failure passes the
 * error text to showMsg. A callback that arrives after detachView is dropped by the null checks.
 */
package com.belnotia.saas.ui.module.user.reset;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.user.login.LoginRequest;
import com.belnotia.saas.model.user.reset.ResetPasswordModel;

/**
 * @Class:ResetPasswordPresenter
 */

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {
    private ResetPasswordContract.View view;
    private ResetPasswordModel         model = new ResetPasswordModel();

    @Override
    public void attachView(ResetPasswordContract.View view) {

        this.view = view;
    }

    @Override
    public void detachView() {

        this.view = null;
    }

    @Override
    public void updatePassword(LoginRequest loginRequest) {
        model.resetPassword(loginRequest, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The view is checked on each callback because it may have been detached while the
                // request was running.
                if (view != null) {
                    view.showUpdateStatus();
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

}
