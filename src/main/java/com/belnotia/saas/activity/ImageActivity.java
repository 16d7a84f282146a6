/*
 * Hosts ImageFragment with no arguments in the shared fragment layout. The public int constants
 * are not read anywhere in this class.
 */
package com.belnotia.saas.activity;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.ui.module.image.fragment.ImageFragment;

/**
 * desc: 修改图片
 */
public class ImageActivity extends BaseActivity {
    public static final int RESULT_IMAGE = 10000;
    public static final int CAMERA_IMG = 11;
    public static final int CUT_IMG = 33;
    public static final int DEFAULT_COVER = 44;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment;
    }

    @Override
    protected void init() {
        changeFragment(R.id.fl_layout, ImageFragment.class, null, false, false);
    }

    @Override
    protected void loadData() {

    }
}
