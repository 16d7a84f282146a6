/*
 * Opens one of four goods-detail fragments, chosen by the intent's "type" extra, and hands the
 * whole set of extras to that fragment. The fragment is added during init; loadData does nothing.
 */
package com.belnotia.saas.activity;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.ui.module.goods.details.cards.CardsDetailsFragment;
import com.belnotia.saas.ui.module.goods.details.product.ProductDetailsFragment;
import com.belnotia.saas.ui.module.goods.details.project.ProjectDetailsFragment;
import com.belnotia.saas.ui.module.goods.details.recharge.RechargeDetailsFragment;

/**
 * desc: 产品详情
 */
public class GoodsActivity extends BaseActivity {
    /**
     * These display strings are also the accepted values of the "type" extra, so a caller must
     * pass one of these exact constants.
     */
    public static final String PROJECT = "项目详情";
    public static final String PRODUCT = "产品详情";
    public static final String CARDS = "套卡详情";
    public static final String RECHARGE = "充值卡详情";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment;
    }

    @Override
    protected void init() {
        String type = getIntent().getStringExtra("type");
        // A switch on a String throws NullPointerException when the "type" extra is missing. A
        // value that matches none of the four cases leaves fl_layout empty.
        switch (type) {
            case PROJECT:
                changeFragment(R.id.fl_layout, ProjectDetailsFragment.class, getIntent().getExtras(), false, false);
                break;
            case PRODUCT:
                changeFragment(R.id.fl_layout, ProductDetailsFragment.class, getIntent().getExtras(), false, false);
                break;
            case CARDS:
                changeFragment(R.id.fl_layout, CardsDetailsFragment.class, getIntent().getExtras(), false, false);
                break;
            case RECHARGE:
                changeFragment(R.id.fl_layout, RechargeDetailsFragment.class, getIntent().getExtras(), false, false);
                break;
        }
    }

    @Override
    protected void loadData() {

    }
}
