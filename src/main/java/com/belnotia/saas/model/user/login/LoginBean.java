/*
 * Read-only record of the clerk who logged in, combining clerk, shop and company identifiers with
 * the token string the server returned; nothing in the class modifies it.
 */
package com.belnotia.saas.model.user.login;

/**
 * 登录返回的员工信息
 */
public class LoginBean {
    private int id;
    private int shopId;
    private String shopName;
    private int companyId;
    private String clerkName;
    private int archivesSee;
    private String mobile;
    /**
     * The token is kept as an opaque string; this class neither checks it nor tracks when it
     * expires.
     */
    private String token;
    private String topRole;
    private String deviceCode;

    public int getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public int getArchivesSee() {
        return archivesSee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public String getTopRole() {
        return topRole;
    }

    public String getDeviceCode() {
        return deviceCode;
    }
}
