/*
 * Hosts InterceptFragment in the shared fragment layout and passes it the launching intent's
 * extras.
 */
package com.belnotia.saas.activity;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.ui.module.image.fragment.InterceptFragment;

/**
 * desc: 修改图片
 */
public class InterceptImageActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment;
    }

    @Override
    protected void init() {
        changeFragment(R.id.fl_layout, InterceptFragment.class, getIntent().getExtras(), false, false);
    }

    @Override
    protected void loadData() {

    }
}
