/*
 * Declares the view/presenter pair for the product list: the presenter takes a GoodsRequest, and
 * the view receives the list of GoodsListBean items that comes back.
 */
package com.belnotia.saas.ui.module.goods.item.product;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

public interface GoodsProductContract {
    interface View extends BaseView {
        void showProductList(ArrayList<GoodsListBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getProductList(GoodsRequest request);
    }
}
