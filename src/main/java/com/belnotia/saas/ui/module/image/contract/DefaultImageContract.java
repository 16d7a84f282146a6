/*
 * Declares the view callbacks for two kinds of default image lists and the presenter calls that
 * fetch them. Each load call is meant to be answered by the show method for that kind, with that
 * kind's beans.
 */
package com.belnotia.saas.ui.module.image.contract;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.ui.module.image.entity.CardsImageBean;
import com.belnotia.saas.ui.module.image.entity.RechargeImageBean;

import java.util.ArrayList;

/**
 * 默认图片（套餐、充值）
 */
public interface DefaultImageContract {

    interface View extends BaseView {
        void showCardsImageList(ArrayList<CardsImageBean> list);

        void showRechargeImageList(ArrayList<RechargeImageBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void loadCardsDefaultImageList();

        void loadRechargeDefaultImageList();
    }
}
