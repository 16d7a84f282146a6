/*
 * Pairs the goods screen's view and presenter. The presenter fetches project classes and product
 * classes for a given shop, and the list of shops. The view gets each result back through its
 * matching show method.
 */
package com.belnotia.saas.ui.module.goods;

import com.belnotia.saas.base.BasePresenter;
import com.belnotia.saas.base.BaseView;
import com.belnotia.saas.model.goods.GoodsClassBean;
import com.belnotia.saas.model.mine.basic.shop.ShopBean;

import java.util.ArrayList;

public interface GoodsContract {

    interface View extends BaseView {
        void showProductClassList(ArrayList<GoodsClassBean> lists);

        void showProjectClassList(ArrayList<GoodsClassBean> list);

        void showShopList(ArrayList<ShopBean> shopLists);

    }

    interface Presenter extends BasePresenter<View> {
        void getProjectClassList(int shopId);

        void getProductClassList(int shopId);

        /**
         * Takes no shop id; GoodsFragment shows the result in its shop-switch popup.
         */
        void getShopList();
    }
}
