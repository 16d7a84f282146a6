/*
 * Main screen with a bottom RadioGroup that swaps fragments in home_fl. The work tab depends on
 * the stored top role. YUANZHANG gets WorkAnalyseFragment. DIANZHANG gets WorkShopAnalyseFragment
 * scoped to the shop, and MEIRONGSHI gets the same fragment scoped to the shop and the clerk. The
 * goods and mine tabs take no arguments. A second back press within two seconds exits the app.
 */
package com.belnotia.saas.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.belnotia.saas.R;
import com.belnotia.saas.app.Local;
import com.belnotia.saas.base.BaseActivity;
import com.belnotia.saas.ui.module.goods.GoodsFragment;
import com.belnotia.saas.ui.module.mine.MineFragment;
import com.belnotia.saas.ui.module.work.fragment.WorkAnalyseFragment;
import com.belnotia.saas.ui.module.work.fragment.WorkShopAnalyseFragment;
import com.belnotia.saas.utils.AppManager;
import com.belnotia.saas.utils.ToastUtils;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.home_rg)
    RadioGroup homeRg;

    /**
     * Holds the time of the last back press that showed the exit toast. It starts at 0, so the
     * first press only shows the toast.
     */
    private long endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        initFragment();
        // The listener is set after the first fragment is added, so the start-up fragment comes
        // from initFragment directly and not from onCheckedChanged.
        homeRg.setOnCheckedChangeListener(this);
    }

    /**
     * All values are read from Local, which WelcomeActivity fills after an auto-login. A role that
     * matches none of the three cases leaves the work tab's container unchanged.
     */
    private void initFragment() {
        switch (Local.getTopRole()) {
            //院长
            case Local.YUANZHANG:
                changeFragment(R.id.home_fl, WorkAnalyseFragment.class, null, false, false);
                break;
            case Local.DIANZHANG:
                Bundle workBundle = new Bundle();
                workBundle.putInt("shopId", Local.getShopId());
                changeFragment(R.id.home_fl, WorkShopAnalyseFragment.class, workBundle, false, false);
                break;
            case Local.MEIRONGSHI:
                Bundle clerkBundle = new Bundle();
                clerkBundle.putInt("shopId", Local.getShopId());
                clerkBundle.putInt("clerkId", Local.getClerkId());
                clerkBundle.putString("clerkName", Local.getClerkName());
                changeFragment(R.id.home_fl, WorkShopAnalyseFragment.class, clerkBundle, false, false);
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.work_rb:
                // Going back to the work tab rebuilds the role-based fragment with fresh values
                // from Local.
                initFragment();
                break;
            case R.id.price_rb:
                changeFragment(R.id.home_fl, GoodsFragment.class, null, false, false);
                break;
            case R.id.mine_rb:
                changeFragment(R.id.home_fl, MineFragment.class, null, false, false);
                break;
        }
    }

    /**
     * Unlike LoginActivity, this does not offer the back press to fragments first. Every back
     * press goes through the two-second double-press check.
     */
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - endTime < 2000) {
            AppManager.getInstance().finishAllActivity();
            super.onBackPressed();
        } else {
            ToastUtils.showToast("再按一次退出程序");
            endTime = currentTimeMillis;
        }
    }
}
