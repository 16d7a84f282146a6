/*
 * Links the company analysis view to its presenter: getAnalyseData takes a date string and its
 * dateType, and the result reaches the view through showAnalyseData.
 */
package com.belnotia.saas.ui.module.work.contract;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.work.entity.WorkAnalyseBean;

public interface WorkAnalyseContract {
    interface View extends BaseView {
        void showAnalyseData(WorkAnalyseBean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getAnalyseData(String date, String dateType);
    }
}
