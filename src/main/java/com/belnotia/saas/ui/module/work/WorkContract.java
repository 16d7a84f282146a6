/*
 * Defines the contract between the work screen and its presenter: the presenter fetches the module
 * list and app version, and the view displays each result.
 */
package com.belnotia.saas.ui.module.work;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.work.AppVersionBean;
import com.belnotia.saas.model.work.WorkListBean;

public interface WorkContract {

    interface Presenter extends BasePresenter<View> {
        void getModuleList();
        void getAppVersion();
    }

    interface View extends BaseView {
        void showModuleList(WorkListBean bean);
        void showAppVersion(AppVersionBean bean);
    }
}
