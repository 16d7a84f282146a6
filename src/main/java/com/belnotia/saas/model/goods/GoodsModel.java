/*
 * Loads goods category lists and the shop list; each method builds a fresh parameter map and posts
 * it to its own endpoint through HttpFactory, passing the typed list result to the caller's
 * callback, with no state kept between calls.
 */
package com.belnotia.saas.model.goods;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.mine.basic.shop.ShopBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsModel {

    /**
     * Sends isDel fixed at 1 alongside the shop id.
     */
    public void loadProjectClassList(int shopId, INetWorkCallBack<ArrayList<GoodsClassBean>> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("isDel", 1);
        HttpFactory.create().post(Urls.GET_PROJECT_CLASS, params, callBack);
    }

    /**
     * Differs from loadProjectClassList only in the endpoint it posts to.
     */
    public void loadProductClassList(int shopId, INetWorkCallBack<ArrayList<GoodsClassBean>> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("isDel", 1);
        HttpFactory.create().post(Urls.GET_PRODUCT_CLASS, params, callBack);
    }

    public void loadShopList(INetWorkCallBack<ArrayList<ShopBean>> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        HttpFactory.create().post(Urls.GET_ARCHIVES_SHOP_LIST, params, callBack);
    }
}
