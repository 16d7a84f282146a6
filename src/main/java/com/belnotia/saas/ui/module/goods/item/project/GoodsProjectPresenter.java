/*
 * Relays the project list request from the fragment to GoodsProjectModel and routes the outcome
 * back to the attached view: success goes to showProjectList and failure to showMsg. The view
 * field is set by attachView and cleared by detachView. Both callbacks check it when they run, so
 * a response arriving after detach is dropped.
 */
package com.belnotia.saas.ui.module.goods.item.project;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsProjectModel;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

public class GoodsProjectPresenter implements GoodsProjectContract.Presenter {
    private GoodsProjectContract.View view;
    private GoodsProjectModel model = new GoodsProjectModel();

    @Override
    public void attachView(GoodsProjectContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getProjectList(GoodsRequest request) {
        model.getProjectList(request, new INetWorkCallBack<ArrayList<GoodsListBean>>() {
            @Override
            public void onSuccess(ArrayList<GoodsListBean> data) {
                if (view != null) view.showProjectList(data);
            }

            @Override
            public void onError(String msg) {
                if (view != null) view.showMsg(msg);
            }
        });
    }
}
