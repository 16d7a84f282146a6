/*
 * Backs the work page with two parameterless posts, one for app version details and one for the
 * work list, each returning its typed bean to the callback.
 */
package com.belnotia.saas.model.work;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.util.HashMap;

/**
 * 工作页面
 */
public class WorkModel {

    //获取app版本信息
    public void getAppVersion(INetWorkCallBack<AppVersionBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        HttpFactory.create().post(Urls.GET_APP_VERSION, params, callBack);
    }

    //获取工作列表
    public void getWorkList(INetWorkCallBack<WorkListBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        HttpFactory.create().post(Urls.GET_WORK_LIST, params, callBack);
    }

}
