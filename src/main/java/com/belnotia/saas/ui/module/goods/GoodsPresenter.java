/*
 * Presents the goods screen's filter data: it asks GoodsModel for project categories, product
 * brands or the shop list and forwards each result or error message to the attached view. Views
 * attach before requesting and detach when leaving. A callback arriving after detachView finds the
 * view null and is dropped. Nothing cancels a request, so calling a method twice delivers both
 * results.
 */
package com.belnotia.saas.ui.module.goods;

import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.goods.GoodsClassBean;
import com.belnotia.saas.model.goods.GoodsModel;
import com.belnotia.saas.model.mine.basic.shop.ShopBean;

import java.util.ArrayList;

/**
 * 品项 类别/品牌及门店列表
 */
public class GoodsPresenter implements GoodsContract.Presenter {
    private GoodsContract.View view;
    /**
     * One model instance serves the presenter for its whole lifetime.
     */
    private GoodsModel model = new GoodsModel();

    @Override
    public void attachView(GoodsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getProjectClassList(int shopId) {
        model.loadProjectClassList(shopId, new INetWorkCallBack<ArrayList<GoodsClassBean>>() {
            @Override
            public void onSuccess(ArrayList<GoodsClassBean> data) {
                // The null check keeps a late response from reaching a view that detached while
                // the request was in flight.
                if (view != null) view.showProjectClassList(data);
            }

            @Override
            public void onError(String msg) {
                if (view != null) view.showMsg(msg);
            }
        });
    }

    @Override
    public void getProductClassList(int shopId) {
        // Product brands use the same GoodsClassBean shape as project categories but go to a
        // separate view method, so the view can keep the two lists apart.
        model.loadProductClassList(shopId, new INetWorkCallBack<ArrayList<GoodsClassBean>>() {
            @Override
            public void onSuccess(ArrayList<GoodsClassBean> data) {
                if (view != null) view.showProductClassList(data);
            }

            @Override
            public void onError(String msg) {
                if (view != null) view.showMsg(msg);
            }
        });
    }

    @Override
    public void getShopList() {
        // The shop list takes no shop id; success goes to showShopList, and failure goes to the
        // same showMsg used by the other two requests.
        model.loadShopList(new INetWorkCallBack<ArrayList<ShopBean>>() {
            @Override
            public void onSuccess(ArrayList<ShopBean> data) {
                if (view != null) view.showShopList(data);
            }

            @Override
            public void onError(String msg) {
                if (view != null) view.showMsg(msg);
            }
        });
    }
}
