/*
 * Checks a mobile number by SMS code for password recovery: getSMSCode posts to the same send
 * endpoint as fast login, then verificationCode checks the code and yields only a String.
 */
package com.belnotia.saas.model.user.forget;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.user.login.LoginRequest;

import java.util.HashMap;
import java.util.Map;

public class ForgetModel {

    //获取短信验证码
    public void getSMSCode(String mobile, INetWorkCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        HttpFactory.create().post(Urls.SEND_SMS_CODE, params, callBack);
    }

    //确定验证短信验证码
    public void verificationCode(LoginRequest loginRequest, INetWorkCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", loginRequest.getMobile());
        // As in the login flows, the code is read from the request's password field.
        params.put("code", loginRequest.getPassword());
        HttpFactory.create().post(Urls.VERIFICATION_CODE, params, callBack);
    }
}
