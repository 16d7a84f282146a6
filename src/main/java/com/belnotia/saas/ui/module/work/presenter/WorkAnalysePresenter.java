/*
 * The view is the only mutable state. attachView sets it and detachView clears it, and each
 * network callback checks it before forwarding, so a response that arrives after detach is
 * dropped.
 */
package com.belnotia.saas.ui.module.work.presenter;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.WorkTemporaryModel;
import com.belnotia.saas.model.work.entity.WorkAnalyseBean;
import com.belnotia.saas.ui.module.work.contract.WorkAnalyseContract;

/**
 * Passes the date and date type to the model and hands the result or error message to the
 * attached view.
 */
public class WorkAnalysePresenter implements WorkAnalyseContract.Presenter {
    private WorkAnalyseContract.View view;
    /**
     * Each presenter instance creates its own model.
     */
    private WorkTemporaryModel model = new WorkTemporaryModel();

    @Override
    public void attachView(WorkAnalyseContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getAnalyseData(String date, String dateType) {
        // date and dateType go to the model unchanged, and the presenter keeps no copy of them.
        model.loadAnalyseData(date, dateType, new INetWorkCallBack<WorkAnalyseBean>() {
            @Override
            public void onSuccess(WorkAnalyseBean data) {
                if (null != view) view.showAnalyseData(data);
            }

            @Override
            public void onError(String msg) {
                if (null != view) view.showMsg(msg);
            }
        });
    }
}
