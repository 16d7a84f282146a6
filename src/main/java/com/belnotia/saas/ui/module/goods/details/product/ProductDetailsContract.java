/*
 * Pairs the product details screen with its presenter: the presenter takes a GoodsDetailsRequest,
 * loads the data and hands the resulting GoodsDetailsBean back through showProductDetails.
 */
package com.belnotia.saas.ui.module.goods.details.product;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;

public interface ProductDetailsContract {
    interface View extends BaseView {
        void showProductDetails(GoodsDetailsBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getProductDetails(GoodsDetailsRequest request);
    }
}
