/*
 * Connects the performance list view and presenter: loadPerformanceList takes the same
 * ConsumptionRequest type that consumption lists use, and the resulting list of PerformanceBean
 * entries arrives through showPerformanceList.
 */
package com.belnotia.saas.ui.module.work.contract.list;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.work.entity.ConsumptionRequest;
import com.belnotia.saas.model.work.entity.PerformanceBean;

import java.util.ArrayList;

public interface PerformanceContract {
    interface View extends BaseView {

        void showPerformanceList(ArrayList<PerformanceBean> result);
    }

    interface Presenter extends BasePresenter<View> {
        void loadPerformanceList(ConsumptionRequest request);

    }
}
