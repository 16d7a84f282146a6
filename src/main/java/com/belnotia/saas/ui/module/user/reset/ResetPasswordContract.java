/*
 * Connects the reset-password screen to its presenter; the presenter sends a LoginRequest to
 * update the password and calls showUpdateStatus on success.
 */
package com.belnotia.saas.ui.module.user.reset;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.user.login.LoginRequest;

/**
 * @Class:ResetPasswordContract
 */

public interface ResetPasswordContract {

    interface View extends BaseView {
        void showUpdateStatus();
    }

    interface Presenter extends BasePresenter<View> {

        void updatePassword(LoginRequest loginRequest);
    }

}
