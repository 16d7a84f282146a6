/*
 * Holds one order's details: header fields, the total split across payment channels, line items in
 * list, a remark and a signature image string. Every amount is an int in fen, and all fields are
 * read-only.
 */
package com.belnotia.saas.model.work.entity;

import java.util.List;

/**
 * 订单详情（金额单位：分）
 */
public class PerformanceDetailsBean {
    private String orderTypeStr;
    private int orderType;
    private String customerName;
    private String updatedAt;
    private int amount;
    /**
     * Each payment channel has its own field; this class neither sums them nor checks the sum
     * against amount, so a display shows them as given.
     */
    private int rechargeAmount;
    private int wechatAmount;
    private int posAmount;
    private int debtAmount;
    private int couponAmount;
    private int cashAmount;
    private int alipayAmount;
    private List<ListBean> list;
    private String mark;
    private String signImg;

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getAmount() {
        return amount;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public int getWechatAmount() {
        return wechatAmount;
    }

    public int getPosAmount() {
        return posAmount;
    }

    public int getDebtAmount() {
        return debtAmount;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public int getCashAmount() {
        return cashAmount;
    }

    public int getAlipayAmount() {
        return alipayAmount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMark() {
        return mark;
    }

    public String getSignImg() {
        return signImg;
    }

    //订单明细行
    public static class ListBean {
        private String name;
        private int count;
        private int amount;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public int getAmount() {
            return amount;
        }
    }
}
