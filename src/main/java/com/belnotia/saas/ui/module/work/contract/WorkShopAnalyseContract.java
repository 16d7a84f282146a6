/*
 * Connects the shop analysis view and presenter: getShopAnalyse takes a date, its dateType and a
 * shop id and clerk id, and the result returns through showShopAnalyse.
 */
package com.belnotia.saas.ui.module.work.contract;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.work.entity.WorkShopAnalyseBean;

public interface WorkShopAnalyseContract {
    interface View extends BaseView {

        void showShopAnalyse(WorkShopAnalyseBean result);
    }

    interface Presenter extends BasePresenter<View> {

        void getShopAnalyse(String date, String dateType, int shopId, int clerkId);
    }
}
