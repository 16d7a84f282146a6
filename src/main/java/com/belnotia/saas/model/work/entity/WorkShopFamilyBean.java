/*
 * Holds one clerk's row in a shop's list: clerkId, clerkName, a clerkUrl string, a roles string
 * and two int totals, cardAmount and payAmount. WorkShopFamilyModel fetches a list of these for
 * one shop, date and dateType. Fields carry no checks, so absent strings stay null and absent
 * numbers 0.
 */
package com.belnotia.saas.model.work.entity;

public class WorkShopFamilyBean {
    private int cardAmount;
    private int clerkId;
    private String clerkName;
    private String clerkUrl;
    private int payAmount;
    private String roles;

    public int getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(int cardAmount) {
        this.cardAmount = cardAmount;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getClerkUrl() {
        return clerkUrl;
    }

    public void setClerkUrl(String clerkUrl) {
        this.clerkUrl = clerkUrl;
    }

    public int getClerkId() {
        return clerkId;
    }

    public void setClerkId(int clerkId) {
        this.clerkId = clerkId;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }
}
