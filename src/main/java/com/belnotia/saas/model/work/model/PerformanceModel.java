/*
 * Builds the same body as ConsumptionModel from a ConsumptionRequest, but posts it to
 * Urls.GET_PERFORMANCE_LIST and expects an ArrayList of PerformanceBean in return.
 */
package com.belnotia.saas.model.work.model;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.ConsumptionRequest;
import com.belnotia.saas.model.work.entity.PerformanceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PerformanceModel {
    public void loadPerformanceList(ConsumptionRequest request, INetWorkCallBack<ArrayList<PerformanceBean>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", request.getPageNumber());
        map.put("pageSize", request.getPageSize());
        map.put("date", request.getDate());
        map.put("dateType", request.getDateType());
        map.put("activeType", request.getActiveType());
        map.put("companyId", request.getCompanyId());
        // A zero clerkId or shopId drops that key from the body, so the list is not narrowed to
        // one clerk or shop; any other value is sent.
        if (request.getClerkId() != 0) {
            map.put("clerkId", request.getClerkId());
        }
        if (request.getShopId() != 0) {
            map.put("shopId", request.getShopId());
        }
        HttpFactory.create().post(Urls.GET_PERFORMANCE_LIST, map, callBack);
    }
}
