/*
 * Wraps the single id that each details model posts as its "id" parameter; the value is fixed once
 * constructed.
 */
package com.belnotia.saas.model.goods.details;

/**
 * 详情请求 只带id
 */
public class GoodsDetailsRequest {
    private int id;

    public GoodsDetailsRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
