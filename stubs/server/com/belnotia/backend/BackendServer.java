package com.belnotia.backend;

import com.belnotia.backend.Store.Fail;
import com.belnotia.backend.Store.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend on the JDK's HTTP server: posts in the {"head","body"} envelope
 * (head.errCode "10000" on success, else body.errMsg), the "pic" image upload, and GET of the
 * placeholder images (/img/*) and uploads (/file/*). Requests are handled one at a time.
 */
public final class BackendServer {
    private static final Pattern IMG = Pattern.compile("(^|,)/img/");
    private static final String UPLOAD = "file/file/picture.zhtml";

    private final HttpServer http;
    private final Store store;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private interface Route {
        JsonElement answer(Req r) throws IOException;
    }

    public static BackendServer start(int port, File outbox) throws IOException {
        return new BackendServer(port, outbox);
    }

    public static void main(String[] args) throws IOException {
        File outbox = new File(System.getProperty("backend.outbox", "target/sms-outbox.txt"));
        BackendServer server = start(Integer.getInteger("backend.port", 8080), outbox);
        System.out.println("backend: " + server.baseUrl());
        System.out.println("sms outbox: " + outbox.getAbsolutePath());
    }

    private BackendServer(int port, File outbox) throws IOException {
        Store s = store = new Store(outbox);
        Analysis a = new Analysis(s);
        routes.put("clerk/b/clerk/login.zhtml", s::login);
        routes.put("clerk/b/clerk/verificationCode/send.zhtml", s::sendCode);
        routes.put("clerk/b/clerkLoginByVerificationCode/login.zhtml", s::codeLogin);
        routes.put("clerk/b/updatePwdCode/check.zhtml", s::checkPwdCode);
        routes.put("clerk/b/clerkPwd/update.zhtml", s::resetPwd);
        routes.put("clerk/b/clerkBind/login.zhtml", s::bind);
        routes.put("clerk/b/appMyMenuList/get.zhtml", s::myMenu);
        routes.put("clerk/b/appMenuList/get.zhtml", a::workList);
        routes.put("clerk/b/clerk/getClerkById.zhtml", s::clerkById);
        routes.put("clerk/b/clerk/update.zhtml", s::updateClerk);
        routes.put("clerk/b/shopListByRole/get.zhtml", s::shopList);
        routes.put("analyse/b/analyse/getCompanyPer.zhtml", a::companyPer);
        routes.put("analyse/b/analyse/getShopPer.zhtml", a::shopPer);
        routes.put("analyse/b/analyse/getClerkPer.zhtml", a::clerkPer);
        routes.put("analyse/b/analyse/getClerkList.zhtml", a::clerkList);
        routes.put("analyse/b/analyse/pdaCardConsumeAnalyseInfo/get.zhtml", a::cardList);
        routes.put("analyse/b/analyse/pdaAchievementAnalyseInfo/get.zhtml", a::payList);
        routes.put("customer/b/customer/orderInfo/get.zhtml", a::orderInfo);
        routes.put("goods/b/getCardCategory.zhtml", r -> s.classes(r, s.categories));
        routes.put("goods/b/getGoodsBrand.zhtml", r -> s.classes(r, s.brands));
        routes.put("goods/b/getItemCardList.zhtml", r -> s.goods(r, s.projects, "categoryId", r.i("categoryId"), r.s("cardName")));
        routes.put("goods/b/getItemGoodsList.zhtml", r -> s.goods(r, s.products, "brandId", r.i("brandId"), r.s("goodsName")));
        routes.put("goods/b/getCardSetList.zhtml", r -> s.goods(r, s.cardSets, null, 0, r.s("cardName")));
        routes.put("goods/b/getCompanyRechargeList.zhtml", r -> s.goods(r, s.recharges, null, 0, r.s("rechargeName")));
        routes.put("goods/b/getCardById.zhtml", r -> s.detail(r, s.projects, s.categories, "categoryId"));
        routes.put("goods/b/getGoodsById.zhtml", r -> s.detail(r, s.products, s.brands, "brandId"));
        routes.put("goods/b/getCardSetById.zhtml", r -> s.detail(r, s.cardSets, null, null));
        routes.put("goods/b/getCompanyRechargeById.zhtml", r -> s.detail(r, s.recharges, null, null));
        routes.put("goods/card/systemImgs/get.zhtml", r -> s.images(r, "cardImages"));
        routes.put("goods/recharge/systemImgs/get.zhtml", r -> s.images(r, "rechargeImages"));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    /** Ends with "/". */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** Percent-decoded, trimmed, runs of "/" collapsed, no leading "/". */
    private static String path(String raw) throws IOException {
        String p = raw.split("[?#]")[0];
        p = URLDecoder.decode(p.replace("+", "%2B"), "UTF-8").trim().replaceAll("/+", "/");
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // 原始地址：//clerk/... 若按 URI 解析会把 clerk 当成主机名
            String path = path(ex.getRequestURI().toString());
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] b = path.startsWith("img/") ? image(path) : path.startsWith("file/") ? files.get(path.substring(5)) : null;
                if (b == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                send(ex, path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "image/png", b);
                return;
            }
            byte[] in = read(ex.getRequestBody());
            JsonObject reply;
            try {
                Route route = routes.get(path);
                if (route == null && !path.equals(UPLOAD)) {
                    throw new Fail("10001", "unknown path: " + path);
                }
                String text = route == null ? "" : new String(in, StandardCharsets.UTF_8).trim();
                JsonObject env = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                Req r = new Req(ex.getRequestHeaders().getFirst("Token"), env);
                JsonElement body = route == null ? upload(r, ex.getRequestHeaders().getFirst("Content-Type"), in) : route.answer(r);
                JsonObject head = new JsonObject();
                head.addProperty("errCode", "10000");
                head.addProperty("errMsg", "成功");
                reply = new JsonObject();
                reply.add("head", head);
                reply.add("body", absolute(body.deepCopy()));
            } catch (Fail f) {
                reply = error(f.code, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = error("10002", "请求参数错误");
            }
            send(ex, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(String code, String msg) {
        JsonObject head = new JsonObject(), body = new JsonObject(), reply = new JsonObject();
        head.addProperty("errCode", code);
        head.addProperty("errMsg", msg);
        body.addProperty("errMsg", msg);
        reply.add("head", head);
        reply.add("body", body);
        return reply;
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int k; (k = in.read(buf)) > 0; ) {
            out.write(buf, 0, k);
        }
        return out.toByteArray();
    }

    /** "/img/x.png" (also inside a comma list) becomes base + "img/x.png". */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(absolute(en.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(IMG.matcher(e.getAsString()).replaceAll("$1" + Matcher.quoteReplacement(base + "img/")));
        }
        return e;
    }

    /** The "pic" part of a multipart body, kept in memory; replies {"url": base + "file/<name>"}. */
    private JsonElement upload(Req r, String type, byte[] in) {
        store.me(r);
        String data = new String(in, StandardCharsets.ISO_8859_1);
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at >= 0) {
            String boundary = "--" + type.substring(at + 9).split(";")[0].trim().replace("\"", "");
            for (String part : data.split(Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0 || !part.substring(0, end).contains("name=\"pic\"") || part.length() < end + 6) {
                    continue;
                }
                Matcher m = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)\"").matcher(part.substring(0, end));
                String name = UUID.randomUUID().toString().replace("-", "") + (m.find() ? m.group(1).toLowerCase() : ".png");
                files.put(name, part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                JsonObject b = new JsonObject();
                b.addProperty("url", base + "file/" + name);
                return b;
            }
        }
        throw Store.fail("上传失败，未收到图片");
    }

    /** A small solid PNG, its colour taken from the name. */
    private byte[] image(String path) throws IOException {
        byte[] b = images.get(path);
        if (b == null) {
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics g = im.getGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            b = out.toByteArray();
            images.put(path, b);
        }
        return b;
    }
}
