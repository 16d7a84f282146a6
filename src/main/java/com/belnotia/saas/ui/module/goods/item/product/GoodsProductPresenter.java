/*
 * Fetches the product list through a GoodsProductModel that each presenter creates for itself, and
 * routes the outcome to the attached view: items go to showProductList, an error message goes to
 * showMsg.
 */
package com.belnotia.saas.ui.module.goods.item.product;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsProductModel;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

public class GoodsProductPresenter implements GoodsProductContract.Presenter {
    private GoodsProductContract.View view;
    private GoodsProductModel model;

    public GoodsProductPresenter() {
        model = new GoodsProductModel();
    }

    @Override
    public void attachView(GoodsProductContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getProductList(GoodsRequest request) {
        // The request is passed on as given; the caller sets the category, series and shop ids
        // before this call.
        model.getProductList(request, new INetWorkCallBack<ArrayList<GoodsListBean>>() {
            @Override
            public void onSuccess(ArrayList<GoodsListBean> data) {
                // A callback that arrives after detachView sees view as null and drops the data.
                if (view != null) {
                    view.showProductList(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showMsg(msg);
                }
            }
        });
    }
}
