/*
 * Contract for the profile edit screen: the presenter loads and saves clerk details and takes an
 * avatar File; the view shows details, the image URL that follows, and a save confirmation.
 */
package com.belnotia.saas.ui.module.mine.clerk.contract;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.mine.clerk.MineClerksBean;

import java.io.File;

public interface MineUpdateClerkContract {
    interface Presenter extends BasePresenter<View> {
        void addImageFile(File file);
        void getClerkDetails();
        void updateClerkDetails(MineClerksBean clerksBean);
    }

    interface View extends BaseView {
        void showImagePath(String url);
        void showClerkDetails(MineClerksBean bean);
        void showUpdateDetails();
    }
}
