/*
 * Logs in at three scopes (company, shop, clerk) and checks the analysis pages against sums
 * computed from BackendServer's seed.json, so the expected figures follow the data. seed adds up
 * amounts in fen by period, shop and clerk. pay, card, yuan and expected turn those sums into the
 * two-decimal strings the page shows, and see and shown read those strings back. pick drives the
 * shared date dialog, and the picker tests compare the reloaded figures with seed run on a month
 * or day prefix.
 */
package com.belnotia.saas;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.belnotia.backend.BackendServer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Company, shop, staff and own analysis, and the day/month period picker they share. */
public class WorkJobsTest extends JobTest {
    /**
     * Captured once, so DAY, the daysAgo dates in seed and the picker dates all count from the
     * same day even if a test runs past midnight.
     */
    static final LocalDate TODAY = LocalDate.now();
    static final String DAY = TODAY.toString();
    /**
     * shown() reads these ids in this order and expected() writes its values in the same order: 2
     * + 4 + 2 + 7 = 15 figures.
     */
    static final int[] FIGURES = {R.id.analyse_achievement, R.id.achievement_0, R.id.achievement_1, R.id.achievement_2,
            R.id.achievement_3, R.id.achievement_4, R.id.analyse_consumption, R.id.consumption_0, R.id.consumption_1,
            R.id.consumption_2, R.id.consumption_3, R.id.consumption_4, R.id.card_consumption_0, R.id.card_consumption_1,
            R.id.card_consumption_2};

    @Test
    public void companyAnalysisShowsTotalsTrendAndShopRows() throws Exception {
        login("13800000001", "123456");
        // Shop 0 and clerk 0 add up every shop and clerk for today, which is the company total.
        int[] all = seed(DAY, 0, 0);
        see(R.id.analyse_achievement, pay(all));
        assertEquals(card(all), text(R.id.analyse_consumption));
        assertEquals(DAY, text(R.id.analyse_date));
        LineChart chart = view(R.id.line_chart_trend);
        List<ILineDataSet> lines = chart.getData().getDataSets();
        assertEquals(2, lines.size());
        // the 7 days up to today: pay first, then card
        assertEquals(7, lines.get(1).getValues().size());
        // Index 6 is the last of the 7 points, today. A delta of 0 demands an exact float match.
        assertEquals(Float.parseFloat(pay(all)), lines.get(0).getValues().get(6).getY(), 0);
        assertEquals(Float.parseFloat(card(all)), lines.get(1).getValues().get(6).getY(), 0);
        // substring(5) drops the year and its dash, leaving a label of the form MM-dd.
        assertEquals(DAY.substring(5), chart.getXAxis().getValueFormatter().getFormattedValue(6, chart.getXAxis()));
        ListView shops = view(R.id.analyse_lv);
        assertEquals(3, shops.getAdapter().getCount());
        // Row 1 should be shop id 2, so seed is scoped to that shop.
        int[] west = seed(DAY, 2, 0);
        assertEquals("城西店|" + pay(west) + "\n业绩|" + card(west) + "\n耗卡|", texts(shops.getChildAt(1)));

        shops.performItemClick(shops.getChildAt(1), 1, 0);
        waitStarted();
        follow();
        see(R.id.analyse_achievement, pay(west));
        assertEquals("城西店", text(R.id.app_title));
        assertEquals(View.VISIBLE, view(R.id.app_left_icon).getVisibility());
    }

    @Test
    public void shopAnalysisShowsEveryFigureAndOpensStaff() throws Exception {
        login("13800000002", "123456");
        // Shop 1 with any clerk is the scope of this manager's page.
        int[] shop = seed(DAY, 1, 0);
        see(R.id.analyse_achievement, pay(shop));
        assertEquals(expected(shop), shown());
        assertEquals("工作", text(R.id.app_title));
        assertEquals("全部家人", text(R.id.app_right_text));
        click(R.id.app_right_text);
        waitStarted();
        follow();
        assertEquals("店铺家人", text(R.id.app_title));
    }

    @Test
    public void staffListShowsClerksAndOpensClerkAnalysis() throws Exception {
        login("13800000002", "123456");
        click(R.id.app_right_text);
        waitStarted();
        Activity family = follow();
        ListView list = view(R.id.family_lv);
        // Four rows are expected. Row 2 is clerk 3 with seeded sums, and row 3 is a clerk with
        // none, so every figure is 0.00.
        waitUntil("clerk rows", () -> list.getChildCount() == 4);
        int[] zhang = seed(DAY, 1, 3);
        assertEquals("张美容师|美容师|" + pay(zhang) + "\n业绩|" + card(zhang) + "\n耗卡|", texts(list.getChildAt(2)));
        assertEquals("刘美容师|美容师|0.00\n业绩|0.00\n耗卡|", texts(list.getChildAt(3)));
        ImageView avatar = list.getChildAt(2).findViewById(R.id.item_family_image);
        // The avatar must have a drawable before the clerk's page is opened.
        waitUntil("avatar", () -> avatar.getDrawable() != null);

        list.performItemClick(list.getChildAt(2), 2, 0);
        waitStarted();
        Activity clerk = follow();
        see(R.id.analyse_achievement, pay(zhang));
        assertEquals("张美容师", text(R.id.app_title));
        // the back arrow closes each WorkActivity page
        click(R.id.app_left_icon);
        assertTrue(clerk.isFinishing());
        // The family page is no longer the followed activity, so its back arrow is clicked through
        // its own view.
        assertTrue(family.findViewById(R.id.app_left_icon).performClick());
        assertTrue(family.isFinishing());
    }

    @Test
    public void ownAnalysisShowsOnlyTheClerksFigures() throws Exception {
        login("13800000003", "123456");
        // The clerk login is expected to see only shop 1, clerk 3, the same sums as that clerk's
        // row in the staff list.
        int[] own = seed(DAY, 1, 3);
        see(R.id.analyse_achievement, pay(own));
        assertEquals(expected(own), shown());
        assertEquals("工作", text(R.id.app_title));
        // isShown is also false when an ancestor is hidden, so either way of hiding the header
        // actions passes.
        assertFalse(view(R.id.app_right_text).isShown());
        assertFalse(view(R.id.app_left_icon).isShown());
    }

    /** Company page: month mode asks for yyyy-MM and shows the month, day mode yyyy-MM-dd and that day. */
    @Test
    public void companyPickerReloadsByMonthAndByDay() throws Exception {
        login("13800000001", "123456");
        see(R.id.analyse_achievement, pay(seed(DAY, 0, 0)));
        // Ten days back falls in the previous month when today is the 1st to the 10th, which is
        // why the month is taken from early and not from TODAY.
        LocalDate early = TODAY.minusDays(10);
        String month = early.toString().substring(0, 7);
        pick(true, early);
        see(R.id.analyse_achievement, pay(seed(month, 0, 0)));
        assertEquals(card(seed(month, 0, 0)), text(R.id.analyse_consumption));
        assertEquals(month, text(R.id.analyse_date));
        LineChart chart = view(R.id.line_chart_trend);
        // In month mode the trend has one point for each day of that month, 28 to 31.
        assertEquals(early.lengthOfMonth(), chart.getData().getDataSetByIndex(0).getValues().size());

        // a fresh picker opens in day mode
        String yesterday = TODAY.minusDays(1).toString();
        pick(null, TODAY.minusDays(1));
        see(R.id.analyse_achievement, pay(seed(yesterday, 0, 0)));
        assertEquals(yesterday, text(R.id.analyse_date));
    }

    /** Shop page: its one picker keeps month mode (day wheel hidden) across openings until day is chosen. */
    @Test
    public void shopPickerKeepsItsModeAndReloads() throws Exception {
        login("13800000002", "123456");
        see(R.id.analyse_achievement, pay(seed(DAY, 1, 0)));
        LocalDate early = TODAY.minusDays(10);
        String month = early.toString().substring(0, 7);
        pick(true, early);
        see(R.id.analyse_achievement, pay(seed(month, 1, 0)));
        assertEquals(expected(seed(month, 1, 0)), shown());

        click(R.id.analyse_date_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.picker_rb_month)).isChecked());
        assertEquals(View.GONE, dialog.findViewById(R.id.day).getVisibility());
        // The day radio chosen here stays checked after cancel, so pick(null, early) below
        // confirms in day mode and the page shows the full date.
        dialog.findViewById(R.id.picker_rb_day).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.day).getVisibility());
        dialog.findViewById(R.id.picker_cancel).performClick();
        pick(null, early);
        see(R.id.analyse_achievement, pay(seed(early.toString(), 1, 0)));
        assertEquals(early.toString(), text(R.id.analyse_date));
    }

    /** Opens the page's date picker, chooses month or day mode (null keeps it), turns the wheels to d and confirms. */
    static void pick(Boolean byMonth, LocalDate d) {
        click(R.id.analyse_date_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With null, neither radio button is clicked, so the dialog's current mode stays.
        if (byMonth != null) dialog.findViewById(byMonth ? R.id.picker_rb_month : R.id.picker_rb_day).performClick();
        int[] wheels = {R.id.year, R.id.month, R.id.day};
        int[] values = {d.getYear(), d.getMonthValue(), d.getDayOfMonth()};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = dialog.findViewById(wheels[i]);
            // NumberPicker.setValue does not notify the change listener, so the old value is saved
            // and the listener is called by hand, as a turn of the wheel would call it.
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        dialog.findViewById(R.id.picker_confirm).performClick();
    }

    /** Waits for a text, and reports what is shown if it does not come. */
    static void see(int id, String want) {
        try {
            // The wanted text is also used as the wait's description.
            waitUntil(want, () -> text(id).equals(want));
        } catch (AssertionError e) {
            // On timeout this repeats the comparison so the failure reports the text actually
            // shown.
            assertEquals(want, text(id));
        }
    }

    static String shown() {
        StringBuilder sb = new StringBuilder();
        // Each figure is followed by one space, the last one included, which is the same format
        // expected() builds.
        for (int id : FIGURES) sb.append(text(id)).append(' ');
        return sb.toString();
    }

    /** The figures of shown() computed from the seed: pay, its 4 parts; card, its 4 kinds; card consume net, consume and refund. */
    static String expected(int[] f) {
        // Slots 0-7 are the seed sums. Slot 8 is stroke plus strokeOne minus refundOne, slot 9 is
        // the same without the refund, and slot 10 is refundOne alone. For example, stroke 100,
        // strokeOne 50 and refundOne 20 fen give 1.30, 1.50 and 0.20.
        int[] fen = {f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[4] + f[6] - f[7], f[4] + f[6], f[7]};
        // Pay appears twice, for analyse_achievement and achievement_0. Card appears twice later,
        // for analyse_consumption and consumption_0.
        StringBuilder sb = new StringBuilder(pay(f) + " " + pay(f) + " ");
        for (int i = 0; i < 4; i++) sb.append(yuan(fen[i])).append(' ');
        sb.append(card(f)).append(' ').append(card(f)).append(' ');
        for (int i = 4; i < 11; i++) sb.append(yuan(fen[i])).append(' ');
        return sb.toString();
    }

    /** Seed sums in a period (date prefix) and scope (0 = any): orders by orderType 0-3, then card records by kind. */
    static int[] seed(String period, int shop, int clerk) throws Exception {
        // The file is read again from the classpath next to BackendServer on every call.
        JsonObject s = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // A kind's position in this list sets its slot: stroke 4, invalid 5, strokeOne 6,
        // refundOne 7.
        List<String> kinds = Arrays.asList("stroke", "invalid", "strokeOne", "refundOne");
        int[] f = new int[8];
        for (String list : new String[]{"orders", "cardRecords"}) {
            for (JsonElement e : s.getAsJsonArray(list)) {
                JsonObject r = e.getAsJsonObject();
                // A record counts when its date, today minus daysAgo, starts with the period. A
                // full date matches one day, and a year-month prefix matches the whole month. A
                // shop or clerk of 0 skips that filter.
                if (TODAY.minusDays(n(r, "daysAgo")).toString().startsWith(period)
                        && (shop == 0 || n(r, "shopId") == shop) && (clerk == 0 || n(r, "clerkId") == clerk)) {
                    // Card records carry a kind and go to 4 + its index. Orders go to their
                    // orderType slot, 0 to 3.
                    f[r.has("kind") ? 4 + kinds.indexOf(r.get("kind").getAsString()) : n(r, "orderType")] += n(r, "amount");
                }
            }
        }
        return f;
    }

    static int n(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    static String pay(int[] f) {
        // orderType 3 is subtracted. For example, 100000 + 19800 + 158000 - 9800 fen gives
        // "2680.00".
        return yuan(f[0] + f[1] + f[2] - f[3]);
    }

    static String card(int[] f) {
        // refundOne is subtracted from the other three kinds.
        return yuan(f[4] + f[5] + f[6] - f[7]);
    }

    static String yuan(int fen) {
        // Locale.ROOT keeps a dot as the decimal mark whatever the default locale is. Amounts are
        // in fen, so 9800 gives "98.00".
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }
}
