/*
 * Fetches one recharge card's details by posting its id to the recharge-details endpoint; the
 * parsed GoodsDetailsBean or an error reaches the caller only through the supplied callback.
 */
package com.belnotia.saas.model.goods.details;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.util.HashMap;
import java.util.Map;

public class GoodsRechargeDetailsModel {

    // 充值卡详情
    public void loadRechargeDetails(GoodsDetailsRequest request, INetWorkCallBack<GoodsDetailsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The int id is boxed into the map as the single parameter "id".
        params.put("id", request.getId());
        HttpFactory.create().post(Urls.GET_RECHARGE_DETAILS, params, callBack);
    }
}
