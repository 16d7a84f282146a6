/*
 * Forwards the quick-login screen's two requests to FastLoginModel and returns their asynchronous
 * outcome to the attached view. A sent code triggers showSendStatus, a verified code hands back
 * the LoginBean, and any error goes to showMsg. detachView nulls the view so responses that arrive
 * after it are dropped.
 */
package com.belnotia.saas.ui.module.user.fast;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.user.fast.FastLoginModel;
import com.belnotia.saas.model.user.login.LoginBean;
import com.belnotia.saas.model.user.login.LoginRequest;

public class FastLoginPresenter implements FastLoginContract.Presenter {

    private FastLoginContract.View view;

    private FastLoginModel model = new FastLoginModel();

    @Override
    public void attachView(FastLoginContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void sendSMSCode(String mobile) {
        model.sendSMSCode(mobile, new INetWorkCallBack<String>() {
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
        model.smsVerification(request, new INetWorkCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                if (view != null) {
                    view.showVerificationStatus(result);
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
