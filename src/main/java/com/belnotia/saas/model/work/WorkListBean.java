/*
 * Holds the Work page data as one statistics block and a list of titled menu groups. Nested beans
 * are read-only and follow the response nesting, so an item is reached as
 * getMenu().get(g).getData().get(i).
 */
package com.belnotia.saas.model.work;

import java.util.List;

/**
 * 工作页面：统计数据 + 菜单分组
 */
public class WorkListBean {
    private AnalyseBean analyse;
    private List<MenuBean> menu;

    public AnalyseBean getAnalyse() {
        return analyse;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    //金额单位：分
    public static class AnalyseBean {
        private int achievement;
        private int consumeCard;
        private int customerCount;
        private int customerTimesCount;
        private int customerNewCount;

        public int getAchievement() {
            return achievement;
        }

        public int getConsumeCard() {
            return consumeCard;
        }

        public int getCustomerCount() {
            return customerCount;
        }

        public int getCustomerTimesCount() {
            return customerTimesCount;
        }

        public int getCustomerNewCount() {
            return customerNewCount;
        }
    }

    /**
     * Unlike MineBean.MyMenuBean, a group here carries a title for its header.
     */
    public static class MenuBean {
        private String title;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public List<DataBean> getData() {
            return data;
        }

        //status 为 0 时提示 defaultMsg
        public static class DataBean {
            private String title;
            private String imgUrl;
            private int status;
            private String defaultMsg;
            private int menuId;

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getStatus() {
                return status;
            }

            public String getDefaultMsg() {
                return defaultMsg;
            }

            public int getMenuId() {
                return menuId;
            }
        }
    }
}
