/*
 * Hosts work-analysis screens by type string. goPageIntent builds the intent, putting the caller's
 * bundle into the extras and "type" after it. init then passes all extras to changeChildFragment,
 * which shows WorkShopFamilyFragment or WorkShopAnalyseFragment.
 */
package com.belnotia.saas.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.ui.module.work.fragment.WorkShopAnalyseFragment;
import com.belnotia.saas.ui.module.work.fragment.WorkShopFamilyFragment;

public class WorkActivity extends BaseActivity {
    /**
     * Only SHOP_ANALYSE and SHOP_FAMILY have a case in changeChildFragment. Any of the other four
     * constants matches no case, so no fragment is shown.
     */
    public static final String SHOP_ANALYSE = "店铺，家人数据分析";
    public static final String SHOP_FAMILY = "店铺家人";
    public static final String PERFORMANCE_DETAILS = "业绩详情";
    public static final String CONSUMPTION_DETAILS = "划卡详情";
    public static final String PERFORMANCE_LIST = "业绩明细";
    public static final String CONSUMPTION_LIST = "划卡明细";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment;
    }

    @Override
    protected void init() {
        changeChildFragment(getIntent().getStringExtra("type"), getIntent().getExtras());
    }

    @Override
    protected void loadData() {

    }

    /**
     * 页面跳转区分
     */
    public static void goPageIntent(Context activity, String type, Bundle bundle) {
        // Because "type" is written last, it replaces any "type" key in the bundle, and the
        // fragment receives both the caller's keys and the type.
        Intent intent = new Intent(activity, WorkActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public void changeChildFragment(String type, Bundle bundle) {
        // A null type throws NullPointerException.
        switch (type) {
            case SHOP_FAMILY:
                changeFragment(R.id.fl_layout, WorkShopFamilyFragment.class, bundle, false, false);
                break;
            case SHOP_ANALYSE:
                // This is the same fragment MainActivity shows on its work tab. There it gets a
                // "shopId" key, plus clerk keys for MEIRONGSHI.
                changeFragment(R.id.fl_layout, WorkShopAnalyseFragment.class, bundle, false, false);
                break;
        }
    }
}
