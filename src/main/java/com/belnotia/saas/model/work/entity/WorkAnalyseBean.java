/*
 * Holds the company analysis result: company totals, two series for charts, and a per-shop
 * breakdown, all amounts in fen. CardLineBean points carry a day string, whereas PayLineBean
 * points have no label of their own and can be related to days only by list position.
 */
package com.belnotia.saas.model.work.entity;

import java.util.List;

/**
 * 公司数据分析：总额、两条折线、店铺列表（金额单位：分）
 */
public class WorkAnalyseBean {
    private CompanyBean company;
    private List<CardLineBean> cardLine;
    private List<PayLineBean> payLine;
    private List<ShopListBean> shopList;

    public CompanyBean getCompany() {
        return company;
    }

    public List<CardLineBean> getCardLine() {
        return cardLine;
    }

    public List<PayLineBean> getPayLine() {
        return payLine;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    /**
     * Company totals, e.g. a payAmount of 880000 is 8800 yuan.
     */
    public static class CompanyBean {
        private int payAmount;
        private int cardAmount;

        public int getPayAmount() {
            return payAmount;
        }

        public int getCardAmount() {
            return cardAmount;
        }
    }

    public static class CardLineBean {
        private String day;
        private int amount;

        public String getDay() {
            return day;
        }

        public int getAmount() {
            return amount;
        }
    }

    public static class PayLineBean {
        private int amount;

        public int getAmount() {
            return amount;
        }
    }

    /**
     * A shop row carries the same two totals as CompanyBean, plus the shop's id and name.
     */
    public static class ShopListBean {
        private int shopId;
        private String shopName;
        private int payAmount;
        private int cardAmount;

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public int getCardAmount() {
            return cardAmount;
        }
    }
}
