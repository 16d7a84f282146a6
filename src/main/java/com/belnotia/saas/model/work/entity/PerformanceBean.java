/*
 * Holds one performance row with a numeric order type and its text label, a timestamp string, and
 * an amount as an int in fen, e.g. 29900 for 299 yuan.
 */
package com.belnotia.saas.model.work.entity;

/**
 * 业绩明细（updatedAt 格式 yyyy-MM-dd HH:mm:ss，金额单位：分）
 */
public class PerformanceBean {
    private String orderTypeStr;
    private String updatedAt;
    private int orderType;
    private int amount;

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getAmount() {
        return amount;
    }
}
