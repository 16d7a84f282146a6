/*
 * Resets a password by posting the mobile number, SMS code, new password and its confirmation
 * together in one request.
 */
package com.belnotia.saas.model.user.reset;

import com.belnotia.saas.config.Urls;
import com.belnotia.saas.http.HttpFactory;
import com.belnotia.saas.http.INetWorkCallBack;
import com.belnotia.saas.model.user.login.LoginRequest;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordModel {

    //重置密码接口
    public void resetPassword(LoginRequest loginRequest, INetWorkCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", loginRequest.getMobile());
        // The SMS code is taken from getPassword; both new password fields are sent unchanged, and
        // no comparison happens here.
        params.put("code", loginRequest.getPassword());
        params.put("newPwd", loginRequest.getNewPwd());
        params.put("confirmPwd", loginRequest.getConfirmPwd());
        HttpFactory.create().post(Urls.UPDATE_PSD, params, callBack);
    }
}
