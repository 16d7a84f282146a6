/*
 * Posts a card list query built from a GoodsRequest, sending only its name and shop id.
 */
package com.belnotia.saas.model.goods.item;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsCardsModel {

    /**
     * categoryId, seriesId and cardTypes on the request are not sent here; an unset cardName goes
     * into the map as null.
     */
    public void getCardsList(GoodsRequest request, INetWorkCallBack<ArrayList<GoodsListBean>> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardName", request.getCardName());
        params.put("shopId", request.getShopId());
        HttpFactory.create().post(Urls.GET_CARDS_LIST, params, callBack);
    }
}
