/*
 * Connects the shop family view and presenter: getShopFamily takes a shop id, a date and its
 * dateType, and the resulting list of family entries goes to showShopFamily.
 */
package com.belnotia.saas.ui.module.work.contract;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.work.entity.WorkShopFamilyBean;

import java.util.ArrayList;

public interface WorkShopFamilyContract {
    interface View extends BaseView {

        void showShopFamily(ArrayList<WorkShopFamilyBean> result);
    }

    interface Presenter extends BasePresenter<View> {
        void getShopFamily(int shopId, String date, String dateType);
    }
}
