/*
 * Passes the recharge list request to GoodsRechargeModel and sends the result to the attached
 * view, with cards going to showRechargeList and error text to showMsg. The view comes from
 * attachView and is nulled by detachView, and both callbacks check it, so nothing reaches a
 * detached fragment.
 */
package com.belnotia.saas.ui.module.goods.item.recharge;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsRechargeModel;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

public class GoodsRechargePresenter implements GoodsRechargeContract.Presenter {
    private GoodsRechargeContract.View view;
    private GoodsRechargeModel model = new GoodsRechargeModel();

    @Override
    public void getRechargeList(GoodsRequest request) {
        model.getRechargeList(request, new INetWorkCallBack<ArrayList<GoodsListBean>>() {
            @Override
            public void onSuccess(ArrayList<GoodsListBean> data) {
                // The null check happens when the callback runs, not when the request is sent, so
                // detaching while the request is pending drops the result.
                if (view != null) view.showRechargeList(data);
            }

            @Override
            public void onError(String msg) {
                if (view != null)
                    view.showMsg(msg);
            }
        });
    }

    @Override
    public void attachView(GoodsRechargeContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
