/*
 * Models the Mine page as one clerk header plus a list of menu groups, each holding its own items.
 * Items are reached as getMyMenu().get(g).getData().get(i), and every nested bean is read-only.
 */
package com.belnotia.saas.model.mine;

import java.util.List;

/**
 * 我的页面：员工信息和菜单分组
 */
public class MineBean {
    private ClerkBean clerk;
    private List<MyMenuBean> myMenu;

    public ClerkBean getClerk() {
        return clerk;
    }

    public List<MyMenuBean> getMyMenu() {
        return myMenu;
    }

    //员工头部
    public static class ClerkBean {
        private String headImg;
        private String clerkName;
        private String roleName;

        public String getHeadImg() {
            return headImg;
        }

        public String getClerkName() {
            return clerkName;
        }

        public String getRoleName() {
            return roleName;
        }
    }

    //一组菜单
    public static class MyMenuBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        //菜单项，status 0 不可用，menuId 20 退出登录
        public static class DataBean {
            private String imgUrl;
            private String title;
            private int status;
            private String defaultMsg;
            private int menuId;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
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
