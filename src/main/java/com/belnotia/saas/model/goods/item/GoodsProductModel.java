/*
 * Posts a product list query built from a GoodsRequest, renaming its fields to the keys the
 * product endpoint takes.
 */
package com.belnotia.saas.model.goods.item;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsProductModel {

    public void getProductList(GoodsRequest request, INetWorkCallBack<ArrayList<GoodsListBean>> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The request's categoryId is sent under the key brandId, and cardName goes out as
        // goodsName; unset int fields are sent as 0.
        params.put("brandId", request.getCategoryId());
        params.put("seriesId", request.getSeriesId());
        params.put("shopId", request.getShopId());
        params.put("goodsName", request.getCardName());
        HttpFactory.create().post(Urls.GET_PRODUCT_LIST, params, callBack);
    }
}
