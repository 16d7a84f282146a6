/*
 * Holds one recharge default image entry, exposing only its imgUrl.
 */
package com.belnotia.saas.ui.module.image.entity;

/**
 * 充值默认图片
 */
public class RechargeImageBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
