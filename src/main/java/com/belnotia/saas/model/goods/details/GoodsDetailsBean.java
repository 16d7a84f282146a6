/*
 * Carries one goods detail record with getters only, so callers can read it but not change it. The
 * same shape serves projects, products, card sets and recharge cards, and fields that do not apply
 * to a kind keep Java defaults of 0 or null.
 */
package com.belnotia.saas.model.goods.details;

/**
 * 项目/产品/套卡/充值卡详情共用, 金额单位分
 */
public class GoodsDetailsBean {
    /**
     * Splitting this string on commas yields one image address per entry, e.g. "a.jpg,b.jpg" gives
     * two images.
     */
    private String projectUrl;      //图片 逗号分隔
    private String projectName;
    private int projectType;        //1 疗程卡
    /**
     * Prices are whole fen like every amount here, so 1999 stands for 19.99 yuan.
     */
    private int onePrice;
    private int salePrice;
    /**
     * Check for 99999 before printing this as a count, since that value marks unlimited use rather
     * than a real number of sessions.
     */
    private int totalTimes;         //99999 无限次
    private int ageCardDuration;    //时效天数
    private int originPrice;
    private String className;
    private String seriesName;
    private int oneDuration;        //单次分钟
    private String projectDesc;
    private String applyPart;       //适用部位
    private String spec;            //规格
    private int amount;             //充值卡金额
    private String rateStr;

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

    public int getAgeCardDuration() {
        return ageCardDuration;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public String getClassName() {
        return className;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getOneDuration() {
        return oneDuration;
    }

    public String getProjectDesc() {
        return projectDesc;
    }

    public String getApplyPart() {
        return applyPart;
    }

    public String getSpec() {
        return spec;
    }

    public int getAmount() {
        return amount;
    }

    public String getRateStr() {
        return rateStr;
    }
}
