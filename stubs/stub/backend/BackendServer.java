// Stand-in for the app's backend server: every ApiService path with the {code, msg, data} envelope over in-memory state seeded from seed.json, plus the object store (ObjectStore) and the IM service (/imsdk/...) on 127.0.0.1.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import java.io.IOException;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackendServer {
    public static final int DEFAULT_PORT = 18080;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request: the signed-in user, query, JSON body, the {id} path segment and the IM user. */
    static class Call {
        Store.User user; Map<String, String> q; byte[] body; String id, token, imUser;
        String q(String k) { return q.get(k); }
        JsonElement json() { String s = new String(body, StandardCharsets.UTF_8).trim(); return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s); }
        JsonObject obj() { JsonElement e = json(); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    }
    interface Handler { Object handle(Call c) throws Exception; }

    private final Store store;
    private final ObjectStore objects;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private NanoHTTPD http;

    public BackendServer() throws IOException {
        this(Path.of(System.getProperty("knowyou.backend.seed", "stubs/stub/backend/seed.json")));
    }

    public BackendServer(Path seedFile) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            store = new Store(GSON.fromJson(r, Store.Seed.class));
        }
        objects = new ObjectStore(store.seed.oss.get("bucketName"));
        Store s = store;
        publicRoute("GET /resource/sms/code", c -> s.sendCode(c.q("phonenumber")));
        publicRoute("POST /user/webapi/auth/login", c -> s.login(c.obj()));
        publicRoute("POST /basis/webapi/basis-app-version/query-last-version", c -> s.version(c.obj()));
        route("DELETE /user/webapi/auth/logout", c -> { s.tokens.remove(c.token); return null; });
        route("DELETE /user/webapi/info/logout", c -> s.deleteAccount(c.user));
        route("GET /user/webapi/info/detail", c -> s.userInfo(c.user, c.q("userId")));
        route("GET /user/webapi/info/search", c -> s.search(c.user, c.q("mobileNumber")));
        route("PUT /user/webapi/info/setup/avatar", c -> s.setAvatar(c.user, c.q("avatar")));
        route("PUT /user/webapi/info/setup/nickname", c -> s.setNickname(c.user, c.q("nickname")));
        route("POST /user/webapi/socializing/concern", c -> s.follow(c.user, c.q("targetUserId")));
        route("GET /user/webapi/socializing/concern-list", c -> s.concernList(c.user, c.q));
        route("GET /user/webapi/socializing/invite-list", c -> s.inviteList(c.user, c.q));
        route("POST /user/webapi/userSpirit", c -> s.saveSpirits(c.user, c.json().isJsonArray() ? c.json().getAsJsonArray() : new JsonArray()));
        route("GET /user/webapi/userSpirit/list", c -> s.spirits(c.user));
        route("POST /user/webapi/face-recognition/get-face", c -> s.faceId(c.user, c.obj()));
        route("POST /user/webapi/face-recognition/user", c -> s.faceRecognition(c.user, c.obj()));
        route("POST /user/webapi/ali-pay", c -> s.pay(c.user));
        route("GET /content/webapi/content-dynamic/list", c -> s.feed(c.user, c.q));
        route("GET /content/webapi/content-dynamic/query-user", c -> s.userPosts(c.user, c.q));
        route("POST /content/webapi/content-dynamic", c -> s.sendPost(c.user, c.obj()));
        route("GET /content/webapi/content-dynamic/{id}", c -> s.postView(c.user, s.post(c.id)));
        route("DELETE /content/webapi/content-dynamic/{id}", c -> s.deletePost(c.user, c.id));
        route("POST /content/webapi/content-evaluate-record", c -> s.vote(c.user, c.obj()));
        route("GET /content/webapi/content-dynamic-comment/list", c -> s.commentList(c.user, c.q));
        route("POST /content/webapi/content-dynamic-comment", c -> s.addComment(c.user, c.obj()));
        route("POST /content/webapi/content-report", c -> s.report(c.user, c.obj()));
        route("GET /content/webapi/content-user-plant/list", c -> s.tasks(c.user));
        route("GET /content/webapi/content-user-plant/buy/{id}", c -> s.buy(c.user, c.id));
        route("GET /content/webapi/content-user-plant/check/{id}", c -> s.eligible(c.user, s.planet(c.id)));
        route("GET /content/webapi/content-user-plant/complete", c -> s.countTask(c.user, c.q("type"), true));
        route("GET /asset/webapi/account/balance", c -> s.balance(c.user));
        route("GET /asset/webapi/account/records", c -> s.records(c.user, c.q));
        route("POST /asset/webapi/account/transfer", c -> s.transfer(c.user, c.obj()));
        route("GET /asset/webapi/account/transfer/order", c -> s.orders(c.user, c.q));
        route("POST /asset/webapi/account/confirm/order", c -> s.confirm(c.user, c.obj()));
        route("GET /asset/webapi/account/check/setup/password", c -> c.user.payPassword != null);
        route("POST /asset/webapi/account/setup/pay-password", c -> s.setPayPassword(c.user, c.obj()));
        route("GET /basis/webapi/basis-charge-config/{id}", c -> Store.m("feeItem", c.id, "price", Store.money(s.price(Store.intOf(c.id, 0)))));
        route("GET /basis/webapi/basis-planet-config/list", c -> s.seed.planets);
        route("GET /basis/webapi/basis-planet-config/{id}", c -> s.planet(c.id));
        route("GET /basis/webapi/basis-quiz/list", c -> s.seed.quiz);
        route("GET /basis/webapi/basis-notice/list", c -> s.seed.notices);
        route("GET /basis/webapi/basis-user-level-config/list", c -> s.seed.levels);
        route("GET /resource/oss/config/3", c -> Store.m("accessKey", s.seed.oss.get("accessKey"), "secretKey", s.seed.oss.get("secretKey"),
                "bucketName", objects.bucket, "endpoint", "127.0.0.1:" + port(), "isHttps", "N"));
        route("GET /im/im/list", c -> Store.m("kfids", s.seed.staffIds));
        route("POST /im/im/sign", c -> s.imSign(c.user, c.obj()));
        route("POST /im/im/staff", c -> s.staff(c.user, c.obj()));
        publicRoute("POST /imsdk/profile/get", c -> s.imProfiles(c.obj()));
        publicRoute("POST /imsdk/profile/set", c -> s.setImProfile(c.imUser, c.obj()));
        publicRoute("POST /imsdk/group/members", c -> s.imMembers(c.obj()));
        publicRoute("POST /imsdk/group/invite", c -> s.imInvite(c.imUser, c.obj()));
        publicRoute("POST /imsdk/group/kick", c -> s.imKick(c.imUser, c.obj()));
        publicRoute("POST /imsdk/group/info/get", c -> s.imGroupsInfo(c.obj()));
        publicRoute("POST /imsdk/group/info/set", c -> s.setImGroupInfo(c.imUser, c.obj()));
        publicRoute("POST /imsdk/group/dismiss", c -> s.dismissImGroup(c.imUser, c.obj()));
    }

    private void route(String key, Handler h) { routes.put(key, h); }
    private void publicRoute(String key, Handler h) { routes.put(key, h); open.put(key, true); }

    /** Listens on 127.0.0.1 only (port 0 picks a free port); the worker threads are daemons. */
    public BackendServer start(int port) throws IOException { return start(port, true); }

    private BackendServer start(int port, boolean daemon) throws IOException {
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override public Response serve(IHTTPSession session) { return BackendServer.this.serve(session); }
        };
        http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, daemon);
        return this;
    }

    public void stop() { http.stop(); }

    public int port() { return http.getListeningPort(); }

    /** The base URL to give NetworkApi, e.g. http://127.0.0.1:18080/ */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The SMS code last sent to a phone and not yet used (what the user would read off the message). */
    public String smsCode(String phone) {
        synchronized (store) { Store.Code c = store.codes.get(phone); return c == null ? null : c.code; }
    }

    private Response serve(NanoHTTPD.IHTTPSession session) {
        try {
            String method = session.getMethod().name(), path = session.getUri();
            Map<String, String> q = query(session.getQueryParameterString());
            byte[] body = session.getInputStream().readNBytes(Integer.parseInt(session.getHeaders().getOrDefault("content-length", "0")));
            String key = method + " " + path;
            if (!routes.containsKey(key) && objects.owns(method, path)) return objects.handle(method, path, q, body);
            Call call = new Call();
            call.q = q;
            call.body = body;
            call.imUser = session.getHeaders().get("x-im-user"); // the IM SDK's logged-in user
            if (!routes.containsKey(key)) {
                int cut = path.lastIndexOf('/');
                key = method + " " + path.substring(0, cut + 1) + "{id}";
                call.id = path.substring(cut + 1);
            }
            Handler h = routes.get(key);
            if (h == null) return NanoHTTPD.newFixedLengthResponse(Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "No route for " + method + " " + path);
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (store) {
                try {
                    String auth = session.getHeaders().get("authorization");
                    call.token = auth == null ? null : auth.replaceFirst("^Bearer\\s+", "");
                    call.user = store.byToken(call.token);
                    if (call.user == null && !open.containsKey(key)) throw new Store.Fail(1001, "登录已过期，请重新登录");
                    Object data = h.handle(call);
                    answer.put("code", 200);
                    answer.put("msg", "操作成功");
                    answer.put("data", data);
                } catch (Store.Fail f) {
                    answer.put("code", f.code);
                    answer.put("msg", f.getMessage());
                    answer.put("data", null);
                }
            }
            return NanoHTTPD.newFixedLengthResponse(Status.OK, "application/json;charset=UTF-8", GSON.toJson(answer));
        } catch (Exception e) {
            e.printStackTrace();
            return NanoHTTPD.newFixedLengthResponse(Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, String.valueOf(e));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer server = new BackendServer().start(port, false);
        System.out.println("Backend stand-in on " + server.url() + " (SMS codes are printed here)");
    }
}
