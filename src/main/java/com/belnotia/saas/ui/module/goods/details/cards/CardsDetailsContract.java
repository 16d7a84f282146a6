/*
 * Pairs a view that renders one card set's details with a presenter that fetches them from a
 * GoodsDetailsRequest and hands the bean back through showCardsDetails.
 */
package com.belnotia.saas.ui.module.goods.details.cards;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.details.GoodsDetailsBean;
import com.belnotia.saas.model.goods.details.GoodsDetailsRequest;

/**
 * 套卡详情
 */
public interface CardsDetailsContract {
    interface View extends BaseView {
        void showCardsDetails(GoodsDetailsBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getCardsDetails(GoodsDetailsRequest request);
    }
}
