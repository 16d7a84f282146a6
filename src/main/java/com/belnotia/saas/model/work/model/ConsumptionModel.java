/*
 * Posts a paged consumption-list query to Urls.GET_CONSUMPTION_LIST and hands the ArrayList of
 * ConsumptionBean to the callback. The request's pageNumber, pageSize, date, dateType, activeType
 * and companyId are always sent, even when null or 0.
 */
package com.belnotia.saas.model.work.model;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.ConsumptionBean;
import com.belnotia.saas.model.work.entity.ConsumptionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConsumptionModel {
    public void loadConsumptionList(ConsumptionRequest request, INetWorkCallBack<ArrayList<ConsumptionBean>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", request.getPageNumber());
        map.put("pageSize", request.getPageSize());
        map.put("date", request.getDate());
        map.put("dateType", request.getDateType());
        map.put("activeType", request.getActiveType());
        map.put("companyId", request.getCompanyId());
        // A clerkId or shopId of 0 means no such filter: the key is left out of the body rather
        // than sent as 0, so the query is not narrowed to that clerk or shop.
        if (request.getClerkId() != 0) {
            map.put("clerkId", request.getClerkId());
        }
        if (request.getShopId() != 0) {
            map.put("shopId", request.getShopId());
        }
        HttpFactory.create().post(Urls.GET_CONSUMPTION_LIST, map, callBack);
    }
}
