/*
 * Pairs the password-reset screen with its presenter. The presenter sends and checks an SMS code,
 * and the view gets success callbacks that carry no payload.
 */
package com.belnotia.saas.ui.module.user.forget;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.user.login.LoginRequest;

public interface ForgetContract {

    interface View extends BaseView {
        void showSendStatus();

        void showVerificationStatus();
    }

    interface Presenter extends BasePresenter<View> {
        void sendSMSCode(String phone);

        void smsVerification(LoginRequest request);
    }
}
