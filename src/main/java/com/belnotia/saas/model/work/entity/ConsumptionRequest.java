/*
 * Holds the paging, period and filter values for a detail list query, exposed through getters
 * only. pageNumber and pageSize pick the page, date and dateType the period, and a zero clerk or
 * shop id means that filter is left out.
 */
package com.belnotia.saas.model.work.entity;

/**
 * 明细列表请求参数；clerkId、shopId 为 0 时不传
 */
public class ConsumptionRequest {
    private int pageNumber;
    private int pageSize;
    private String date;
    private String dateType;
    private int activeType;
    private int companyId;
    private int clerkId;
    private int shopId;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getDate() {
        return date;
    }

    public String getDateType() {
        return dateType;
    }

    public int getActiveType() {
        return activeType;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getClerkId() {
        return clerkId;
    }

    public int getShopId() {
        return shopId;
    }
}
