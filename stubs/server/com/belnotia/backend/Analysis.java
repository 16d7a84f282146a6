package com.belnotia.backend;

import static com.belnotia.backend.Store.fail;
import static com.belnotia.backend.Store.n;
import static com.belnotia.backend.Store.o;
import static com.belnotia.backend.Store.str;

import com.belnotia.backend.Store.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for the app's backend: the analysis figures, summed from the seeded pay orders and
 * card-consumption records of the period, scoped by the clerk's role.
 */
final class Analysis {
    static final List<String> KINDS = Arrays.asList("stroke", "invalid", "strokeOne", "refundOne");
    private static final String[] KIND_STR = {"划卡", "过期卡", "单次划卡", "单次退款"};
    private static final int[] KIND_TYPE = {0, 3, 2, 1};
    private static final String[] ORDER_STR = {"充值", "消费", "还款", "退款"};
    private static final String[] CHANNELS = {"rechargeAmount", "wechatAmount", "posAmount", "debtAmount", "couponAmount", "cashAmount", "alipayAmount"};

    private final Store store;

    Analysis(Store store) {
        this.store = store;
    }

    /** The period as a time prefix: yyyy-MM-dd for dateType "0", yyyy-MM for "1". */
    private static String period(Req r) {
        try {
            if ("0".equals(r.s("dateType"))) {
                return LocalDate.parse(r.s("date")).toString();
            }
            if ("1".equals(r.s("dateType"))) {
                return YearMonth.parse(r.s("date")).toString();
            }
        } catch (RuntimeException ignored) {
        }
        throw fail("日期格式不正确");
    }

    /** Trend days: the 7 days ending on a day, or every day of a month. */
    private static List<String> days(String period) {
        List<String> l = new ArrayList<>();
        if (period.length() == 10) {
            LocalDate d = LocalDate.parse(period);
            for (int i = 6; i >= 0; i--) {
                l.add(d.minusDays(i).toString());
            }
        } else {
            YearMonth m = YearMonth.parse(period);
            for (int i = 1; i <= m.lengthOfMonth(); i++) {
                l.add(m.atDay(i).toString());
            }
        }
        return l;
    }

    /** DIANZHANG sees only its shop, MEIRONGSHI only itself; YUANZHANG the whole company. */
    private void scope(JsonObject me, int shopId, int clerkId) {
        if (shopId != 0 && store.shop(shopId) == null) {
            throw fail("店铺不存在");
        }
        JsonObject c = store.clerk(clerkId);
        if (clerkId != 0 && (c == null || shopId != 0 && n(c, "shopId") != shopId)) {
            throw fail("员工不存在");
        }
        String role = str(me, "topRole");
        if ("DIANZHANG".equals(role) && shopId != n(me, "shopId") || "MEIRONGSHI".equals(role) && clerkId != n(me, "id")) {
            throw fail("没有权限查看");
        }
    }

    private static boolean in(JsonObject rec, int shopId, int clerkId, String prefix) {
        return (shopId == 0 || n(rec, "shopId") == shopId) && (clerkId == 0 || n(rec, "clerkId") == clerkId)
                && str(rec, "updatedAt").startsWith(prefix);
    }

    private static int[] sums(List<JsonObject> l, String idx, int shopId, int clerkId, String prefix) {
        int[] s = new int[4];
        for (JsonObject rec : l) {
            if (in(rec, shopId, clerkId, prefix)) {
                s[n(rec, idx)] += n(rec, "amount");
            }
        }
        return s;
    }

    private int pay(int shopId, int clerkId, String prefix) {
        int[] p = sums(store.orders, "orderType", shopId, clerkId, prefix);
        return p[0] + p[1] + p[2] - p[3];
    }

    private int card(int shopId, int clerkId, String prefix) {
        int[] c = sums(store.cards, "k", shopId, clerkId, prefix);
        return c[0] + c[1] + c[2] - c[3];
    }

    private JsonObject figures(int shopId, int clerkId, String prefix) {
        int[] p = sums(store.orders, "orderType", shopId, clerkId, prefix);
        int[] c = sums(store.cards, "k", shopId, clerkId, prefix);
        return o("payAmount", p[0] + p[1] + p[2] - p[3], "cardAmount", c[0] + c[1] + c[2] - c[3],
                "pay", o("rechargeAmount", p[0], "consumeAmount", p[1], "repaymentAmount", p[2], "refundAmount", p[3]),
                "card", o("strokeCardAmount", c[0], "invalidCardAmount", c[1], "strokeOneCardAmount", c[2], "refundOneCardAmount", c[3]),
                "cardConsume", o("consumeAmount", c[0] + c[2], "refundAmount", c[3]));
    }

    JsonElement companyPer(Req r) {
        if (!"YUANZHANG".equals(str(store.me(r), "topRole"))) {
            throw fail("没有权限查看");
        }
        String p = period(r);
        JsonArray cardLine = new JsonArray(), payLine = new JsonArray(), shopList = new JsonArray();
        for (String d : days(p)) {
            cardLine.add(o("day", d.substring(5), "amount", card(0, 0, d)));
            payLine.add(o("day", d.substring(5), "amount", pay(0, 0, d)));
        }
        for (JsonObject s : store.shops) {
            int id = n(s, "id");
            shopList.add(o("shopId", id, "shopName", str(s, "shopName"), "payAmount", pay(id, 0, p), "cardAmount", card(id, 0, p)));
        }
        return o("company", o("payAmount", pay(0, 0, p), "cardAmount", card(0, 0, p)),
                "cardLine", cardLine, "payLine", payLine, "shopList", shopList);
    }

    JsonElement shopPer(Req r) {
        scope(store.me(r), r.i("shopId"), 0);
        return figures(r.i("shopId"), 0, period(r));
    }

    JsonElement clerkPer(Req r) {
        scope(store.me(r), r.i("shopId"), r.i("clerkId"));
        return figures(r.i("shopId"), r.i("clerkId"), period(r));
    }

    JsonElement clerkList(Req r) {
        int shopId = r.i("shopId");
        scope(store.me(r), shopId, 0);
        String p = period(r);
        JsonArray a = new JsonArray();
        for (JsonObject c : store.clerks) {
            int id = n(c, "id");
            if (shopId == 0 || n(c, "shopId") == shopId) {
                a.add(o("clerkId", id, "clerkName", str(c, "clerkName"), "clerkUrl", str(c, "clerkUrl"), "roles", str(c, "roles"),
                        "payAmount", pay(shopId, id, p), "cardAmount", card(shopId, id, p)));
            }
        }
        return a;
    }

    /** The records behind a figure, newest first; activeType = the figure's row (0 = all), pages from 1. */
    private List<JsonObject> records(Req r, List<JsonObject> l, String idx) {
        JsonObject me = store.me(r);
        int shopId = r.i("shopId"), clerkId = r.i("clerkId");
        if ("DIANZHANG".equals(str(me, "topRole")) && shopId == 0) {
            shopId = n(me, "shopId");
        }
        if ("MEIRONGSHI".equals(str(me, "topRole")) && clerkId == 0) {
            clerkId = n(me, "id");
        }
        scope(me, shopId, clerkId);
        String p = period(r);
        int active = r.i("activeType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : l) {
            if (in(rec, shopId, clerkId, p) && (active == 0 || n(rec, idx) == active - 1)) {
                out.add(rec);
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> str(x, "updatedAt")).reversed());
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 20;
        int from = Math.min((Math.max(r.i("pageNumber"), 1) - 1) * size, out.size());
        return out.subList(from, Math.min(from + size, out.size()));
    }

    JsonElement payList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : records(r, store.orders, "orderType")) {
            int t = n(x, "orderType");
            a.add(o("orderId", n(x, "id"), "orderTypeStr", ORDER_STR[t], "updatedAt", str(x, "updatedAt"), "orderType", t, "amount", n(x, "amount")));
        }
        return a;
    }

    JsonElement cardList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : records(r, store.cards, "k")) {
            int k = n(x, "k");
            a.add(o("id", n(x, "id"), "typeStr", KIND_STR[k], "updatedAt", str(x, "updatedAt"), "type", KIND_TYPE[k], "amount", n(x, "amount")));
        }
        return a;
    }

    JsonElement orderInfo(Req r) {
        JsonObject me = store.me(r);
        JsonObject x = Store.byId(store.orders, "id", r.i("orderId"));
        if (x == null) {
            throw fail("订单不存在");
        }
        scope(me, n(x, "shopId"), "MEIRONGSHI".equals(str(me, "topRole")) ? n(x, "clerkId") : 0);
        int t = n(x, "orderType");
        JsonObject b = o("orderId", n(x, "id"), "orderTypeStr", ORDER_STR[t], "orderType", t, "customerName", str(x, "customerName"),
                "updatedAt", str(x, "updatedAt"), "amount", n(x, "amount"), "list", x.get("lines"), "mark", str(x, "mark"), "signImg", str(x, "signImg"));
        for (String ch : CHANNELS) {
            b.addProperty(ch, n(x, ch));
        }
        return b;
    }

    /** Work menu page: today's figures and customers in the clerk's scope, and the menu cards. */
    JsonElement workList(Req r) {
        JsonObject me = store.me(r);
        int shopId = "YUANZHANG".equals(str(me, "topRole")) ? 0 : n(me, "shopId");
        int clerkId = "MEIRONGSHI".equals(str(me, "topRole")) ? n(me, "id") : 0;
        String today = LocalDate.now().toString();
        Set<String> now = new HashSet<>(), before = new HashSet<>();
        for (List<JsonObject> l : Arrays.asList(store.orders, store.cards)) {
            for (JsonObject rec : l) {
                String at = str(rec, "updatedAt");
                if (in(rec, shopId, clerkId, today)) {
                    now.add(str(rec, "customerName"));
                } else if (in(rec, shopId, clerkId, "") && at.compareTo(today) < 0) {
                    before.add(str(rec, "customerName"));
                }
            }
        }
        int back = 0;
        for (String c : now) {
            back += before.contains(c) ? 1 : 0;
        }
        return o("analyse", o("achievement", pay(shopId, clerkId, today), "consumeCard", card(shopId, clerkId, today),
                "customerCount", now.size(), "customerTimesCount", back, "customerNewCount", now.size() - back),
                "menu", store.seed.getAsJsonObject("workMenus").get(str(me, "topRole")));
    }
}
