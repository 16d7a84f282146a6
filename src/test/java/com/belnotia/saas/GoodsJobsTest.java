/*
 * Robolectric tests that drive the goods tab end to end against the backend JobTest supplies. Each
 * test logs in with a mobile number, opens the tab, drives it by clicks and compares pipe-joined
 * text snapshots. The number selects the account and so what it sees: 13800000001 gets a shop
 * title it can switch, while 13800000004 gets a fixed title. expect and await poll until a
 * snapshot matches, since results may land after a click returns. openCell follows the details
 * activity that a grid tap starts.
 */
package com.belnotia.saas;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnotia.saas.activity.GoodsActivity;
import com.belnotia.saas.activity.MainActivity;
import com.belnotia.saas.model.goods.item.GoodsListBean;
import com.belnotia.saas.ui.module.goods.GoodsFragment;
import com.belnotia.saas.ui.module.goods.item.project.GoodsProjectFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods tab (tabs, class and series filter, shop switch) and the details pages. */
public class GoodsJobsTest extends JobTest {
    /**
     * The first project snapshot: the class and series label, then each cell's texts. A course
     * card shows a card price per session count plus a single price, and a time card shows a
     * discount price plus a market price.
     */
    static final String FACE = "项目 · 面部护理 · 深层补水|深层补水护理|疗程卡|办卡 ￥1580.00/10次|单次 ￥198.00|"
            + "补水年卡|时效卡|优惠 ￥3600.00/无限次|市场 ￥4800.00|";
    /**
     * The first card set. Shops with one set show only this, and 城东店 adds a second.
     */
    static final String CARDS_1 = "套卡|焕颜组合套卡|套卡|优惠 ￥4980.00|市场 ￥5960.00|";

    @Test
    public void goodsTabListsFirstSeriesAndFilterReloadsGrid() {
        GoodsFragment goods = openGoods("13800000001");
        TextView title = view(goods, R.id.app_title);
        // The title names the current shop, and index 2 of getCompoundDrawables is the right-hand
        // drawable that comes with a switchable title.
        assertEquals("城东店", title.getText().toString());
        assertNotNull(title.getCompoundDrawables()[2]);
        expect(goods, FACE);
        // Tapping the project tab, which is already checked, opens the class and series filter.
        tap(goods, R.id.goods_project);
        assertEquals(View.VISIBLE, view(goods, R.id.goods_filter_ll).getVisibility());
        assertEquals("面部护理|身体护理|新品体验|", list(goods, R.id.goods_class_lv));
        assertEquals("深层补水|美白嫩肤|", list(goods, R.id.goods_series_lv));
        // Picking class 1 and then series 0 closes the filter and reloads the grid with that
        // series.
        pick(goods, R.id.goods_class_lv, 1);
        pick(goods, R.id.goods_series_lv, 0);
        assertEquals(View.GONE, view(goods, R.id.goods_filter_ll).getVisibility());
        expect(goods, "项目 · 身体护理 · 肩颈舒缓|肩颈舒缓季卡|时效卡|优惠 ￥1200.00/30次|市场 ￥1500.00|"
                + "肩颈单次护理|疗程卡|办卡 ￥780.00/5次|单次 ￥168.00|");
        // a cell the grid reuses for a project of another type keeps none of the old prices
        List<Fragment> l = goods.getChildFragmentManager().getFragments();
        // The last child fragment is the one on top, the same one shown() reads.
        GoodsProjectFragment top = (GoodsProjectFragment) l.get(l.size() - 1);
        GridView grid = view(top, R.id.goods_lv);
        // Building position 1 with no convert view gives a course-card cell holding card and
        // single prices, ready to be reused.
        View cell = grid.getAdapter().getView(1, null, grid);
        // A one-item list with projectType 2 and no prices. Rendering it into the old cell must
        // blank every field after the name.
        top.showProjectList(new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"projectName\":\"新品体验\",\"projectType\":2}", GoodsListBean.class))));
        assertEquals("新品体验||||", texts(grid.getAdapter().getView(0, cell, grid)));
    }

    @Test
    public void gridCellOpensDetailsWithPagerAndBackCloses() {
        GoodsFragment goods = openGoods("13800000002");
        expect(goods, FACE);
        // Cell 1 is the annual time card, and its details page shows the image counter 1/3 along
        // with the time-card fields.
        GoodsActivity page = openCell(goods, 1, "项目详情|1/3|补水年卡|时效卡:365天|市场价格：￥4800.00|"
                + "优惠价格：￥3600.00/无限次|分类|面部护理|系列|深层补水|时长|60分钟|项目介绍|一年内不限次数补水护理。|");
        ((ViewPager) page.findViewById(R.id.project_details_image_vp)).setCurrentItem(1);
        // Paging to index 1 must move the counter to 2/3.
        assertEquals("2/3", text(R.id.project_details_image_text));
        // The back icon finishes the details activity rather than only hiding it.
        click(R.id.app_left_icon);
        assertTrue(page.isFinishing());
    }

    @Test
    public void productCardSetAndRechargeCellsOpenTheirDetails() {
        GoodsFragment goods = openGoods("13800000003");
        expect(goods, FACE);
        // Each tab reloads the grid with its own goods, and openCell confirms that a cell opens
        // that type's details page.
        tap(goods, R.id.goods_product);
        expect(goods, "产品 · 澜肤 · 保湿系列|澜肤保湿精华|产品|优惠 ￥288.00|市场 ￥368.00|");
        openCell(goods, 0, "产品详情|1/2|澜肤保湿精华|市场价格：￥368.00|优惠价格：￥288.00|"
                + "分类|澜肤|系列|保湿系列|规格|30ml|适用部位|面部|产品介绍|长效保湿，清爽不黏腻。|");
        tap(goods, R.id.goods_cards);
        expect(goods, CARDS_1 + "肩颈调理套卡|套卡|优惠 ￥2680.00|市场 ￥3200.00|");
        openCell(goods, 0, "套卡详情|1/2|焕颜组合套卡|市场价格：￥5960.00|优惠价格：￥4980.00|补水护理十次加美白疗程十次。|");
        ViewPager pager = view(R.id.cards_details_image_vp);
        pager.setCurrentItem(1);
        assertEquals("2/2", text(R.id.cards_details_image_text));
        tap(goods, R.id.goods_recharge);
        // Recharge cells carry only a card price, so each cell ends with an empty field.
        expect(goods, "充值卡|1000元充值卡|充值卡|办卡 ￥1000.00||5000元充值卡|充值卡|办卡 ￥5000.00||"
                + "VIP储值卡|充值卡|办卡 ￥10000.00||");
        // Unlike the other details pages, the recharge details show no image counter.
        openCell(goods, 2, "充值卡详情|VIP储值卡|办卡价格：￥10000.00|折扣|项目8.5折|充值卡介绍|城东店专享。|");
    }

    @Test
    public void filterOpensOnCheckedTabOnlyAndOtherTabsCloseIt() {
        GoodsFragment goods = openGoods("13800000003");
        expect(goods, FACE);
        View filter = view(goods, R.id.goods_filter_ll);
        tap(goods, R.id.goods_project);
        // The shadow behind the filter closes the filter.
        tap(goods, R.id.goods_shadow);
        assertEquals(View.GONE, filter.getVisibility());
        // Switching to the product tab opens the filter with product classes, and a second tap on
        // that tab closes it.
        tap(goods, R.id.goods_product);
        assertEquals(View.VISIBLE, filter.getVisibility());
        assertEquals("澜肤|植萃坊|", list(goods, R.id.goods_class_lv));
        tap(goods, R.id.goods_product);
        assertEquals(View.GONE, filter.getVisibility());
        tap(goods, R.id.goods_product);
        pick(goods, R.id.goods_class_lv, 1);
        pick(goods, R.id.goods_series_lv, 0);
        // The product grid reloads from the product class and series picked, just as the project
        // grid does.
        expect(goods, "产品 · 植萃坊 · 精油系列|植萃玫瑰精油|产品|优惠 ￥168.00|市场 ￥198.00|");
        // Moving on to the cards tab leaves the filter closed.
        tap(goods, R.id.goods_project);
        tap(goods, R.id.goods_cards);
        assertEquals(View.GONE, filter.getVisibility());
    }

    @Test
    public void otherRoleSeesOwnShopAndClassWithoutSeriesShowsPlaceholder() {
        GoodsFragment goods = openGoods("13800000004");
        TextView title = view(goods, R.id.app_title);
        // This account gets a plain title with no click listener, so it has no way to switch
        // shops.
        assertEquals("品项", title.getText().toString());
        assertFalse(title.hasOnClickListeners());
        expect(goods, FACE);
        tap(goods, R.id.goods_project);
        assertEquals("面部护理|新品体验|", list(goods, R.id.goods_class_lv));
        // Class 1 has no series, so the series list renders no rows.
        pick(goods, R.id.goods_class_lv, 1);
        assertEquals("", list(goods, R.id.goods_series_lv));
        tap(goods, R.id.goods_product);
        // The product tab first shows the placeholder, before any class or series is picked.
        expect(goods, "empty");
        assertEquals("新品试用|澜肤|", list(goods, R.id.goods_class_lv));
        pick(goods, R.id.goods_class_lv, 1);
        pick(goods, R.id.goods_series_lv, 1);
        expect(goods, "产品 · 澜肤 · 修护系列|澜肤修护面霜|产品|优惠 ￥328.00|市场 ￥398.00|");
        tap(goods, R.id.goods_cards);
        expect(goods, CARDS_1);
    }

    @Test
    public void principalSwitchesShopAndEverythingReloads() {
        GoodsFragment goods = openGoods("13800000001");
        expect(goods, FACE);
        tap(goods, R.id.goods_cards);
        // Switching shops while on the cards tab brings the grid back to the new shop's project
        // list.
        switchShop(goods, 1, "城西店");
        expect(goods, FACE);
        tap(goods, R.id.goods_cards);
        expect(goods, CARDS_1);
        tap(goods, R.id.goods_project);
        assertEquals("面部护理|新品体验|", list(goods, R.id.goods_class_lv));
        tap(goods, R.id.goods_product);
        expect(goods, "empty");
        tap(goods, R.id.goods_cards);
        expect(goods, CARDS_1);
        // The third shop has no projects, so only the placeholder shows.
        switchShop(goods, 2, "新区店");
        expect(goods, "empty");
    }

    static GoodsFragment openGoods(String mobile) {
        // Logs in with the fixed password, then opens the goods tab through its bottom button.
        MainActivity main = login(mobile, "123456");
        main.findViewById(R.id.price_rb).performClick();
        // Idling the main looper runs the pending fragment transaction, so the tagged fragment can
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
        return (GoodsFragment) main.getSupportFragmentManager().findFragmentByTag("GoodsFragment");
    }

    static void tap(Fragment f, int id) {
        view(f, id).performClick();
        // Running the posted work after every click keeps each step's effects visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(Fragment f, int id, int position) {
        ((AdapterView<?>) view(f, id)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every row of a list or grid, rendered by its adapter. */
    static String list(Fragment f, int id) {
        return rows(view(f, id));
    }

    static String rows(AdapterView<?> v) {
        StringBuilder sb = new StringBuilder();
        // Each row is rendered through adapter.getView with no convert view, so rows that are off
        // screen are included too.
        for (int i = 0; i < v.getCount(); i++) sb.append(texts(v.getAdapter().getView(i, null, v)));
        return sb.toString();
    }

    /** The topmost child of the goods tab: its label and grid rows, or "empty" for the placeholder. */
    static String shown(Fragment goods) {
        List<Fragment> l = goods.getChildFragmentManager().getFragments();
        // An empty string means no child has been added yet. A top child without a grid is the
        // placeholder, reported as "empty".
        if (l.isEmpty()) return "";
        View top = l.get(l.size() - 1).getView();
        GridView grid = top.findViewById(R.id.goods_lv);
        if (grid == null) return "empty";
        return ((TextView) top.findViewById(R.id.goods_select_project_name)).getText() + "|" + rows(grid);
    }

    static void expect(Fragment goods, String want) {
        await(want, () -> shown(goods));
    }

    static void await(String want, Supplier<String> shown) {
        try {
            // When waitUntil gives up with an AssertionError, the check is repeated with
            // assertEquals, so the failure shows the expected and actual snapshots.
            waitUntil(want, () -> want.equals(shown.get()));
        } catch (AssertionError e) {
            assertEquals(want, shown.get());
        }
    }

    static GoodsActivity openCell(Fragment goods, int position, String want) {
        List<Fragment> l = goods.getChildFragmentManager().getFragments();
        // The tap goes to the grid of the topmost child, the one shown() reports.
        pick(l.get(l.size() - 1), R.id.goods_lv, position);
        // The new activity is only followed after it has started.
        waitStarted();
        GoodsActivity page = follow();
        await(want, () -> texts(page.getWindow().getDecorView()));
        return page;
    }

    static void switchShop(GoodsFragment goods, int position, String name) {
        tap(goods, R.id.app_title);
        // The popup is read from Robolectric's shadow application, which records the latest popup
        // shown.
        waitUntil("the shop list", () -> popup() != null && popup().isShowing());
        // The popup's content view is the shop ListView itself.
        ListView shops = (ListView) popup().getContentView();
        assertEquals("城东店|城西店|新区店|", rows(shops));
        shops.performItemClick(null, position, position);
        // The popup must already be closed when the tap returns, and the title must show the
        // chosen shop's name.
        assertFalse(popup().isShowing());
        assertEquals(name, ((TextView) view(goods, R.id.app_title)).getText().toString());
    }

    static android.widget.PopupWindow popup() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
