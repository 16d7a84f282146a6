/*
 * Posts a recharge list query from a GoodsRequest, using only its name and shop id.
 */
package com.belnotia.saas.model.goods.item;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsRechargeModel {

    public void getRechargeList(GoodsRequest request, INetWorkCallBack<ArrayList<GoodsListBean>> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The request's cardName is what the recharge name filter receives.
        params.put("rechargeName", request.getCardName());
        params.put("shopId", request.getShopId());
        HttpFactory.create().post(Urls.GET_RECHARGE_LIST, params, callBack);
    }
}
