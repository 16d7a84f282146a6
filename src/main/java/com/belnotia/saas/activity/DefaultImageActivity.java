/*
 * Hosts DefaultImageFragment in the shared single-container layout and forwards the launching
 * intent's extras to it, while taking over the back key.
 */
package com.belnotia.saas.activity;

import android.view.KeyEvent;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.ui.module.image.fragment.DefaultImageFragment;
import com.belnotia.saas.utils.AppManager;

public class DefaultImageActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadData() {
        changeFragment(R.id.fl_layout, DefaultImageFragment.class, getIntent().getExtras(), false, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always reported as handled, so the default back path never runs here. The
        // activity is closed through AppManager, and only on a key-down event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                AppManager.getInstance().finishActivity();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
