/*
 * Holds a clerk's profile. Name, sex and photo url have setters, so those three can be changed on
 * the loaded object; the ids, mobile, roles and company and shop names stay read-only.
 */
package com.belnotia.saas.model.mine.clerk;

/**
 * 员工资料，sex 1男 0女
 */
public class MineClerksBean {
    private int id;
    private String clerkName;
    private String mobile;
    private int shopId;
    /**
     * roles is one string rather than a list; any splitting is left to the reader.
     */
    private String roles;
    /**
     * setSex stores any int unchecked, so values outside the 1 and 0 mapping pass straight
     * through.
     */
    private int sex;
    private String clerkUrl;
    private String companyName;
    private String shopName;

    public int getId() {
        return id;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getShopId() {
        return shopId;
    }

    public String getRoles() {
        return roles;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getClerkUrl() {
        return clerkUrl;
    }

    public void setClerkUrl(String clerkUrl) {
        this.clerkUrl = clerkUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getShopName() {
        return shopName;
    }
}
