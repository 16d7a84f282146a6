package com.belnotia.saas.model.work.model;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.WorkShopAnalyseBean;

import java.util.HashMap;
import java.util.Map;

public class WorkShopAnalyseModel {


    /**
     * A clerkId of 0 selects the shop-wide path; any other value adds clerkId and asks for that
     * clerk's figures instead.
     */
    public void loadWorkShopAnalyse(String date, String dateType, int shopId, int clerkId, INetWorkCallBack<WorkShopAnalyseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", date);
        map.put("dateType", dateType);
        map.put("shopId", shopId);
        if (clerkId == 0) {
            HttpFactory.create().post(Urls.GET_SHOP_ANALYSE_DATA, map, callBack);
        } else {
            map.put("clerkId", clerkId);
            HttpFactory.create().post(Urls.GET_CLERK_ANALYSE_DATA, map, callBack);
        }

    }
}
