/*
 * Holds a shop's id and name, as delivered to the view by GoodsPresenter.getShopList; both are
 * read-only.
 */
package com.belnotia.saas.model.mine.basic.shop;

/**
 * 门店
 */
public class ShopBean {
    private int id;
    private String shopName;

    public int getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }
}
