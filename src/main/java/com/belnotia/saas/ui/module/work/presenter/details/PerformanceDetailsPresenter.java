/*
 * Loads one order's performance details by orderId through its PerformanceDetailsModel. It passes
 * the bean to showPerformanceDetailsBean or the error text to showMsg. Both callbacks check the
 * view field, which attachView sets and detachView clears, so nothing reaches a detached view.
 */
package com.belnotia.saas.ui.module.work.presenter.details;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.PerformanceDetailsBean;
import com.belnotia.saas.model.work.model.PerformanceDetailsModel;
import com.belnotia.saas.ui.module.work.contract.details.PerformanceDetailsContract;

public class PerformanceDetailsPresenter implements PerformanceDetailsContract.Presenter {
    private PerformanceDetailsContract.View view;
    private PerformanceDetailsModel model = new PerformanceDetailsModel();

    @Override
    public void attachView(PerformanceDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadPerformanceDetailsBean(int orderId) {
        // The orderId goes to the model unchanged, and this presenter does not validate it.
        model.loadPerformanceDetails(orderId, new INetWorkCallBack<PerformanceDetailsBean>() {
            @Override
            public void onSuccess(PerformanceDetailsBean data) {
                if (null != view) view.showPerformanceDetailsBean(data);
            }

            @Override
            public void onError(String msg) {
                if (null != view) view.showMsg(msg);
            }
        });
    }
}
