/*
 * Hosts the profile-editing screen. goPageIntent packs the caller's bundle and a "type" string
 * into an intent, and init reads them back to choose the fragment. Only UPDATE_DATA is handled; it
 * adjusts the layout through AndroidBarEditText and then shows MineUpdateClerkFragment.
 */
package com.belnotia.saas.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.belnotia.saas.R;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.ui.module.mine.clerk.fragment.MineUpdateClerkFragment;
import com.belnotia.saas.utils.bar.AndroidBarEditText;

public class MineActivity extends BaseActivity {
    public static final String UPDATE_DATA = "修改资料";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment;
    }

    @Override
    protected void init() {
        // All extras, including the "type" entry itself, are passed to the fragment as its
        // arguments.
        changeChildFragment(getIntent().getStringExtra("type"), getIntent().getExtras());
    }

    @Override
    protected void loadData() {

    }

    /**
     * 页面跳转区分
     */
    public static void goPageIntent(Context activity, String type, Bundle bundle) {
        // "type" is written after putExtras, so it replaces any "type" key already in the caller's
        // bundle.
        Intent clerkUpdateIntent = new Intent(activity, MineActivity.class);
        clerkUpdateIntent.putExtras(bundle);
        clerkUpdateIntent.putExtra("type", type);
        activity.startActivity(clerkUpdateIntent);
    }

    public void changeChildFragment(String type, Bundle bundle) {
        // A null type throws NullPointerException, and any value other than UPDATE_DATA shows no
        // fragment.
        switch (type) {
            case UPDATE_DATA:
                AndroidBarEditText.assistActivity(this);
                changeFragment(R.id.fl_layout, MineUpdateClerkFragment.class, bundle, false, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
