/*
 * Holds one category or brand with its id, name and the series beneath it; GoodsClassAdapter reads
 * the id and name for the first filter column, GoodsSeriesAdapter the series entries.
 */
package com.belnotia.saas.model.goods;

import java.util.ArrayList;

/**
 * 项目类别或产品品牌, list 为其下系列
 */
public class GoodsClassBean {
    private int classId;
    private String className;
    private ArrayList<ListBean> list;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * One series; GoodsSeriesAdapter compares seriesId with its selected id to choose the
     * highlight colour.
     */
    public static class ListBean {
        private int seriesId;
        private String seriesName;

        public int getSeriesId() {
            return seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }
    }
}
