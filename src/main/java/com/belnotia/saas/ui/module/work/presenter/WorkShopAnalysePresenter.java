/*
 * Holds the attached view and its own WorkShopAnalyseModel. getShopAnalyse passes all four
 * arguments to the model unchanged. The callback forwards a bean to showShopAnalyse or a message
 * to showMsg, but only while a view is attached. attachView and detachView do nothing but set and
 * clear the view field.
 */
package com.belnotia.saas.ui.module.work.presenter;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.WorkShopAnalyseBean;
import com.belnotia.saas.model.work.model.WorkShopAnalyseModel;
import com.belnotia.saas.ui.module.work.contract.WorkShopAnalyseContract;

/**
 * Loads shop analysis for a date and date type, for one shop or clerk, and forwards the outcome to
 * the attached view.
 */
public class WorkShopAnalysePresenter implements WorkShopAnalyseContract.Presenter {

    private WorkShopAnalyseContract.View view;
    private WorkShopAnalyseModel model = new WorkShopAnalyseModel();

    @Override
    public void getShopAnalyse(String date, String dateType, int shopId, int clerkId) {
        model.loadWorkShopAnalyse(date, dateType, shopId, clerkId, new INetWorkCallBack<WorkShopAnalyseBean>() {
            @Override
            public void onSuccess(WorkShopAnalyseBean data) {
                // Once detachView has cleared the view, a late response does nothing instead of
                // calling a null view.
                if (null != view) view.showShopAnalyse(data);
            }

            @Override
            public void onError(String msg) {
                if (null != view) view.showMsg(msg);
            }
        });
    }

    @Override
    public void attachView(WorkShopAnalyseContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
