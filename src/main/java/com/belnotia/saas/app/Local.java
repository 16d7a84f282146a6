/*
 * Static getters and setters over two private SharedPreferences files. The "account" file holds
 * the clerk id, name, token, top role and the guide and archive-view flags. The "device" file
 * holds auto-login, company, customer, device code and shop details. Both files are opened through
 * App.context, which BaseActivity sets in onCreate, so these methods need an activity to have been
 * created first. Every write uses commit(), which writes synchronously and blocks the calling
 * thread until the value is on disk. Missing keys fall back to 0, "" or the flag default shown in
 * each getter.
 */
package com.belnotia.saas.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference帮助类
 */

@SuppressLint("ApplySharedPref")
public class Local {

    private static final String KEY_AUTO_LOGIN = "autoLogin";
    /**
     * COMPANY_ID and CLERK_ID are declared together but live in different files: the company id
     * goes to "device" and the clerk id goes to "account".
     */
    private static final String COMPANY_ID = "companyId";
    private static final String CLERK_ID = "clerkId";
    private static final String GUIDE = "guide";
    /**
     * The stored key string is "clickName"; changing it would leave names saved under the old key
     * unreadable.
     */
    private static final String CLERK_NAME = "clickName";
    private static final String TOKEN = "token";

    private static final String TOP_ROLE = "top_role";
    //页面查看的权限值
    private static final String ARCHIVES_SEE = "archives_see";

    //店铺
    private static final String SHOP_ID = "shopId";
    /**
     * Stored under "mine_shop_id"; the key string must stay as it is.
     */
    private static final String MINE_SHOP_ID = "mine_shop_id";
    /**
     * SHOP_ID, MINE_SHOP_ID and ARCHIVES_SHOP_ID are three independent entries, so setting one
     * leaves the other two unchanged.
     */
    private static final String ARCHIVES_SHOP_ID = "archives_shop_id";
    private static final String SHOP_NAME = "shop_name";
    private static final String CUSTOMER_ID = "customerId";
    private static final String CUSTOMER_NAME = "customerName";
    private static final String DEVICE_CODE = "deviceCode";
    /**
     * These keys are plain words such as "start_time" and "address", and they sit in the device
     * file next to the other shop values.
     */
    private static final String SHOP_START_TIME = "start_time";
    private static final String SHOP_END_TIME = "end_time";
    private static final String SHOP_ADDRESS = "address";
    private static final String SHOP_MOBILE = "mobile";

    /**
     * These public role strings are not read anywhere inside this class.
     */
    public static final String YUANZHANG = "YUANZHANG";
    public static final String DIANZHANG = "DIANZHANG";
    public static final String MEIRONGSHI = "MEIRONGSHI";


    /**
     * getSharedPreferences returns the same cached instance for a given name, so opening the file
     * on every call stays cheap.
     */
    private static SharedPreferences getAccountSP() {
        return App.context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    private static SharedPreferences getDeviceSP() {
        return App.context.getSharedPreferences("device", Context.MODE_PRIVATE);
    }

    public static int getClerkId() {
        // A result of 0 means no clerk id has been stored yet.
        return getAccountSP().getInt(CLERK_ID, 0);
    }

    public static void setClerkId(int id) {
        getAccountSP().edit().putInt(CLERK_ID, id).commit();
    }

    /**
     * 是否加载引导页
     */
    public static boolean getLoadGuidePage() {
        // The default is true, so the guide page keeps loading until setLoadGuidePage(false) has
        // been stored.
        return getAccountSP().getBoolean(GUIDE, true);
    }

    public static void setLoadGuidePage(boolean isLoadGuidePage) {
        getAccountSP().edit().putBoolean(GUIDE, isLoadGuidePage).commit();
    }

    public static String getTopRole() {
        return getAccountSP().getString(TOP_ROLE, "");
    }

    public static void setTopRole(String topRole) {
        getAccountSP().edit().putString(TOP_ROLE, topRole).commit();
    }

    /**
     * The default is true, so viewing is allowed until a value has been written.
     */
    public static boolean getArchivesSee() {
        return getAccountSP().getBoolean(ARCHIVES_SEE, true);
    }

    public static void setArchivesSee(int index) {
        // The int is mapped to a boolean: 0 stores false, and any other value, such as 1 or -1,
        // stores true.
        getAccountSP().edit().putBoolean(ARCHIVES_SEE, index != 0).commit();
    }

    public static String getClerkName() {
        return getAccountSP().getString(CLERK_NAME, "");
    }

    public static void setClerkName(String clerkName) {
        getAccountSP().edit().putString(CLERK_NAME, clerkName).commit();
    }

    public static String getToken() {
        // An empty string is returned when no token has been stored.
        return getAccountSP().getString(TOKEN, "");
    }

    public static void setToken(String token) {
        getAccountSP().edit().putString(TOKEN, token).commit();
    }

    /**
     * 是否自动登陆
     */
    public static void setAutoLogin(boolean autoLogin) {
        // Stored in the device file rather than the account file, so it is kept apart from the
        // clerk data.
        getDeviceSP().edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).commit();
    }

    public static boolean getAutoLogin() {
        // The default is false, so auto-login is off until it is set.
        return getDeviceSP().getBoolean(KEY_AUTO_LOGIN, false);
    }

    public static void setCustomerName(String customerName) {
        getDeviceSP().edit().putString(CUSTOMER_NAME, customerName).commit();
    }

    public static String getCustomerName() {
        return getDeviceSP().getString(CUSTOMER_NAME, "");
    }

    public static void setDeviceCode(String deviceCode) {
        getDeviceSP().edit().putString(DEVICE_CODE, deviceCode).commit();
    }

    public static String getDeviceCode() {
        return getDeviceSP().getString(DEVICE_CODE, "");
    }

    public static void setCompanyId(int companyId) {
        getDeviceSP().edit().putInt(COMPANY_ID, companyId).commit();
    }

    public static int getCompanyId() {
        // A result of 0 means no company has been stored.
        return getDeviceSP().getInt(COMPANY_ID, 0);
    }


    public static void setShopName(String shopName) {
        getDeviceSP().edit().putString(SHOP_NAME, shopName).commit();
    }

    public static String getShopName() {
        return getDeviceSP().getString(SHOP_NAME, "");
    }

    public static void setShopId(int shopId) {
        getDeviceSP().edit().putInt(SHOP_ID, shopId).commit();
    }

    public static int getShopId() {
        return getDeviceSP().getInt(SHOP_ID, 0);
    }

    //营业开始时间
    public static String getStartTime() {
        // The time is stored and returned exactly as given; no format is checked.
        return getDeviceSP().getString(SHOP_START_TIME, "");
    }

    public static void setStartTime(String time) {
        getDeviceSP().edit().putString(SHOP_START_TIME, time).commit();
    }

    //营业结束时间
    public static String getEndTime() {
        return getDeviceSP().getString(SHOP_END_TIME, "");
    }

    public static void setEndTime(String time) {
        getDeviceSP().edit().putString(SHOP_END_TIME, time).commit();
    }

    //店铺地址
    public static String getAddress() {
        return getDeviceSP().getString(SHOP_ADDRESS, "");
    }

    public static void setAddress(String address) {
        getDeviceSP().edit().putString(SHOP_ADDRESS, address).commit();
    }

    //店铺电话
    public static String getMobile() {
        return getDeviceSP().getString(SHOP_MOBILE, "");
    }

    public static void setMobile(String mobile) {
        getDeviceSP().edit().putString(SHOP_MOBILE, mobile).commit();
    }

    public static void setMineShopId(int shopId) {
        getDeviceSP().edit().putInt(MINE_SHOP_ID, shopId).commit();
    }

    public static int getMineShopId() {
        // A result of 0 means no shop has been chosen for this entry.
        return getDeviceSP().getInt(MINE_SHOP_ID, 0);
    }

    public static void setArchivesShopId(int shopId) {
        getDeviceSP().edit().putInt(ARCHIVES_SHOP_ID, shopId).commit();
    }

    public static int getArchivesShopId() {
        // A result of 0 means no archives shop has been stored.
        return getDeviceSP().getInt(ARCHIVES_SHOP_ID, 0);
    }
}
