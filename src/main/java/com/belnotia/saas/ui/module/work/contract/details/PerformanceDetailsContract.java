/*
 * Connects the performance details view and presenter: loadPerformanceDetailsBean takes a single
 * integer id, and the bean it yields is handed to showPerformanceDetailsBean.
 */
package com.belnotia.saas.ui.module.work.contract.details;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.work.entity.PerformanceDetailsBean;

public interface PerformanceDetailsContract {
    interface View extends BaseView {

        void showPerformanceDetailsBean(PerformanceDetailsBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void loadPerformanceDetailsBean(int id);
    }
}
