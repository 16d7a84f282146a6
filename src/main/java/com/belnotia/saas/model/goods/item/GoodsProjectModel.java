/*
 * Posts a project list query carrying every field of a GoodsRequest, under keys that match its
 * getter names.
 */
package com.belnotia.saas.model.goods.item;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsProjectModel {

    public void getProjectList(GoodsRequest request, INetWorkCallBack<ArrayList<GoodsListBean>> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Unset int fields go out as 0 and unset strings as null, since GoodsRequest sets no
        // initial values.
        params.put("categoryId", request.getCategoryId());
        params.put("seriesId", request.getSeriesId());
        params.put("shopId", request.getShopId());
        params.put("cardName", request.getCardName());
        // Among the GoodsRequest queries, only this one sends cardTypes.
        params.put("cardTypes", request.getCardTypes());
        HttpFactory.create().post(Urls.GET_PROJECT_LIST, params, callBack);
    }
}
