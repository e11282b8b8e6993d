// Stands in for the app's own backend (the host behind APIService and AppInfo.appDir): an in-process
// HTTP server on 127.0.0.1 that keeps users, tokens, carts, orders, credits... in memory, seeded from seed.json.
package com.valrira.hpcalligraphy.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Runs a loopback HTTP server on a free port whose handlers share the in-memory account, shop and
 * study state in these maps, filled at start() from the seed's classes, users and comments before
 * the chat gateway is started and awaited. serve() folds query, form and multipart text fields
 * into one Req. GET files/ answers one fixed small PNG, and GET files/page/ or qr/ answers HTML.
 * Any other path goes to an exact route, else the first prefix route that matches, which gets the
 * rest of the path as tail; it is checked for a known csrf_token and handled inside
 * synchronized(this), as the test hooks are. The result goes back as a JSON envelope of code, msg,
 * data and a fresh csrf_token, with "files/ paths turned into this server's URLs.
 */
public class StubServer {
    public static final long TOKEN_LIFE_MS = 2 * 3600 * 1000L;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: the envelope carries this code and message, data null. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public HttpServer http;
    /** Requests being answered now. */
    public final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    public ChatServer chat;
    public final Map<String, Handler> routes = new HashMap<>();
    public final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    public final JsonObject seed;
    public final Random random = new Random();
    public int nextId = 1000;

    // state
    public final Map<String, User> usersByPhone = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new HashMap<>();
    public final Map<String, Long> csrfTokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Integer> cards = new HashMap<>();
    public final Map<String, JsonObject> couponKeys = new HashMap<>();
    public final Map<String, Integer> inviteCodes = new HashMap<>();
    public final Map<String, JsonObject> classKeys = new HashMap<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> liveDiscuss = new ArrayList<>();

    public static class Token {
        public String token;
        public int uid;
        public long expires;
        public boolean revoked;
    }

    /** One account; JSON-ish parts kept as gson objects so they answer in the beans' shape. */
    public static class User {
        public int uid;
        public String phone, password, inviteCode, invitedBy;
        /** Profile fields by the names profile/update takes (nick, username, sex, grade, role, subjects, area_id, ...). */
        public Map<String, String> prof = new HashMap<>();
        public Map<String, String> openids = new HashMap<>();
        public int coins, credits, loginDays, totalLogins, vipDays, rebateBalance, rebateJoined;
        /** Every sign-in (totalLogins counts days with one). */
        public int signIns;
        public String lastLoginDay = "";
        public JsonObject cls;
        public List<String> cartChapters = new ArrayList<>(), cartPackages = new ArrayList<>();
        public Map<String, Long> boughtChapters = new LinkedHashMap<>();
        public Map<String, Long> boughtVideos = new LinkedHashMap<>();
        public List<String> boughtPackages = new ArrayList<>();
        public Map<String, JsonObject> answers = new LinkedHashMap<>();
        public Map<String, JsonObject> history = new LinkedHashMap<>();
        public Map<String, Integer> stars = new HashMap<>();
        public List<String> likedVideos = new ArrayList<>(), likedComments = new ArrayList<>(), favGifts = new ArrayList<>();
        public List<String> bookedLive = new ArrayList<>(), tasksTaken = new ArrayList<>(), medals = new ArrayList<>();
        public List<JsonObject> tickets = new ArrayList<>(), creditLog = new ArrayList<>(), coinLog = new ArrayList<>();
        public List<JsonObject> messages = new ArrayList<>(), feedback = new ArrayList<>(), addresses = new ArrayList<>();
        public List<JsonObject> giftOrders = new ArrayList<>(), asks = new ArrayList<>(), classMessages = new ArrayList<>();
        public List<JsonObject> rebateLog = new ArrayList<>(), aiSets = new ArrayList<>(), devices = new ArrayList<>();
        public Map<String, JsonObject> homework = new HashMap<>();
        public int dailyExerciseDay = -1;
        public int dailyCounts, dailyCredits;
        public int lotteryDraws;

        public String get(String k) {
            String v = prof.get(k);
            return v == null ? "" : v;
        }
    }

    /** One request: verb, path (no leading slash), merged query + form + multipart text fields. */
    public static class Req {
        public StubServer s;
        public String method, path, tail;
        public Map<String, String> p = new HashMap<>();
        public Map<String, String> headers = new HashMap<>();

        public String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        public String need(String k) {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) throw new ApiError(40100, "缺少参数" + k);
            return v.trim();
        }

        public int num(String k, int def) {
            try {
                return Integer.parseInt(p.get(k).trim());
            } catch (Exception e) {
                return def;
            }
        }

        public String token() {
            String t = p.get("token");
            if (t == null || t.isEmpty()) t = headers.get("token");
            if ((t == null || t.isEmpty()) && headers.get("authorization") != null)
                t = headers.get("authorization").replaceFirst("(?i)^bearer\\s+", "");
            return t == null || t.isEmpty() || "null".equals(t) ? null : t;
        }

        /** The signed-in user; 40004 no token, 40011 unknown/revoked, 40005 expired. */
        public User user() {
            String t = token();
            if (t == null) throw new ApiError(40004, "请先登录");
            Token tk = s.tokens.get(t);
            if (tk == null || tk.revoked) throw new ApiError(40011, "登录信息已失效，请重新登录");
            if (tk.expires < System.currentTimeMillis()) throw new ApiError(40005, "token已过期");
            return s.users.get(tk.uid);
        }

        public User userOrNull() {
            try {
                return token() == null ? null : user();
            } catch (ApiError e) {
                return null;
            }
        }
    }

    public StubServer() {
        InputStream res = StubServer.class.getResourceAsStream("seed.json");
        try (InputStream in = res != null ? res
                : new java.io.FileInputStream("stubs/server/com/valrira/hpcalligraphy/stubserver/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        AccountRoutes.register(this);
        CourseRoutes.register(this);
        ShopRoutes.register(this);
        StudyRoutes.register(this);
    }

    /** A 2x2 plain PNG. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGPwmvAIiBggFAAuPgbxyFv64wAAAABJRU5ErkJggg==";

    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.http.createContext("/", ex -> {
                s.busy.incrementAndGet();
                try {
                    s.serve(ex);
                } finally {
                    s.busy.decrementAndGet();
                }
            });
            s.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.http.start();
            // the school's classes, by their class code
            for (JsonElement e : s.seedArr("classes")) {
                JsonObject c = e.getAsJsonObject();
                s.classKeys.put(s(c, "key"), o("id", s(c, "id"), "name", s(c, "name"), "key", s(c, "key"), "teacher", s(c, "teacher")));
            }
            // the people already on the server: profile fields, password, credits, the days they signed in (days before
            // today, nearest first) and their class
            for (JsonElement e : s.seedArr("users")) {
                JsonObject su = e.getAsJsonObject();
                User u = AccountRoutes.newUser(s, s(su, "phone"), su.has("password") ? s(su, "password") : null, "seed");
                for (Map.Entry<String, JsonElement> f : su.entrySet())
                    if (f.getValue().isJsonPrimitive() && !java.util.Arrays.asList("phone", "password", "credits", "class").contains(f.getKey()))
                        u.prof.put(f.getKey(), f.getValue().getAsString());
                u.credits = i(su, "credits");
                JsonArray ago = su.has("sign_ins") ? su.getAsJsonArray("sign_ins") : new JsonArray();
                while (u.loginDays < ago.size() && ago.get(u.loginDays).getAsInt() == ago.get(0).getAsInt() + u.loginDays) u.loginDays++;
                u.totalLogins = u.signIns = ago.size();
                if (ago.size() > 0) u.lastLoginDay = day(-ago.get(0).getAsInt());
                for (JsonObject c : s.classKeys.values()) if (s(c, "id").equals(s(su, "class"))) StudyRoutes.join(s, u, c);
                // the questions they asked on videos, with the answers given (an answer names its writer by phone)
                for (JsonElement q : su.has("asks") ? su.getAsJsonArray("asks") : new JsonArray()) {
                    JsonArray answers = new JsonArray();
                    for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answer")) {
                        User au = s.usersByPhone.get(s(a.getAsJsonObject(), "phone"));
                        answers.add(o("id", s(a.getAsJsonObject(), "id"), "uid", String.valueOf(au.uid), "nick", au.get("nick"), "avatar", au.get("avatar"),
                                "content", s(a.getAsJsonObject(), "content"), "create_time", now(), "comments", new JsonArray()));
                    }
                    JsonObject v = CourseRoutes.video(s, s(q.getAsJsonObject(), "vid"));
                    u.asks.add(o("id", s(q.getAsJsonObject(), "id"), "uid", String.valueOf(u.uid), "vid", s(v, "vid"), "video_id", s(v, "vid"), "video_title", s(v, "title"),
                            "question", s(q.getAsJsonObject(), "question"), "content", s(q.getAsJsonObject(), "question"), "create_time", now(), "answer", answers));
                }
            }
            // comments on videos (a reply names its parent and the user it answers) and who liked them
            for (JsonElement e : s.seedArr("comments")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("uid", s.usersByPhone.get(s(c, "phone")).uid);
                c.addProperty("to_uid", c.has("to") ? s.usersByPhone.get(s(c, "to")).uid : 0);
                if (!c.has("parent")) c.addProperty("parent", "0");
                if (c.has("likes")) for (JsonElement l : c.getAsJsonArray("likes")) s.usersByPhone.get(l.getAsString()).likedComments.add(s(c, "id"));
                s.comments.add(c);
            }
            s.chat = new ChatServer();
            s.chat.start();
            s.chat.started.await();
            return s;
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** ws:// address of the live chat gateway, for the "chat.url" property. */
    public String chatUrl() {
        return "ws://127.0.0.1:" + chat.getPort();
    }

    public void stop() {
        http.stop(0);
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- test-side hooks (only a test's own call makes a key) ----
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** An account registered earlier with this phone and password. */
    public synchronized void registerUser(String phone, String password) {
        AccountRoutes.dailyLogin(this, AccountRoutes.newUser(this, phone, password, ""));
    }

    public synchronized void registerStudyCard(String key, int coins) {
        cards.put(key, coins);
    }

    /** A coupon code the user may claim with ticket/use_code; type 1 = reduction of value coins, 2 = convert (a course). */
    public synchronized void registerCoupon(String code, String name, int type, int value, String chapterId) {
        couponKeys.put(code, o("name", name, "type", type, "value", value, "cid", chapterId));
    }

    public synchronized void registerInviteCode(String code, String inviterPhone) {
        inviteCodes.put(code, usersByPhone.get(inviterPhone).uid);
    }

    public synchronized void registerClassKey(String key, String className) {
        classKeys.put(key, o("id", String.valueOf(nextId++), "name", className, "key", key));
    }

    /** Marks an order paid as a payment provider's notification would, and delivers what it bought. */
    public synchronized void markOrderPaid(String orderid) {
        JsonObject order = orders.get(orderid);
        if (order == null) throw new ApiError(40003, "订单不存在");
        ShopRoutes.deliver(this, order);
    }

    public synchronized void expireToken(String token) {
        tokens.get(token).expires = 0;
    }

    // ---- plumbing ----
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    void serve(HttpExchange ex) throws java.io.IOException {
        Req r = new Req();
        r.s = this;
        r.method = ex.getRequestMethod();
        // from the raw request target: "//a/b" must stay a path (URI would read "a" as a host)
        String target = ex.getRequestURI().toString().replaceFirst("^[a-z]+://[^/]+", "");
        int q = target.indexOf('?');
        r.path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), "UTF-8").replaceAll("^/+|/+$", "").replaceAll("//+", "/");
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        parseForm(q < 0 ? null : target.substring(q + 1), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String ct = r.headers.getOrDefault("content-type", "");
        if (ct.startsWith("multipart/")) parseMultipart(body, ct, r.p);
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), r.p);
        if (r.path.startsWith("files/") && !r.path.startsWith("files/page/") && r.method.equals("GET")) {
            // uploaded and seeded pictures: one small plain PNG each
            byte[] png = java.util.Base64.getDecoder().decode(PNG);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        JsonObject page = r.path.startsWith("files/page/") ? find("pages", "id", r.path.replaceFirst("^files/page/(.*)\\.html$", "$1")) : null;
        if ((page != null || r.path.startsWith("qr/")) && r.method.equals("GET")) {
            // a web page the seed's links name, or a printed book's QR code page: its video list sits in the page as a JSON array
            JsonObject qr = find("qr_pages", "id", r.path.substring(3));
            byte[] html = (page != null ? "<html><head><title>" + s(page, "title") + "</title></head><body>" + s(page, "body") + "</body></html>"
                    : "<html><body><script>var list = " + (qr == null ? "[]" : GSON.toJson(qr.get("videos")).replace("\"files/", "\"" + baseUrl() + "files/"))
                    + ";</script></body></html>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, html.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(html);
            }
            return;
        }
        JsonObject env = new JsonObject();
        Object data;
        int code = 0;
        String msg = "成功";
        try {
            Handler h = routes.get(r.path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet())
                    if (r.path.startsWith(e.getKey())) {
                        h = e.getValue();
                        r.tail = r.path.substring(e.getKey().length());
                        break;
                    }
            }
            if (h == null) throw new ApiError(40400, "no such api: " + r.path);
            String csrf = r.p.containsKey("csrf_token") ? r.p.get("csrf_token") : r.headers.get("csrf_token");
            synchronized (this) {
                if (csrf != null && !csrf.isEmpty() && !"null".equals(csrf) && !csrfTokens.containsKey(csrf))
                    throw new ApiError(40009, "csrf_token无效");
                data = h.handle(r);
            }
            if (data instanceof String) {
                msg = (String) data;
                data = null;
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            data = null;
        } catch (Exception e) {
            e.printStackTrace();
            code = 50000;
            msg = "服务器错误: " + e;
            data = null;
        }
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", GSON.toJsonTree(data));
        env.addProperty("csrf_token", newCsrf());
        // seed pictures are kept as paths under files/; the app gets them as this server's URLs
        byte[] out = GSON.toJson(env).replace("\"files/", "\"" + baseUrl() + "files/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    synchronized String newCsrf() {
        String c = UUID.randomUUID().toString().replace("-", "");
        csrfTokens.put(c, System.currentTimeMillis());
        return c;
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    static void parseForm(String s, Map<String, String> into) throws java.io.UnsupportedEncodingException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8").trim();
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become fields; a file part is kept as "<name>" = its byte count, "<name>.filename" = its name. */
    static void parseMultipart(byte[] body, String ct, Map<String, String> into) {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String val = part.substring(sep + 4).replaceAll("\r\n$", "");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) {
                into.put(m.group(1), String.valueOf(val.length()));
                into.put(m.group(1) + ".filename", f.group(1));
            } else {
                into.put(m.group(1), new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- small JSON helpers shared by the route classes ----
    public static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    public static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(GSON.toJsonTree(x));
        return a;
    }

    public JsonArray seedArr(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    public JsonObject find(String seedName, String key, String value) {
        for (JsonElement e : seedArr(seedName))
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    public JsonObject need(String seedName, String key, String value) {
        JsonObject x = find(seedName, key, value);
        if (x == null) throw new ApiError(40003, "内容不存在");
        return x;
    }

    public static String s(JsonObject j, String k) {
        return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : "";
    }

    public static int i(JsonObject j, String k) {
        try {
            return j.get(k).getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    public static JsonObject copy(JsonObject j) {
        return j.deepCopy();
    }

    public static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 20;
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public static String today() {
        return now().substring(0, 10);
    }

    /** The date n days from today (negative: before), as yyyy-MM-dd. */
    static String day(int n) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + n * 86400000L));
    }

    public static long unix() {
        return System.currentTimeMillis() / 1000;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    /** VIP state as the homework screens read it: is_vip boolean, days left, datetime it ends. */
    public JsonObject vip(User u) {
        return o("is_vip", u.vipDays > 0, "days", String.valueOf(u.vipDays), "datetime",
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + u.vipDays * 86400000L)));
    }

    /** Adds (or with negative n takes) credits and logs it; refuses to go below zero. */
    public void credits(User u, int n, String why, int type) {
        if (u.credits + n < 0) throw new ApiError(40007, "积分不足");
        u.credits += n;
        u.creditLog.add(0, o("id", newId(), "credits", n, "type", type, "desc", why, "create_time", now(), "dateline", unix()));
    }

    public void coins(User u, int n, String why) {
        if (u.coins + n < 0) throw new ApiError(40007, "余额不足");
        u.coins += n;
        u.coinLog.add(0, o("id", newId(), "amount", n, "coins", n, "desc", why, "type", n > 0 ? 1 : 2, "create_time", now(), "dateline", unix()));
    }

    /** kind "order" (order messages) or "remind" (reminders). */
    public void message(User u, String kind, String text, String related) {
        u.messages.add(0, o("id", newId(), "kind", kind, "tid", kind, "type", "order".equals(kind) ? 3 : 2, "message", text, "relatedid", related,
                "dateline", now(), "status", "0", "uid", String.valueOf(u.uid), "isdel", "0", "smid", "0"));
    }

    /** Questions asked on videos: every user's, newest first. */
    public List<JsonObject> seedAsks() {
        List<JsonObject> out = new ArrayList<>();
        for (User u : users.values()) out.addAll(u.asks);
        return out;
    }
}
