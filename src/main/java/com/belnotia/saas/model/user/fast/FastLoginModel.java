/*
 * Handles SMS code login in two steps: sendSMSCode asks for a code for a mobile number, then
 * smsVerification submits the number with the code and returns a LoginBean.
 */
package com.belnotia.saas.model.user.fast;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.user.login.LoginBean;
import com.belnotia.saas.model.user.login.LoginRequest;

import java.util.HashMap;
import java.util.Map;

public class FastLoginModel {

    //发送短信验证码
    public void sendSMSCode(String mobile, INetWorkCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        HttpFactory.create().post(Urls.SEND_SMS_CODE, params, callBack);
    }

    //验证短信验证码
    public void smsVerification(LoginRequest loginRequest, INetWorkCallBack<LoginBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", loginRequest.getMobile());
        // The code travels in LoginRequest's password field and is sent under the key code.
        params.put("code", loginRequest.getPassword());
        HttpFactory.create().post(Urls.CODE_LOGIN, params, callBack);
    }
}
