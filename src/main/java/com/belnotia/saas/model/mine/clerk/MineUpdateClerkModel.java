/*
 * Edits a clerk's profile: loads the details of the locally stored clerk, uploads a file, and
 * submits the edited fields; the upload uses a separate HttpFactory post overload that takes a
 * File and no endpoint.
 */
package com.belnotia.saas.model.mine.clerk;

import com.belnotia.saas.app.Local;
import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MineUpdateClerkModel {

    // 获取员工信息
    public void loadGetFamily(INetWorkCallBack<MineClerksBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The clerk id comes from Local, not from the caller, so this always loads the locally
        // stored clerk.
        params.put("id", Local.getClerkId());
        HttpFactory.create().post(Urls.GET_FAMILY_DETAILS, params, callBack);
    }

    // 上传文件
    public void loadFilePath(File file, INetWorkCallBack<String> callBack) {
        HttpFactory.create().post(file, callBack);
    }

    // 编辑员工信息提交
    public void loadUpdateFamily(MineClerksBean clerksBean, INetWorkCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Fields are copied from the bean as they are; the id here comes from the bean, not from
        // Local.
        params.put("id", clerksBean.getId());
        params.put("clerkName", clerksBean.getClerkName());
        params.put("mobile", clerksBean.getMobile());
        params.put("shopId", clerksBean.getShopId());
        params.put("roles", clerksBean.getRoles());
        params.put("sex", clerksBean.getSex());
        params.put("clerkUrl", clerksBean.getClerkUrl());
        HttpFactory.create().post(Urls.UPDATE_FAMILY, params, callBack);
    }
}
