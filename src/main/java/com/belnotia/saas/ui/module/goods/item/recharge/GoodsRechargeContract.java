package com.belnotia.saas.ui.module.goods.item.recharge;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.model.goods.item.GoodsRequest;

import java.util.ArrayList;

/**
 * Pairs the recharge card grid with its presenter. Fetched cards reach the view through
 * showRechargeList.
 */
public interface GoodsRechargeContract {
    interface View extends BaseView {
        void showRechargeList(ArrayList<GoodsListBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getRechargeList(GoodsRequest request);
    }
}
