/*
 * Relative endpoint paths for login, verification codes, the main page, analysis, and goods and
 * cards. Callers pass one to IHttp.post, which puts Config.NORMAL_ADDRESS in front of it. Each
 * constant is a compile-time constant, so javac copies its value into every class that reads it,
 * and changing a path means recompiling those callers.
 */
package com.belnotia.saas.config;

/**
 * OkHttpUtils.post joins Config.NORMAL_ADDRESS and a path by plain string concatenation. There is
 * no slash handling and no encoding, so each path's exact leading and trailing characters appear
 * in the request URL. File uploads use none of these paths; OkHttpUtils sends files to
 * Config.IMAGE_ADDRESS. GET requests also use none of them, because get takes a full URL.
 */
public class Urls {
    //请求地址
    /**
     * 登录页面相关接口
     **/
    //===========登录密码相关====================
    //登录页面 使用用户名和密码进行登录
    public static final String LOAD_LOGIN = "/clerk/b/clerk/login.zhtml";
    //登录页面 使用用户名和验证码登录
    public static final String CODE_LOGIN = "/clerk/b/clerkLoginByVerificationCode/login.zhtml";
    //获取App版本更新信息
    public static final String GET_APP_VERSION = "/clerk/b/appVersion/get.zhtml";
    //通过用户账号获取店铺信息
    public static final String GET_ARCHIVES_SHOP_LIST = "/clerk/b/shopListByRole/get.zhtml";
    //登录页面 重新用户登录操作
    public static final String AUTO_LOGIN = "/clerk/b/clerkBind/login.zhtml";

    //===========验证码相关====================
    //发送短信
    public static final String SEND_SMS_CODE = "/clerk/b/clerk/verificationCode/send.zhtml";
    //忘记密码，判断身份和验证码
    public static final String VERIFICATION_CODE = "/clerk/b/updatePwdCode/check.zhtml";

    /**
     * 主页面相关接口
     **/
    //主页面 获取菜单对应不同角色下的功能信息
    public static final String GET_MINE_FUNCTION = "/clerk/b/appMyMenuList/get.zhtml";
    //主页面 获取菜单对应不同角色下的功能信息
    public static final String GET_WORK_LIST = "/clerk/b/appMenuList/get.zhtml";
    //修改密码页面 用户名和原密码登录完成，更新密码
    public static final String UPDATE_PSD = "/clerk/b/clerkPwd/update.zhtml";
    //更新员工信息
    public static final String UPDATE_FAMILY = "/clerk/b/clerk/update.zhtml";
    //获取商家相关信息
    public static final String GET_SHOP_DETAILS = "/clerk/b/shop/get.zhtml";
    //通过店铺id修改店铺内容
    public final static String UPDATE_SHOP_DETAILS = "clerk/b/shop/update.zhtml";

    /**
     * 分析相关接口
     **/
    //分析页面 公司完成占比分析
    public static final String GET_ANALYSE_DATA = "/analyse/b/analyse/getCompanyPer.zhtml";
    //分析页面 员工商品与项目占比分析
    public static final String GET_CLERK_ANALYSE_DATA = "analyse/b/analyse/getClerkPer.zhtml";
    //获取某家店铺的总的商品卡项占比分析
    public final static String GET_SHOP_ANALYSE_DATA = "analyse/b/analyse/getShopPer.zhtml";
    //分析页面 获取消耗数据的列表信息
    public static final String GET_CONSUMPTION_LIST = "analyse/b/analyse/pdaCardConsumeAnalyseInfo/get.zhtml";
    //分析页面 获取业绩的列表信息
    public static final String GET_PERFORMANCE_LIST = "analyse/b/analyse/pdaAchievementAnalyseInfo/get.zhtml";
    //分析页面 方法查询员工列表,分析情况列表
    public static final String GET_SHOP_FAMILY = "/analyse/b/analyse/getClerkList.zhtml";

    //单个员工的业绩详情
    public static final String GET_PERFORMANCE_DETAILS = "customer/b/customer/orderInfo/get.zhtml";
    //获取员工详情
    public static final String GET_FAMILY_DETAILS = "clerk/b/clerk/getClerkById.zhtml";

    /**
     * 项目及商品相关接口
     **/

    //进入充值列表页面
    public static final String GET_RECHARGE_LIST = "goods/b/getCompanyRechargeList.zhtml";
    //进入项目卡列表页面
    public static final String GET_PROJECT_LIST = "/goods/b/getItemCardList.zhtml";
    //进入商品列表页面
    public static final String GET_PRODUCT_LIST = "goods/b/getItemGoodsList.zhtml";
    //获取充值相关信息
    public static final String GET_RECHARGE_DETAILS = "goods/b/getCompanyRechargeById.zhtml";
    //获取项目卡相关信息
    public static final String GET_PROJECT_DETAILS = "/goods/b/getCardById.zhtml";
    //获取商品相关信息
    public static final String GET_PRODUCT_DETAILS = "goods/b/getGoodsById.zhtml";
    //充值图片列表获取
    public static final String GET_RECHARGE_IMAGE = "goods/recharge/systemImgs/get.zhtml";
    //项目卡图片列表
    public static final String GET_PROJECT_IMAGE = "goods/card/systemImgs/get.zhtml ";

    /**
     * 商品及套卡相关接口
     **/
    //获取项目的类别列表
    public static final String GET_PROJECT_CLASS = "goods/b/getCardCategory.zhtml";
    //获取商品的品牌列表
    public static final String GET_PRODUCT_CLASS = "goods/b/getGoodsBrand.zhtml";
    //进入套卡列表页面
    public static final String GET_CARDS_LIST = "goods/b/getCardSetList.zhtml";
    //获取项目卡套卡相关信息
    public static final String GET_CARDS_DETAILS = "goods/b/getCardSetById.zhtml";
}
