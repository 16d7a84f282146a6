/*
 * Declares the view/presenter pair for the recharge card detail screen: the presenter takes a
 * GoodsDetailsRequest, and the view receives the GoodsDetailsBean that comes back.
 */
package com.belnotia.saas.ui.module.goods.details.recharge;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;

public interface RechargeDetailsContract {
    interface View extends BaseView {
        void showRechargeDetails(GoodsDetailsBean data);
    }

    interface Presenter extends BasePresenter<View> {
        void getRechargeDetails(GoodsDetailsRequest request);
    }
}
