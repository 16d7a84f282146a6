/*
 * Posts a single orderId to Urls.GET_PERFORMANCE_DETAILS and delivers one PerformanceDetailsBean
 * through the callback; the id is not checked, so 0 or negative values are sent as given.
 */
package com.belnotia.saas.model.work.model;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.PerformanceDetailsBean;

import java.util.HashMap;
import java.util.Map;

public class PerformanceDetailsModel {
    public void loadPerformanceDetails(int orderId, INetWorkCallBack<PerformanceDetailsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        HttpFactory.create().post(Urls.GET_PERFORMANCE_DETAILS, map, callBack);
    }
}
