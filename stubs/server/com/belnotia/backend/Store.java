/*
 * Loads seed.json into in-memory JSON lists, stamps each order and card record with a date counted
 * back from the start day, and answers login, verification-code, profile and goods requests
 * against those lists, changing them in place. The goods and mine handlers first resolve the
 * caller through me(), from the token map or else head.clerkId, and errors are raised as Fail with
 * code 10002 or 10003.
 */
package com.belnotia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's backend: the seed data (seed.json) and what the login, goods and mine
 * endpoints do with it. State lives for the life of the process.
 */
final class Store {
    static final Gson GSON = new Gson();
    private static final long CODE_TTL = 5 * 60 * 1000;

    final JsonObject seed;
    final List<JsonObject> shops, clerks, categories, brands, projects, products, cardSets, recharges, orders, cards;
    private final File outbox;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeUntil = new HashMap<>();

    Store(File outbox) throws IOException {
        this.outbox = outbox;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        shops = list("shops");
        clerks = list("clerks");
        categories = list("categories");
        brands = list("brands");
        projects = list("projects");
        products = list("products");
        cardSets = list("cardSets");
        recharges = list("recharges");
        orders = list("orders");
        cards = list("cardRecords");
        // 记录时间 = 启动当天 - daysAgo + time
        LocalDate today = LocalDate.now();
        for (JsonObject r : orders) {
            r.addProperty("updatedAt", today.minusDays(n(r, "daysAgo")) + " " + str(r, "time"));
        }
        for (JsonObject r : cards) {
            r.addProperty("updatedAt", today.minusDays(n(r, "daysAgo")) + " " + str(r, "time"));
            r.addProperty("k", Analysis.KINDS.indexOf(str(r, "kind")));
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    // ---------- helpers ----------

    static int n(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonObject byId(List<JsonObject> l, String key, int id) {
        for (JsonObject o : l) {
            if (n(o, key) == id) {
                return o;
            }
        }
        return null;
    }

    /** Builds an object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            r.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return r;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (src.has(k)) {
                r.add(k, src.get(k).deepCopy());
            }
        }
        return r;
    }

    static Fail fail(String msg) {
        return new Fail("10002", msg);
    }

    JsonObject shop(int id) {
        return byId(shops, "id", id);
    }

    JsonObject clerk(int id) {
        return byId(clerks, "id", id);
    }

    private JsonObject clerkByMobile(String mobile) {
        for (JsonObject c : clerks) {
            if (mobile != null && mobile.trim().equals(str(c, "mobile"))) {
                return c;
            }
        }
        return null;
    }

    /** The clerk of the Token header, else of head.clerkId. */
    JsonObject me(Req r) {
        Integer id = tokens.get(r.token);
        if (id == null && r.head.has("clerkId")) {
            id = r.head.get("clerkId").getAsInt();
        }
        JsonObject c = id == null ? null : clerk(id);
        if (c == null) {
            throw new Fail("10003", "登录已失效，请重新登录");
        }
        return c;
    }

    // ---------- login and password ----------

    private JsonObject loginBean(JsonObject c, String token) {
        return o("id", n(c, "id"), "shopId", n(c, "shopId"), "shopName", str(shop(n(c, "shopId")), "shopName"),
                "companyId", n(seed.getAsJsonObject("company"), "id"), "clerkName", str(c, "clerkName"),
                "archivesSee", n(c, "archivesSee"), "mobile", str(c, "mobile"), "token", token,
                "topRole", str(c, "topRole"), "deviceCode", "");
    }

    private JsonObject issue(JsonObject c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, n(c, "id"));
        return loginBean(c, token);
    }

    JsonElement login(Req r) {
        String mobile = r.s("mobile"), password = r.s("password");
        if (blank(mobile) || blank(password)) {
            throw fail("请输入手机号和密码");
        }
        JsonObject c = clerkByMobile(mobile);
        if (c == null || !password.equals(str(c, "password"))) {
            throw fail("手机号或密码错误");
        }
        return issue(c);
    }

    JsonElement bind(Req r) {
        Integer id = tokens.get(r.token);
        if (id == null) {
            throw new Fail("10003", "登录已失效，请重新登录");
        }
        return loginBean(clerk(id), r.token);
    }

    private JsonObject registered(Req r) {
        JsonObject c = clerkByMobile(r.s("mobile"));
        if (c == null) {
            throw fail(blank(r.s("mobile")) ? "请输入手机号" : "该手机号未注册");
        }
        return c;
    }

    /** Sends a fresh code through the SMS gateway's stand-in: a line "<mobile> <code>" in the outbox. */
    JsonElement sendCode(Req r) throws IOException {
        String mobile = str(registered(r), "mobile");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        codeUntil.put(mobile, System.currentTimeMillis() + CODE_TTL);
        File f = outbox.getAbsoluteFile();
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), (mobile + " " + code + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        System.out.println("SMS " + mobile + " " + code);
        return new JsonObject();
    }

    private void checkCode(JsonObject c, String code, boolean consume) {
        String mobile = str(c, "mobile");
        String sent = codes.get(mobile);
        if (sent != null && System.currentTimeMillis() > codeUntil.get(mobile)) {
            codes.remove(mobile);
            throw fail("验证码已过期，请重新获取");
        }
        if (sent == null || code == null || !sent.equals(code.trim())) {
            throw fail("验证码错误");
        }
        if (consume) {
            codes.remove(mobile);
        }
    }

    JsonElement codeLogin(Req r) {
        JsonObject c = registered(r);
        checkCode(c, r.s("code"), true);
        return issue(c);
    }

    JsonElement checkPwdCode(Req r) {
        checkCode(registered(r), r.s("code"), false);
        return new JsonObject();
    }

    JsonElement resetPwd(Req r) {
        JsonObject c = registered(r);
        checkCode(c, r.s("code"), false);
        String pwd = r.s("newPwd");
        if (blank(pwd)) {
            throw fail("请输入新密码");
        }
        if (!pwd.equals(r.s("confirmPwd"))) {
            throw fail("两次输入的密码不一致");
        }
        checkCode(c, r.s("code"), true);
        c.addProperty("password", pwd);
        return new JsonObject();
    }

    // ---------- mine ----------

    JsonElement myMenu(Req r) {
        JsonObject me = me(r);
        List<JsonObject> items = list("mineMenuItems");
        JsonArray groups = new JsonArray();
        for (JsonElement g : seed.getAsJsonObject("mineMenus").getAsJsonArray(str(me, "topRole"))) {
            JsonArray data = new JsonArray();
            for (JsonElement id : g.getAsJsonArray()) {
                data.add(byId(items, "menuId", id.getAsInt()));
            }
            groups.add(o("data", data));
        }
        return o("clerk", o("headImg", str(me, "clerkUrl"), "clerkName", str(me, "clerkName"), "roleName", str(me, "roles")),
                "myMenu", groups);
    }

    private JsonObject bodyClerk(Req r) {
        JsonObject c = clerk(r.i("id"));
        if (c == null) {
            throw fail("员工不存在");
        }
        return c;
    }

    JsonElement clerkById(Req r) {
        me(r);
        JsonObject c = bodyClerk(r);
        JsonObject b = pick(c, "id", "clerkName", "mobile", "shopId", "roles", "sex", "clerkUrl");
        b.addProperty("companyName", str(seed.getAsJsonObject("company"), "companyName"));
        b.addProperty("shopName", str(shop(n(c, "shopId")), "shopName"));
        return b;
    }

    JsonElement updateClerk(Req r) {
        JsonObject me = me(r);
        JsonObject c = bodyClerk(r);
        if (c != me && !"YUANZHANG".equals(str(me, "topRole"))) {
            throw fail("没有权限修改该员工");
        }
        if (blank(r.s("clerkName"))) {
            throw fail("姓名不能为空");
        }
        c.addProperty("clerkName", r.s("clerkName").trim());
        c.addProperty("sex", r.i("sex"));
        if (r.s("clerkUrl") != null) {
            c.addProperty("clerkUrl", r.s("clerkUrl"));
        }
        return new JsonObject();
    }

    // ---------- goods ----------

    JsonElement shopList(Req r) {
        JsonObject me = me(r);
        JsonArray a = new JsonArray();
        for (JsonObject s : shops) {
            if ("YUANZHANG".equals(str(me, "topRole")) || n(s, "id") == n(me, "shopId")) {
                a.add(pick(s, "id", "shopName"));
            }
        }
        return a;
    }

    private static boolean inShop(JsonObject item, int shopId) {
        for (JsonElement e : item.getAsJsonArray("shopIds")) {
            if (e.getAsInt() == shopId) {
                return true;
            }
        }
        return shopId == 0;
    }

    private static boolean match(JsonObject item, String key, int id) {
        return id == 0 || n(item, key) == id;
    }

    private static boolean named(JsonObject item, String name) {
        return blank(name) || str(item, "projectName").contains(name.trim());
    }

    JsonElement classes(Req r, List<JsonObject> l) {
        me(r);
        JsonArray a = new JsonArray();
        for (JsonObject c : l) {
            if (inShop(c, r.i("shopId"))) {
                a.add(pick(c, "classId", "className", "list"));
            }
        }
        return a;
    }

    /** Goods list: shop (0 = all), class and series (0 = all), name part, project types ("1,3"). */
    JsonElement goods(Req r, List<JsonObject> l, String classKey, int classId, String name) {
        me(r);
        String types = r.s("cardTypes");
        JsonArray a = new JsonArray();
        for (JsonObject it : l) {
            if (inShop(it, r.i("shopId")) && match(it, classKey, classId) && match(it, "seriesId", r.i("seriesId"))
                    && named(it, name) && (blank(types) || ("," + types.replace(" ", "") + ",").contains("," + n(it, "projectType") + ","))) {
                JsonObject b = pick(it, "projectId", "projectName", "projectType", "onePrice", "salePrice", "totalTimes", "originPrice", "amount");
                b.addProperty("projectUrl", str(it, "projectUrl").split(",")[0]);
                a.add(b);
            }
        }
        return a;
    }

    /** One goods item with its class and series names (classes null for card sets and recharges). */
    JsonElement detail(Req r, List<JsonObject> l, List<JsonObject> classes, String classKey) {
        me(r);
        JsonObject it = byId(l, "projectId", r.i("id"));
        if (it == null) {
            throw fail("该商品不存在");
        }
        JsonObject b = it.deepCopy();
        b.remove("shopIds");
        if (classes != null) {
            JsonObject c = byId(classes, "classId", n(it, classKey));
            b.addProperty("className", str(c, "className"));
            for (JsonElement s : c.getAsJsonArray("list")) {
                if (n(s.getAsJsonObject(), "seriesId") == n(it, "seriesId")) {
                    b.addProperty("seriesName", str(s.getAsJsonObject(), "seriesName"));
                }
            }
        }
        return b;
    }

    JsonElement images(Req r, String key) {
        me(r);
        return seed.getAsJsonArray(key);
    }

    // ---------- request and failure ----------

    /** One posted envelope {"head":{...},"body":{...}} and its Token header. */
    static final class Req {
        final String token;
        final JsonObject head, body;

        Req(String token, JsonObject env) {
            this.token = token == null ? "" : token;
            head = env.has("head") && env.get("head").isJsonObject() ? env.getAsJsonObject("head") : new JsonObject();
            body = env.has("body") && env.get("body").isJsonObject() ? env.getAsJsonObject("body") : new JsonObject();
        }

        int i(String k) {
            return n(body, k);
        }

        String s(String k) {
            return str(body, k);
        }
    }

    /** Answered as head.errCode and body.errMsg. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
