/*
 * Connects the consumption list view and presenter: loadConsumptionList takes one
 * ConsumptionRequest holding the query, and the resulting list of ConsumptionBean entries arrives
 * through showConsumptionList.
 */
package com.belnotia.saas.ui.module.work.contract.list;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.work.entity.ConsumptionBean;
import com.belnotia.saas.model.work.entity.ConsumptionRequest;

import java.util.ArrayList;

public interface ConsumptionContract {
    interface View extends BaseView {

        void showConsumptionList(ArrayList<ConsumptionBean> result);
    }

    interface Presenter extends BasePresenter<View> {
        void loadConsumptionList(ConsumptionRequest request);

    }
}
