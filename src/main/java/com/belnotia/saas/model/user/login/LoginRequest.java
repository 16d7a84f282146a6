/*
 * Mutable parameter holder for login, code sending and password reset; each flow sets only the
 * fields it uses, so the rest stay null.
 */
package com.belnotia.saas.model.user.login;

/**
 * 登录、验证码、重置密码的请求参数，password也用来放短信验证码
 */
public class LoginRequest {
    private String mobile;
    private String password;
    private String newPwd;
    /**
     * Nothing here compares confirmPwd with newPwd; any match check has to happen before the
     * request is built.
     */
    private String confirmPwd;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }
}
