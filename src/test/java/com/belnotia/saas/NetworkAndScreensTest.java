/*
 * Runs the app under Robolectric, first with an unreachable server address and then on screens
 * opened straight into WorkActivity or DefaultImageActivity. host puts a fragment into a freshly
 * set-up WorkActivity and drains the main looper, so each test can then wait on the returned
 * container's texts. pull feeds raw touch events to the refresh view, and loading takes the latest
 * showing dialog as the loading indicator. Every test logs in first. The network test rewrites the
 * static Config.NORMAL_ADDRESS, and the later launch in that same test still uses it.
 */
package com.belnotia.saas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotia.saas.activity.DefaultImageActivity;
import com.belnotia.saas.activity.LoginActivity;
import com.belnotia.saas.activity.WorkActivity;
import com.belnotia.saas.base.BaseFragment;
import com.belnotia.saas.config.Config;
import com.belnotia.saas.ui.module.work.WorkFragment;
import com.belnotia.saas.ui.module.work.fragment.details.PerformanceDetailsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loading and network errors; screens started directly: work menu, order details, default cover. */
public class NetworkAndScreensTest extends JobTest {

    /** The fragment in WorkActivity, with its params, as BaseActivity.changeFragment hosts it. */
    private static View host(Class<? extends BaseFragment> cls, Bundle params) {
        // The params are copied into the intent, and changeFragment below receives the activity's
        // extras rather than params, along with the class's simple name under "type".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class)
                .putExtras(params).putExtra("type", cls.getSimpleName());
        WorkActivity a = Robolectric.buildActivity(WorkActivity.class, intent).setup().get();
        a.changeFragment(R.id.fl_layout, cls, a.getIntent().getExtras(), false, false);
        // Running the main looper's queued work lets a committed fragment transaction and anything
        // it posts finish before the container is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(R.id.fl_layout);
    }

    private static Bundle order(int id) {
        Bundle b = new Bundle();
        b.putInt("orderId", id);
        return b;
    }

    private static DefaultImageActivity covers(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultImageActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(DefaultImageActivity.class, intent).setup().get();
    }

    /**
     * getLatestDialog gives the most recently created dialog, or null if there is none. So a
     * dismissed dialog, or no dialog at all, both count as not loading.
     */
    private static boolean loading() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given one, or
     * null. Views that are not ViewGroups skip the loop.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger pulls the page down from its top and lets go. */
    private static void pull(View v) {
        // Each pair is an action and a y coordinate at x 10: down at 10, moves to 100 and 400, and
        // up at 400, which makes a 390 px downward drag. Every event has time 0.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (int[] m : moves) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], 10, m[1], 0));
    }

    @Test
    public void unknownHostAsksToCheckNetwork_withAndWithoutLoading() {
        login("13800000002", "123456");
        host(WorkFragment.class, new Bundle());
        // A .invalid host never resolves, so every request after this point fails.
        Config.NORMAL_ADDRESS = "http://no-such-host.invalid/";
        // The first child of the refresh view is kept so the wait below can treat its height
        // dropping to 0 as the refresh having ended.
        View spinner = ((ViewGroup) view(R.id.work_Refresh)).getChildAt(0);
        pull(view(R.id.work_Refresh));
        assertTrue(loading());
        waitUntil("the spinner closes", () -> spinner.getLayoutParams().height == 0);
        assertEquals("请检查网络", toast());
        assertFalse(loading());

        // The wait counts toasts rather than reading the text, because the earlier toast already
        // shows the same message.
        int toasts = ShadowToast.shownToastCount();
        launch();
        assertFalse(loading());
        waitUntil("network toast", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("请检查网络", toast());
        assertFalse(loading());
        // the failed auto-login hands on to the login page
        waitStarted();
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void workPagePullLoadsRoleFiguresAndMenuCards() {
        login("13800000002", "123456");
        View page = host(WorkFragment.class, new Bundle());
        // The figures are absent before the pull, so they must come from the refresh request.
        assertFalse(texts(page).contains("我的业绩"));
        pull(view(R.id.work_Refresh));
        assertTrue(loading());
        waitUntil("work menu", () -> texts(page).contains("常用功能"));
        assertFalse(loading());
        String shown = texts(page);
        // 城东店今天：业绩 1000+198+1580-98 元，划卡 158+198+238-98 元，客人 周吴郑，其中周吴来过
        assertTrue(shown, shown.contains("2680.00|我的业绩|496.00|消耗|3|客人总数|2|客人回头率|1|新客人数"));
        assertTrue(shown, shown.endsWith("常用功能|开单|划卡|充值|预约|客户管理|客户档案|回访|"));
        ((View) withText(page, "开单").getParent()).performClick();
        assertEquals("功能开发中", toast());
    }

    @Test
    public void orderDetailsShowTypeCustomerChannelsLinesAndRemark() {
        login("13800000002", "123456");
        View page = host(PerformanceDetailsFragment.class, order(3));
        waitUntil("order", () -> texts(page).contains("郑女士"));
        String shown = texts(page);
        assertTrue(shown, shown.contains("消费详情|"));
        // The time is fixed at 11:00:00 on the run day. The payment text starts with a newline and
        // gives one line per channel, and 580.00 + 1000.00 = 1580.00.
        assertTrue(shown, shown.contains("|消费|郑女士|" + LocalDate.now() + " 11:00:00|1580.00|支付明细|\n充值卡支付: 580.00元    \n刷卡支付: 1000.00元    \n|"));
        assertTrue(shown, shown.contains("订单明细|深层补水护理|x10|1580.00|备注|办卡|"));
    }

    @Test
    public void repaymentHidesPayHeader_missingOrderShowsServerMessage() {
        login("13800000002", "123456");
        View page = host(PerformanceDetailsFragment.class, order(10));
        waitUntil("order", () -> texts(page).contains("还款详情"));
        // Order 10 is a repayment, and its payment header must be GONE, not just empty.
        assertEquals(View.GONE, page.findViewById(R.id.pay_details_ll).getVisibility());

        host(PerformanceDetailsFragment.class, order(99));
        waitUntil("error toast", () -> "订单不存在".equals(toast()));
    }

    @Test
    public void coverPickerReturnsPickedImage_backCloses() {
        login("13800000002", "123456");
        DefaultImageActivity a = covers("cards");
        GridView grid = a.findViewById(R.id.default_image_grid);
        // Waiting on the third cell's drawable, not only on the child count, makes sure the images
        // have loaded.
        waitUntil("covers", () -> grid.getChildCount() == 3 && ((ImageView) grid.getChildAt(2)).getDrawable() != null);
        // Position 1 is the second cover, hence cover_card_2.png under the current address. The
        // clicked view is passed as null.
        grid.performItemClick(null, 1, 1);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(Config.NORMAL_ADDRESS + "img/cover_card_2.png", shadowOf(a).getResultIntent().getStringExtra("url"));

        DefaultImageActivity b = covers("recharge");
        GridView recharge = b.findViewById(R.id.default_image_grid);
        waitUntil("recharge covers", () -> recharge.getCount() == 2);
        // Only the key-down event is sent, and it alone must finish the page.
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(b.isFinishing());
    }
}
