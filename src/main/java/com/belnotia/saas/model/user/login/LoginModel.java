/*
 * Logs a user in either with mobile and password or automatically with no parameters; both paths
 * post to their own endpoints and return a LoginBean to the callback.
 */
package com.belnotia.saas.model.user.login;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录模型
 */
public class LoginModel {

    //用户登录接口
    public void loadLogin(LoginRequest loginRequest, INetWorkCallBack<LoginBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", loginRequest.getMobile());
        params.put("password", loginRequest.getPassword());
        HttpFactory.create().post(Urls.LOAD_LOGIN, params, callBack);
    }

    //自动登录
    public void autoLogin(INetWorkCallBack<LoginBean> callBack) {
        // Sends an empty map; the request carries none of LoginRequest's fields.
        HashMap<String, Object> params = new HashMap<>();
        HttpFactory.create().post(Urls.AUTO_LOGIN, params, callBack);
    }
}
