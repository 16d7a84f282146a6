/*
 * Posts a date and a date type to the analysis endpoint and hands the parsed WorkAnalyseBean or an
 * error to the caller's callback. The body carries no company id.
 */
package com.belnotia.saas.model.work;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.work.entity.WorkAnalyseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 公司数据分析
 */
public class WorkTemporaryModel {

    //公司维度的业绩、耗卡（公司取自请求头 companyId）
    public void loadAnalyseData(String date, String dateType, INetWorkCallBack<WorkAnalyseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // Both strings are sent unchanged, so callers must pass them already in the form the
        // endpoint expects.
        map.put("date", date);
        map.put("dateType", dateType);
        HttpFactory.create().post(Urls.GET_ANALYSE_DATA, map, callBack);
    }
}
