/*
 * Pairs the quick-login screen with its presenter. The presenter requests an SMS code and verifies
 * a phone/code LoginRequest, and answers through showSendStatus or through showVerificationStatus
 * with the returned LoginBean.
 */
package com.belnotia.saas.ui.module.user.fast;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.user.login.LoginBean;
import com.belnotia.saas.model.user.login.LoginRequest;

public interface FastLoginContract {

    interface View extends BaseView {
        void showSendStatus();

        void showVerificationStatus(LoginBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void sendSMSCode(String phone);

        void smsVerification(LoginRequest request);
    }
}
