// Stand-in for the app's backend: a small JDK HttpServer serving every endpoint the app calls, for tests and local runs.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Data from stubs/server/data.json (relative to the project root; "{base}" becomes this server's URL);
 * what it receives is held in memory. NetWork endpoints take a form of "req" (Base64 JSON), userId and
 * token, and answer Base64 of {code, message, data} (1000 = success); version check and SMS answer
 * plain JSON; /download/NAME serves a file of data.json's "files".
 */
public class StubServer {
    static final String PHONE = "1[3-9]\\d{9}";
    static final long CODE_TTL = 5 * 60 * 1000L;
    static final Gson GSON = new Gson();
    static final List<String> API = Arrays.asList("/api/user/loginData", "/api/user/get", "/api/user/list",
            "/api/circle/list", "/api/video/list", "/api/user/cancellation", "/api/feedback/add", "/api/im/markRead",
            "/api/im/sync", "/api/match/topic/add", "/api/match/topic/list");

    final HttpServer http;
    final String base;
    final JsonObject data;
    final JsonArray users, topics, circles, videos;
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<Long, Set<Long>> reads = new HashMap<>();
    final Random random = new SecureRandom();
    /** The id of the next new user; a cancelled account's id is not given out again. */
    long nextUserId;

    static class Code {
        final String value;
        final long until;

        Code(String value, long until) {
            this.value = value;
            this.until = until;
        }
    }

    StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        users = data.getAsJsonArray("users");
        topics = data.getAsJsonArray("topics");
        circles = data.getAsJsonArray("circles");
        videos = data.getAsJsonArray("videos");
        nextUserId = nextId(users, "userId");
    }

    /** Starts a server on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return base;
    }

    /** The live code last issued to the phone (what the SMS would carry), or null. */
    public synchronized String issuedCode(String phone) {
        Code code = codes.get(phone);
        return code == null || code.until < System.currentTimeMillis() ? null : code.value;
    }

    /** The stored feedback: userId, content, connect. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Freezes or unfreezes a user (an operator's action on the real backend). */
    public synchronized void setFrozen(long userId, boolean frozen) {
        user(userId + "").addProperty("frozen", frozen);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String type = "application/json; charset=utf-8";
            byte[] out = null;
            synchronized (this) {
                if (path.startsWith("/download/")) {
                    String name = path.substring("/download/".length());
                    JsonElement file = data.getAsJsonObject("files").get(name);
                    if (file != null) {
                        out = Base64.getDecoder().decode(file.getAsString());
                        String guess = URLConnection.guessContentTypeFromName(name);
                        type = guess != null ? guess : "application/octet-stream";
                    }
                } else {
                    Map<String, String> form = form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                    JsonObject answer = path.equals("/api/app/checkAppVersion") ? version(form)
                            : path.startsWith("/api/sms/") ? sms(path, form) : null;
                    if (answer != null) {
                        out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                    } else if ((answer = api(path, form)) != null) {
                        out = Base64.getEncoder().encode(GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                        type = "text/plain; charset=utf-8";
                    }
                }
            }
            if (out == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    /** The NetWork endpoints (API); null for another path. */
    JsonObject api(String path, Map<String, String> form) {
        if (!API.contains(path)) {
            return null;
        }
        JsonObject req = JsonParser.parseString(new String(Base64.getDecoder().decode(form.get("req")), StandardCharsets.UTF_8)).getAsJsonObject();
        if (path.equals("/api/user/loginData")) {
            return loginData(req.get("phone").getAsString());
        }
        JsonObject me = user(form.get("userId"));
        if (me == null || !token(me).equals(form.get("token"))) {
            return env(1001, "登录已失效，请重新登录", null);
        }
        JsonArray all = new JsonArray();
        switch (path) {
            case "/api/user/get": {
                JsonObject target = user(req.get("toUserId").getAsString());
                if (target == null) {
                    return env(1002, "用户不存在", null);
                }
                JsonObject detail = new JsonObject();
                detail.add("userVo", vo(target));
                detail.add("freeze", target.get("frozen"));
                return env(1000, "ok", detail);
            }
            case "/api/user/list":
                for (JsonElement u : users) {
                    if (u != me) {
                        all.add(vo(u.getAsJsonObject()));
                    }
                }
                return page(all, req);
            case "/api/circle/list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : circles) {
                    JsonObject c = e.getAsJsonObject();
                    if (user(c.get("userId").getAsString()) != null) {
                        list.add(c);
                    }
                }
                // newest first
                list.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
                for (JsonObject c : list) {
                    all.add(circle(c));
                }
                return page(all, req);
            }
            case "/api/video/list":
                for (JsonElement v : videos) {
                    JsonObject item = new JsonObject();
                    item.add("videoVo", v);
                    all.add(item);
                }
                return page(all, req);
            case "/api/user/cancellation":
                users.remove(me);
                reads.remove(id(me));
                return env(1000, "ok", null);
            case "/api/feedback/add": {
                JsonObject item = new JsonObject();
                item.addProperty("userId", id(me));
                item.add("content", req.get("content"));
                item.add("connect", req.get("connect"));
                feedback.add(item);
                return env(1000, "ok", null);
            }
            case "/api/im/markRead":
                marks(me).add(req.get("toUserId").getAsLong());
                return env(1000, "ok", null);
            case "/api/im/sync":
                for (long to : marks(me)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("toUserId", to);
                    all.add(item);
                }
                return env(1000, "ok", all);
            case "/api/match/topic/add": {
                JsonObject topic = new JsonObject();
                topic.addProperty("id", nextId(topics, "id"));
                topic.add("topic", req.get("topic"));
                topics.add(topic);
                return env(1000, "ok", topic);
            }
            default: // "/api/match/topic/list", newest first
                for (int i = topics.size() - 1; i >= 0; i--) {
                    all.add(topics.get(i));
                }
                return page(all, req);
        }
    }

    JsonObject loginData(String phone) {
        JsonObject u = null;
        for (JsonElement e : users) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                u = e.getAsJsonObject();
            }
        }
        if (u == null) {
            return env(1002, "该手机号未注册", null);
        }
        JsonObject login = new JsonObject(), token = new JsonObject();
        token.addProperty("token", token(u));
        login.add("userVo", vo(u));
        login.add("configVo", data.get("config"));
        login.add("switchVo", data.get("switch"));
        login.add("freeze", u.get("frozen"));
        login.add("userTokenVo", token);
        login.add("articleVo", data.get("article"));
        return env(1000, "ok", login);
    }

    /*
     * SMS codes: 11002 bad phone. send: 0, a new 6-digit code live for CODE_TTL (printed, as the SMS).
     * valid: 1008 no live code, 1013 wrong code, 0 correct: the code is used up and an unknown phone
     * is registered with data.json's "newUser".
     */
    JsonObject sms(String path, Map<String, String> form) {
        String phone = form.get("phone");
        boolean send = path.equals("/api/sms/send");
        if (!send && !path.equals("/api/sms/valid")) {
            return null;
        }
        if (!phone.matches(PHONE)) {
            return plain(11002, "手机号格式错误");
        }
        long now = System.currentTimeMillis();
        if (send) {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, new Code(code, now + CODE_TTL));
            System.out.println("SMS to " + phone + ": " + code);
            return plain(0, "验证码已发送");
        }
        Code live = codes.get(phone);
        if (live == null || live.until < now) {
            codes.remove(phone);
            return plain(1008, "验证码已失效，请重新获取");
        }
        if (!live.value.equals(form.get("code"))) {
            return plain(1013, "验证码错误");
        }
        codes.remove(phone);
        if (loginData(phone).get("code").getAsInt() == 1002) {
            JsonObject u = data.getAsJsonObject("newUser").deepCopy();
            u.addProperty("userId", nextUserId++);
            u.addProperty("phone", phone);
            users.add(u);
        }
        return plain(0, "验证成功");
    }

    /** Offers data.json's "app" version: channel status "2" when it is newer than app_version, else "1". */
    JsonObject version(Map<String, String> form) {
        JsonObject app = data.getAsJsonObject("app");
        JsonObject offer = new JsonObject();
        offer.add("app_download_url", app.get("url"));
        offer.add("background_image", app.get("image"));
        offer.addProperty("app_channel_status", newer(app.get("version").getAsString(), form.get("app_version")) ? "2" : "1");
        JsonObject answer = plain(1000, "ok");
        answer.add("data", offer);
        return answer;
    }

    /** A TotalCircleEntity: circleVo (content), author's userVo, circleResourceVos (at least one). */
    JsonObject circle(JsonObject c) {
        JsonObject total = new JsonObject(), vo = new JsonObject();
        vo.add("content", c.get("content"));
        total.add("circleVo", vo);
        total.add("userVo", vo(user(c.get("userId").getAsString())));
        JsonArray resources = new JsonArray();
        for (JsonElement url : c.getAsJsonArray("images")) {
            JsonObject r = new JsonObject();
            r.add("url", url);
            resources.add(r);
        }
        if (resources.size() == 0) {
            resources.add(new JsonObject());
        }
        total.add("circleResourceVos", resources);
        return total;
    }

    /** A UserVo: the user without phone and frozen, with its IM id. */
    static JsonObject vo(JsonObject u) {
        JsonObject vo = u.deepCopy();
        vo.remove("phone");
        vo.remove("frozen");
        vo.addProperty("imId", id(u) + "");
        return vo;
    }

    /** Page "page" (1-based, <= 0 -> 1) of "size" items; empty past the end. */
    static JsonObject page(JsonArray all, JsonObject req) {
        int size = req.get("size").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = (Math.max(1, req.get("page").getAsInt()) - 1) * size; i < all.size() && out.size() < size; i++) {
            out.add(all.get(i));
        }
        return env(1000, "ok", out);
    }

    JsonObject user(String id) {
        for (JsonElement e : users) {
            if ((id(e.getAsJsonObject()) + "").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    Set<Long> marks(JsonObject me) {
        return reads.computeIfAbsent(id(me), k -> new LinkedHashSet<>());
    }

    static long id(JsonObject u) {
        return u.get("userId").getAsLong();
    }

    /** The user's token: derived from the id, so a token the app stored survives a server restart. */
    static String token(JsonObject u) {
        return UUID.nameUUIDFromBytes(("stub-token-" + id(u)).getBytes(StandardCharsets.UTF_8)).toString();
    }

    static long nextId(JsonArray items, String key) {
        long max = 0;
        for (JsonElement e : items) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsLong());
        }
        return max + 1;
    }

    /** Is version a ("1.1.0") newer than b ("1.0")? */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = part(x, i) - part(y, i);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    static int part(String[] v, int i) {
        return i < v.length ? Integer.parseInt(v[i]) : 0;
    }

    static JsonObject env(int code, String message, JsonElement data) {
        JsonObject env = plain(code, message);
        env.add("data", data);
        return env;
    }

    static JsonObject plain(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
