// Stand-in for the app's backend and the WeChat sign-in service: one HTTPS server on 127.0.0.1:443 for every host,
// answering from in-memory state seeded from the file in system property server.data.
// The state lives in the system properties (plain java.util maps and lists), so every class loader that loads this
// class (Robolectric makes its own) sees the same data as the one server of this JVM.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    private static final String KEY = "stubserver.state";
    private static final int SIGN_DAYS = 7;
    private static StubServer instance;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();

    /** Starts the server once per JVM; later calls (from any class loader) return without binding again. */
    public static synchronized StubServer start() {
        if (instance == null) {
            StubServer s = new StubServer();
            synchronized (System.getProperties()) {
                if (!System.getProperties().containsKey(KEY)) {
                    s.reset();
                    try {
                        s.listen();
                    } catch (Exception e) {
                        System.getProperties().remove(KEY);
                        throw new IllegalStateException("stub server did not start: " + e, e);
                    }
                }
            }
            instance = s;
        }
        return instance;
    }

    /** Puts the state back to the seed data. */
    public void reset() {
        Map<String, Object> seed;
        try (Reader r = new InputStreamReader(new FileInputStream(System.getProperty("server.data")), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(r, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        seed.put("sms", new HashMap<String, Object>());
        Map<String, Object> st = state();
        synchronized (st) {
            st.clear();
            st.putAll(seed);
        }
    }

    /** Until the next reset, answers every call with status 500, as a backend that is down. */
    public void fail() {
        Map<String, Object> st = state();
        synchronized (st) {
            st.put("down", true);
        }
    }

    /** The user with this phone (live map: token, pwd, paypass, point, is_sign, num, is_verify, cart, ...), or null. */
    public Map<String, Object> user(String phone) {
        Map<String, Object> st = state();
        synchronized (st) {
            return find(list(st, "users"), "phone", phone);
        }
    }

    /** The order with this id (live map: uid, status, detail, ...), or null. */
    public Map<String, Object> order(String id) {
        Map<String, Object> st = state();
        synchronized (st) {
            return find(list(st, "orders"), "id", id);
        }
    }

    /** Cart lines {goods_id, goods_sku, num} of the user with this phone. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> cart(String phone) {
        Map<String, Object> u = user(phone);
        return u == null || u.get("cart") == null ? new ArrayList<>() : (List<Map<String, Object>>) u.get("cart");
    }

    /** Real-name state of the user with this phone: "1" none, "2" passed, "3" pending, other failed. */
    public String verifyState(String phone) {
        return s(user(phone), "is_verify");
    }

    /** The SMS code last issued for this phone, or null. */
    public String smsCode(String phone) {
        Map<String, Object> st = state();
        synchronized (st) {
            return (String) ((Map<?, ?>) st.get("sms")).get(phone);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> state() {
        return (Map<String, Object>) System.getProperties().computeIfAbsent(KEY, k -> new HashMap<String, Object>());
    }

    private void listen() throws Exception {
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("server.keystore"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Readies the JDK's TLS classes while its own EC parameters are still first in line: once Robolectric puts
        // Conscrypt first, they can no longer be set up.
        ssl.createSSLEngine();
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        // Started from a daemon thread, so the dispatcher thread it makes is a daemon and does not keep the JVM alive.
        Thread t = new Thread(server::start);
        t.setDaemon(true);
        t.start();
        t.join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body.toByteArray(), type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), p);
        } else {
            form(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
        }
        Map<String, Object> st = state();
        String out;
        int status = 200;
        synchronized (st) {
            List<?> page = (List<?>) ((Map<?, ?>) st.get("pages")).get(path);
            if (st.containsKey("down")) {
                status = 500;
                out = gson.toJson(err(500, "服务器错误"));
            } else if (page != null) {
                out = "<html><head><meta charset=\"utf-8\"><title>" + page.get(0) + "</title></head><body><h1>"
                        + page.get(0) + "</h1><p>" + page.get(1) + "</p></body></html>";
            } else {
                Object r;
                if (path.startsWith("/sns/")) r = route(st, path, p);
                else if (path.startsWith("/app.php/")) r = route(st, path.substring(path.lastIndexOf('/') + 1), p);
                else if (path.equals("/app.php") && p.containsKey("a")) r = route(st, p.get("a"), p);
                else r = null;
                if (r == null) {
                    status = 404;
                    r = err(404, "接口不存在");
                }
                out = gson.toJson(r);
            }
        }
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (out.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** The reply to action {@code a} (or a WeChat path), or null when there is no such endpoint. */
    @SuppressWarnings("unchecked")
    private Object route(Map<String, Object> st, String a, Map<String, String> p) {
        List<Map<String, Object>> users = list(st, "users"), orders = list(st, "orders"), goods = list(st, "goods");
        String phone = s(p, "phone"), type = s(p, "type"), openid = s(p, "openid");
        Map<String, Object> x;
        switch (a) {
            case "/sns/oauth2/access_token":
                // Accepts any non-empty code any number of times and ignores appid, secret and
                // grant_type, whereas WeChat checks the app's credentials and rejects a code that
                // is reused or has expired.
                String code = s(p, "code");
                if (code.isEmpty()) return m("errcode", 40029, "errmsg", "invalid code");
                // The token, refresh token and openid are all built from the code, so the same
                // code always gives the same values, unlike WeChat, which issues new random ones.
                return m("access_token", "at_" + code, "expires_in", 7200, "refresh_token", "rt_" + code,
                        "openid", "wx_" + code, "scope", "snsapi_userinfo");
            case "/sns/userinfo":
                // Checks the token only against the openid it was built from and never lets it
                // expire, whereas WeChat rejects an access token once its expires_in time has
                // passed.
                if (!openid.startsWith("wx_") || !s(p, "access_token").equals("at_" + openid.substring(3))) {
                    return m("errcode", 40003, "errmsg", "invalid openid");
                }
                // The nickname, sex and avatar are fixed or built from the openid, and WeChat's
                // reply also carries province, city, country and privilege, which this one leaves
                // out.
                return m("openid", openid, "nickname", "微信用户" + openid.substring(3), "sex", 1,
                        "headimgurl", "https://www.shop.example/uploads/avatar/wx.png");
            case "getBannerList":
                List<Object> banners = new ArrayList<>();
                for (Map<String, Object> b : list(st, "banners")) {
                    if (!p.containsKey("cat_id") || s(b, "cat_id").equals(p.get("cat_id"))) banners.add(b);
                }
                return ok("成功", m("list", banners));
            case "getGroupList":
                return ok("成功", m("list", st.get("groups")));
            case "Send":
                if (!phone.matches("1\\d{10}")) return err(1, "请输入正确的手机号");
                ((Map<String, Object>) st.get("sms")).put(phone, String.format("%06d", random.nextInt(1000000)));
                return ok("验证码已发送", null);
            case "register":
                if (!phone.matches("1\\d{10}")) return err(1, "请输入正确的手机号");
                if (!smsOk(st, phone, s(p, "code"))) return err(1, "验证码错误");
                if (find(users, "phone", phone) != null) return err(1, "该手机号已注册");
                if (passwordError(p) != null) return err(1, passwordError(p));
                setPasswords(newUser(st, phone), p);
                ((Map<String, Object>) st.get("sms")).remove(phone);
                return ok("注册成功", null);
            case "login":
                x = find(users, "phone", s(p, "account"));
                if (x == null) return err(1, "账号不存在");
                if (s(x, "pwd").isEmpty() || !s(x, "pwd").equals(s(p, "pwd"))) return err(1, "密码错误");
                Map<String, Object> login = ok("登录成功", null);
                login.put("uid", s(x, "uid"));
                login.put("group_id", s(x, "group_id"));
                login.put("token", issueToken(x));
                return login;
            case "loginMobPhone":
                if (!phone.matches("1\\d{10}")) return err(1, "请输入正确的手机号");
                if (passwordError(p) != null) return err(1, passwordError(p));
                x = find(users, "phone", phone);
                if (x == null) x = newUser(st, phone);
                setPasswords(x, p);
                Map<String, Object> mob = ok("登录成功", null);
                mob.put("uid", s(x, "uid"));
                mob.put("token", issueToken(x));
                return mob;
            case "loginOauth":
                if (!phone.matches("1\\d{10}")) return err(1, "请输入正确的手机号");
                if (!smsOk(st, phone, s(p, "code"))) return err(1, "验证码错误");
                if (type.isEmpty() || openid.isEmpty()) return err(1, "授权信息缺失，请重新授权");
                if (passwordError(p) != null) return err(1, passwordError(p));
                x = find(users, "phone", phone);
                Map<String, Object> bound = find(users, type + "_openid", openid);
                if (bound != null && bound != x) return err(1, "该账号已绑定其他手机号");
                if (x == null) x = newUser(st, phone);
                setPasswords(x, p);
                x.put(type + "_openid", openid);
                if (s(x, "nickname").isEmpty()) x.put("nickname", s(p, "nickname"));
                if (s(x, "avatar").isEmpty()) x.put("avatar", s(p, "avatar"));
                ((Map<String, Object>) st.get("sms")).remove(phone);
                return ok("绑定成功", m("uid", s(x, "uid"), "token", issueToken(x)));
            case "checkRegisterOauth":
                x = find(users, type + "_openid", openid);
                if (x == null) return err(1, "该账号未绑定手机号");
                return ok("登录成功", m("uid", s(x, "uid"), "token", issueToken(x)));
        }
        Map<String, Object> u = find(users, "token", p.get("token"));
        if (u == null) return err(105, "登录已失效，请重新登录");
        String uid = s(u, "uid");
        switch (a) {
            case "getUserMsg":
                return ok("成功", m("user_detail", m("user_id", uid, "avatar", s(u, "avatar"), "nickname", s(u, "nickname")),
                        "user_msg", m("group_id", s(u, "group_id"), "is_forever", s(u, "is_forever"), "phone", s(u, "phone"),
                                "auth_code", s(u, "auth_code"), "group_icon", s(group(st, s(u, "group_id")), "icon"),
                                "alipay_account", s(u, "alipay_account"))));
            case "statistics2":
                return ok("成功", m("exp", s(u, "exp"), "balance", s(u, "balance"), "amount", s(u, "amount"),
                        "amount_last", s(u, "amount_last"), "amount_current", s(u, "amount_current"),
                        "amount_today", s(u, "amount_today"), "audit_mch", s(u, "is_mch_verify"), "point", s(u, "point")));
            case "expMsg":
                return ok("成功", m("user_exp", s(u, "exp"), "upgrade_exp", s(group(st, s(u, "group_id")), "upgrade_exp")));
            case "scoreOrdrPre":
                Map<String, Object> pre = new LinkedHashMap<>((Map<String, Object>) st.get("exchange"));
                pre.put("point", s(u, "point"));
                return ok("成功", pre);
            case "signMsg":
                return ok("成功", m("item", st.get("sign_item"), "num", s(u, "num"),
                        "text", "已连续签到" + s(u, "num") + "天，连续签到" + SIGN_DAYS + "天可领取福利",
                        "is_sign", num(u, "is_sign"), "is_meet", num(u, "is_meet"), "is_give", num(u, "is_give")));
            case "signIn":
                if (num(u, "is_sign") == 1) return err(1, "今日已签到");
                u.put("is_sign", "1");
                u.put("num", String.valueOf(num(u, "num") + 1));
                if (num(u, "num") >= SIGN_DAYS) u.put("is_meet", "1");
                return ok("签到成功", null);
            case "checkPaypass":
                if (s(p, "paypass").isEmpty()) return err(1, "请输入支付密码");
                return s(p, "paypass").equals(s(u, "paypass")) ? ok("验证成功", null) : err(1, "支付密码错误");
            case "isVerify":
            case "isMchVerify":
                String field = a.equals("isVerify") ? "is_verify" : "is_mch_verify";
                return ok("成功", m(field, s(u, field), "verify_res", m("id", s(u, "verify_id"), "name", s(u, "verify_name"),
                        "idcard", s(u, "verify_idcard"), "exp", s(u, "verify_exp"))));
            case "idcardVerifySub":
                if (s(u, "is_verify").equals("2")) return err(1, "您已通过实名认证");
                if (s(u, "is_verify").equals("3")) return err(1, "资料审核中，请耐心等待");
                if (s(p, "name").trim().isEmpty()) return err(1, "请输入真实姓名");
                if (!s(p, "idcard").matches("\\d{17}[\\dXx]")) return err(1, "身份证号格式不正确");
                if (s(p, "idcard_headz").isEmpty() || s(p, "idcard_headf").isEmpty()) return err(1, "请上传身份证正反面照片");
                u.put("is_verify", "3");
                u.put("verify_id", String.valueOf(100 + Integer.parseInt(uid)));
                u.put("verify_name", s(p, "name").trim());
                u.put("verify_idcard", s(p, "idcard"));
                u.put("verify_exp", "");
                return ok("提交成功，请等待审核", null);
            case "whetherBindingTaobao":
                return ok("成功", m("is_binding", s(u, "tb_uid").isEmpty() ? "N" : "Y"));
            case "whetherBindingWx":
                return ok("成功", m("is_binding", s(u, "wx_openid").isEmpty() ? "N" : "Y"));
            case "whetherBindingAuthCode":
                return ok("成功", m("is_binding", s(u, "parent").isEmpty() ? "N" : "Y"));
            case "bindingTaobao":
                if (s(p, "tb_uid").isEmpty()) return err(1, "淘宝授权信息缺失");
                u.put("tb_uid", s(p, "tb_uid"));
                return ok("绑定成功", null);
            case "bindingWx":
                if (openid.isEmpty()) return err(1, "微信授权信息缺失");
                x = find(users, "wx_openid", openid);
                if (x != null && x != u) return err(1, "该微信已绑定其他账号");
                u.put("wx_openid", openid);
                u.put("wx_nickname", s(p, "nickname"));
                u.put("wx_avatar", s(p, "avatar"));
                return ok("绑定成功", null);
            case "getGoodsMsg":
                x = find(goods, "goods_id", s(p, "goods_id"));
                if (x == null) return err(1, "商品不存在");
                Map<String, Object> msg = new LinkedHashMap<>(x);
                msg.remove("imglist");
                msg.remove("skulist");
                msg.put("bind", s(u, "parent").isEmpty() ? "1" : "0");
                return ok("成功", m("goodsMsg", msg, "imglist", x.get("imglist"), "skulist", x.get("skulist")));
            case "add":
                x = find(goods, "goods_id", s(p, "goods_id"));
                if (x == null) return err(1, "商品不存在");
                String sku = "";
                if (s(x, "is_sku").equals("Y")) {
                    if (s(p, "goods_sku").isEmpty()) return err(1, "请选择商品规格");
                    for (Map<String, Object> k : (List<Map<String, Object>>) x.get("skulist")) {
                        if (sameJson(s(k, "sku"), s(p, "goods_sku"))) sku = s(k, "sku");
                    }
                    if (sku.isEmpty()) return err(1, "该规格不存在");
                }
                List<Map<String, Object>> cart = (List<Map<String, Object>>) u.computeIfAbsent("cart", k -> new ArrayList<>());
                for (Map<String, Object> line : cart) {
                    if (s(line, "goods_id").equals(s(x, "goods_id")) && s(line, "goods_sku").equals(sku)) {
                        line.put("num", String.valueOf(num(line, "num") + 1));
                        return ok("加入购物车成功", null);
                    }
                }
                cart.add(m("goods_id", s(x, "goods_id"), "goods_sku", sku, "num", "1"));
                return ok("加入购物车成功", null);
            case "orderList":
                String status = s(p, "type").isEmpty() ? "0" : s(p, "type");
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> o : orders) {
                    if (s(o, "uid").equals(uid) && (status.equals("0") ? !s(o, "status").equals("10") : s(o, "status").equals(status))) {
                        list.add(o);
                    }
                }
                return ok("成功", list);
            case "cancel":
            case "confirmOrder":
                x = find(orders, "id", s(p, "order_id"));
                if (x == null || !s(x, "uid").equals(uid)) return err(1, "订单不存在");
                boolean cancel = a.equals("cancel");
                // Only an unpaid order ("1") can be cancelled ("10", no longer listed); only a shipped one ("3") confirmed ("4").
                if (!s(x, "status").equals(cancel ? "1" : "3")) return err(1, cancel ? "该订单当前不可取消" : "该订单当前不可确认收货");
                x.put("status", cancel ? "10" : "4");
                return ok(cancel ? "订单已取消" : "确认收货成功", null);
            case "getUserGroup":
                return ok("成功", m("res", m("phone", s(u, "phone"), "zt_num", String.valueOf(members(st, uid).size()),
                        "total_pv", s(u, "total_pv"), "self_total_pv", s(u, "self_total_pv"), "self_mon_pv", s(u, "self_mon_pv"),
                        "is_bonus", s(u, "is_bonus"), "cond", s(u, "cond"), "lc_level", s(u, "lc_level"),
                        "group_id", s(u, "group_id")), "list_arr", members(st, uid)));
            case "getMaxLevel":
                x = find(users, "uid", s(p, "uid"));
                Map<String, Object> up = x == null ? null : find(users, "uid", s(x, "parent"));
                while (up != null && up != u) up = find(users, "uid", s(up, "parent"));
                if (up == null) {
                    Map<String, Object> e = err(1, "无权查看该成员");
                    e.put("data", new ArrayList<>());
                    return e;
                }
                return ok("成功", members(st, s(x, "uid")));
        }
        return null;
    }

    /** Direct members under {@code uid}, in the form the member lists read. */
    private static List<Object> members(Map<String, Object> st, String uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : list(st, "users")) {
            if (!s(c, "parent").equals(uid) || uid.isEmpty()) continue;
            int zt = 0;
            for (Map<String, Object> g : list(st, "users")) if (s(g, "parent").equals(s(c, "uid"))) zt++;
            out.add(m("uid", s(c, "uid"), "name", s(c, "nickname").isEmpty() ? s(c, "phone") : s(c, "nickname"),
                    "avatar", s(c, "avatar"), "icon", s(group(st, s(c, "group_id")), "icon"), "zt_num", String.valueOf(zt),
                    "total_pv", s(c, "total_pv"), "self_total_pv", s(c, "self_total_pv"), "self_mon_pv", s(c, "self_mon_pv")));
        }
        return out;
    }

    private static Map<String, Object> newUser(Map<String, Object> st, String phone) {
        int max = 0;
        for (Map<String, Object> x : list(st, "users")) max = Math.max(max, Integer.parseInt(s(x, "uid")));
        @SuppressWarnings("unchecked")
        Map<String, Object> u = new LinkedHashMap<>((Map<String, Object>) st.get("new_user"));
        u.put("uid", String.valueOf(max + 1));
        u.put("phone", phone);
        u.put("auth_code", String.format("ZM%04d", max + 1));
        list(st, "users").add(u);
        return u;
    }

    private static String passwordError(Map<String, String> p) {
        if (s(p, "pwd1").isEmpty()) return "请输入登录密码";
        if (s(p, "pwd2").isEmpty()) return "请输入安全密码";
        return s(p, "paypass").isEmpty() ? "请输入支付密码" : null;
    }

    private static void setPasswords(Map<String, Object> u, Map<String, String> p) {
        u.put("pwd", s(p, "pwd1"));
        u.put("safepass", s(p, "pwd2"));
        u.put("paypass", s(p, "paypass"));
    }

    private static boolean smsOk(Map<String, Object> st, String phone, String code) {
        return !code.isEmpty() && code.equals(((Map<?, ?>) st.get("sms")).get(phone));
    }

    private static String issueToken(Map<String, Object> u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        u.put("token", t);
        return t;
    }

    private static boolean sameJson(String a, String b) {
        try {
            return JsonParser.parseString(a).equals(JsonParser.parseString(b));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static Map<String, Object> group(Map<String, Object> st, String id) {
        return find(list(st, "groups"), "id", id);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> st, String key) {
        return (List<Map<String, Object>>) st.get(key);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map<String, Object> x : list) if (value.equals(s(x, key))) return x;
        return null;
    }

    private static String s(Map<String, ?> x, String key) {
        Object v = x == null ? null : x.get(key);
        return v == null ? "" : v.toString();
    }

    private static int num(Map<String, ?> x, String key) {
        return s(x, key).isEmpty() ? 0 : Integer.parseInt(s(x, key));
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return data == null ? m("code", 0, "msg", msg) : m("code", 0, "msg", msg, "data", data);
    }

    private static Map<String, Object> err(int code, String msg) {
        return m("code", code, "msg", msg);
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            if (!k.isEmpty()) p.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text fields go into {@code p}; a file field gets its file name, or "" when it came without content. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher n = name.matcher(head), f = file.matcher(head);
            if (!n.find()) continue;
            p.put(n.group(1), f.find() ? (value.isEmpty() ? "" : f.group(1))
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
