/*
 * Holds one card-consumption row with a numeric type and its text label, a timestamp string, and
 * an amount as an int in fen, e.g. 5000 for 50 yuan.
 */
package com.belnotia.saas.model.work.entity;

/**
 * 划卡明细（updatedAt 格式 yyyy-MM-dd HH:mm:ss，金额单位：分）
 */
public class ConsumptionBean {
    private String typeStr;
    private String updatedAt;
    private int type;
    private int amount;

    public String getTypeStr() {
        return typeStr;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
