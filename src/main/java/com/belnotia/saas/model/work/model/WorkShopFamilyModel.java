/*
 * Posts shopId, dateType and date to Urls.GET_SHOP_FAMILY and passes the ArrayList of
 * WorkShopFamilyBean to the callback. The parameters run shopId, dateType, date, unlike
 * loadWorkShopAnalyse's date, dateType order, so check argument positions when calling.
 */
package com.belnotia.saas.model.work.model;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.WorkShopFamilyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkShopFamilyModel {
    public void loadShopFamilyList(int shopId, String dateType, String date, INetWorkCallBack<ArrayList<WorkShopFamilyBean>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("dateType", dateType);
        map.put("date", date);
        HttpFactory.create().post(Urls.GET_SHOP_FAMILY, map, callBack);
    }
}
