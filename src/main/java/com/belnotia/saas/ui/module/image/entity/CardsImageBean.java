/*
 * Holds one card-set default image entry, exposing only its imgUrl.
 */
package com.belnotia.saas.ui.module.image.entity;

/**
 * 套餐默认图片
 */
public class CardsImageBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
