/*
 * Declares the view/presenter pair for the card list: the presenter takes a GoodsRequest, and the
 * view receives the list of GoodsListBean items that comes back.
 */
package com.belnotia.saas.ui.module.goods.item.cards;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

public interface GoodsCardsContract {
    interface View extends BaseView {
        void showCardsList(ArrayList<GoodsListBean> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getCardsList(GoodsRequest request);
    }
}
