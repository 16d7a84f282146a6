/*
 * Sends the reset screen's SMS-code and code-check requests through ForgetModel and reports back
 * to the attached view. It calls showSendStatus after a sent code, showVerificationStatus after a
 * passed check, and showMsg with the model's message on any error. The view field is null outside
 * the attach/detach window, and every callback checks it, so late responses are discarded.
 */
package com.belnotia.saas.ui.module.user.forget;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.user.forget.ForgetModel;
import com.belnotia.saas.model.user.login.LoginRequest;

public class ForgetPresenter implements ForgetContract.Presenter {

    private ForgetContract.View view;

    private ForgetModel model = new ForgetModel();

    @Override
    public void attachView(ForgetContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void sendSMSCode(String mobile) {
        model.getSMSCode(mobile, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.showSendStatus();
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showMsg(msg);
                }
            }
        });
    }

    @Override
    public void smsVerification(LoginRequest request) {
        model.verificationCode(request, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.showVerificationStatus();
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showMsg(msg);
                }
            }
        });
    }
}
