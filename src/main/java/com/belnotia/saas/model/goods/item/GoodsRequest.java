/*
 * Mutable holder for goods list query filters, filled through setters and read by the card,
 * product, project and recharge models, each of which sends a different subset of its fields.
 */
package com.belnotia.saas.model.goods.item;

public class GoodsRequest {

    /**
     * Int fields stay 0 and string fields null until set; the models pass them on unchanged.
     */
    private int shopId;         //门店ID
    private int categoryId;     //类别id
    private int seriesId;       //系列id
    private String cardName;    //名称
    private String cardTypes;   //卡类型

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardTypes() {
        return cardTypes;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardTypes(String cardTypes) {
        this.cardTypes = cardTypes;
    }
}
