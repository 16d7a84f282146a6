/*
 * Holds one row of the goods list, shared by projects, products, card sets and recharge cards,
 * with getters only; prices and amount are whole fen, e.g. 12800 for 128 yuan.
 */
package com.belnotia.saas.model.goods.item;

/**
 * 品项列表 项目/产品/套卡/充值卡共用, 金额单位分
 */
public class GoodsListBean {
    private int projectId;
    private String projectUrl;
    private String projectName;
    private int projectType;    //1 疗程卡 3 时效卡
    private int onePrice;
    private int salePrice;
    /**
     * Compare against 99999 before formatting, since that value marks unlimited use rather than a
     * real count.
     */
    private int totalTimes;     //99999 无限次
    private int originPrice;
    private int amount;         //充值卡金额

    public int getProjectId() {
        return projectId;
    }

    public String getProjectUrl() {
        return projectUrl;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getProjectType() {
        return projectType;
    }

    public int getOnePrice() {
        return onePrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public int getAmount() {
        return amount;
    }
}
