/*
 * Forwards a shop family request to its WorkShopFamilyModel and passes the list or error message
 * back to the attached view, which attachView sets and detachView clears.
 */
package com.belnotia.saas.ui.module.work.presenter;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.WorkShopFamilyBean;
import com.belnotia.saas.model.work.model.WorkShopFamilyModel;
import com.belnotia.saas.ui.module.work.contract.WorkShopFamilyContract;

import java.util.ArrayList;

/**
 * Loads the shop family list for one shop, date and date type, and forwards the list or error
 * message to the attached view.
 */
public class WorkShopFamilyPresenter implements WorkShopFamilyContract.Presenter {

    private WorkShopFamilyContract.View view;
    private WorkShopFamilyModel model = new WorkShopFamilyModel();

    @Override
    public void getShopFamily(int shopId, String date, String dateType) {
        // dateType is passed before date, the reverse of this method's own parameter order.
        model.loadShopFamilyList(shopId, dateType, date, new INetWorkCallBack<ArrayList<WorkShopFamilyBean>>() {
            @Override
            public void onSuccess(ArrayList<WorkShopFamilyBean> data) {
                // The list goes to the view as received, and is dropped if the view was detached
                // before the callback ran.
                if (null != view) view.showShopFamily(data);
            }

            @Override
            public void onError(String msg) {
                if (null != view) view.showMsg(msg);
            }
        });
    }

    @Override
    public void attachView(WorkShopFamilyContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
