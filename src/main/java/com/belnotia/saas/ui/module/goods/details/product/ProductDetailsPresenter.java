/*
 * Fetches product details through GoodsProductDetailsModel and passes the result or the error
 * message to whichever view is attached. attachView and detachView set the single view reference
 * that both callbacks read.
 */
package com.belnotia.saas.ui.module.goods.details.product;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;
import com.belnotia.saas.model.goods.details.GoodsProductDetailsModel;

public class ProductDetailsPresenter implements ProductDetailsContract.Presenter {

    private ProductDetailsContract.View view;
    private GoodsProductDetailsModel model = new GoodsProductDetailsModel();

    @Override
    public void getProductDetails(GoodsDetailsRequest request) {
        model.loadProductDetails(request, new INetWorkCallBack<GoodsDetailsBean>() {
            @Override
            public void onSuccess(GoodsDetailsBean bean) {
                // The request may finish after detachView, so the callbacks deliver only while a
                // view is attached.
                if (view != null) {
                    view.showProductDetails(bean);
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

    @Override
    public void attachView(ProductDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // After this, pending results are dropped instead of reaching a view that has gone.
        this.view = null;
    }
}
