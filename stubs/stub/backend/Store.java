// Stand-in for the app's backend: the in-memory state (users, feed, wallet, planets, tasks, the IM service's groups and profiles) and the rules each call applies to it.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class Store {
    /** A business error: answered as {code, msg} (30001 = the app shows msg, 1001 = sign in again). */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(30001, msg); }
    }

    /** What an operator enters, read from seed.json. */
    static class Seed {
        String initialMeteorite, defaultCity, imSecret;
        int smsCodeMinutes, transferConfirmHours;
        Map<String, String> oss, chargePrices;
        List<String> staffIds;
        List<Planet> planets;
        Planet giftPlanet;
        List<Task> tasks;
        JsonArray levels, quiz, notices, versions;
    }
    static class Planet { String id, name, conversionPrice, totalOutput; int active, period, level; }
    static class Task { int type, quantity; String code, name; }

    static class User {
        String id, mobile, nickname, avatar = "", city, inviteCode, inviterId, payPassword, idCardNum, certifyId;
        int realAuthStatus, active, star;
        BigDecimal meteorite = BigDecimal.ZERO;
        Set<String> visitors = new HashSet<>();
        Map<Integer, Double> spirits = new TreeMap<>();
        String taskDay, releasedDay;
        Map<String, Integer> taskDone = new HashMap<>();
        List<Owned> planets = new ArrayList<>();
    }
    static class Owned { Planet p; LocalDate since; int releasedDays; BigDecimal released = BigDecimal.ZERO; String lastRelease; }
    static class Post {
        String id, userId, text, time; int type, good, bad, comments;
        List<String> keys = new ArrayList<>(); Map<String, Integer> votes = new HashMap<>();
    }
    static class Comment { String postId, userId, content, time; }
    static class Row { String userId, asset, message, time, amount; int itemType, operation, status; }
    static class Order { String id, fromId, toId, time; BigDecimal amount, fee; long at; int status; Row senderRow; }
    static class Code { String code; long until; }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final Seed seed;
    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Set<String> follows = new HashSet<>();
    final List<Post> posts = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Row> ledger = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> staffOf = new HashMap<>();
    /** IM groups: id to member ids in joining order, the first being the owner (the creator). */
    final Map<String, List<String>> groups = new LinkedHashMap<>();
    /** IM groups where only the owner may speak (all muted). */
    final Set<String> mutedGroups = new HashSet<>();
    /** IM profiles as the app sets them: user id to {nickname, face url}. */
    final Map<String, String[]> imProfiles = new HashMap<>();
    final Map<String, String> payOrders = new LinkedHashMap<>();
    long nextId = 10000;

    Store(Seed seed) { this.seed = seed; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
    static String now() { return LocalDateTime.now().format(TIME); }
    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(); }
    String id() { return String.valueOf(++nextId); }
    static <T> List<T> page(List<T> all, Map<String, String> q, int size) {
        int num = Math.max(1, intOf(q.get("pageNum"), 1)), n = Math.max(1, intOf(q.get("pageSize"), size));
        int from = Math.min(all.size(), (num - 1) * n);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }
    static int intOf(String s, int def) {
        try { return s == null || s.isEmpty() ? def : new BigDecimal(s).intValueExact(); } catch (RuntimeException e) { return def; }
    }
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static String hash(String s) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- sign-in and profile ----

    Object sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.until = System.currentTimeMillis() + seed.smsCodeMinutes * 60000L;
        codes.put(phone, c);
        // The code is only printed to standard output here, where the real service delivers it to
        // the phone by SMS.
        System.out.println("[sms] " + phone + ": " + c.code);
        return null;
    }

    void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || c.until < System.currentTimeMillis() || !c.code.equals(code)) throw new Fail("验证码错误或已过期");
        codes.remove(phone);
    }

    Object login(JsonObject b) {
        if (!"MOBILE_NUMBER".equals(str(b, "type"))) throw new Fail("不支持的登录方式");
        String phone = str(b, "identifier");
        useCode(phone, str(b, "credential"));
        User u = users.values().stream().filter(x -> x.mobile.equals(phone)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = id();
            u.mobile = phone;
            u.nickname = "用户" + phone.substring(7);
            u.city = seed.defaultCity;
            u.inviteCode = Long.toString(Long.parseLong(u.id) * 7919, 36).toUpperCase();
            String invite = str(b, "inviteCode");
            for (User x : users.values()) if (x.inviteCode.equalsIgnoreCase(String.valueOf(invite))) u.inviterId = x.id;
            users.put(u.id, u);
            move(u, "METEORITE", new BigDecimal(seed.initialMeteorite), 1, 5, "新用户赠送", 0);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return m("userId", u.id, "token", token, "realAuthStatus", u.realAuthStatus);
    }

    User byToken(String token) { return token == null ? null : users.get(tokens.get(token)); }

    User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    Object deleteAccount(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        follows.removeIf(f -> f.startsWith(u.id + ">") || f.endsWith(">" + u.id));
        posts.removeIf(p -> p.userId.equals(u.id));
        return null;
    }

    boolean follows(User a, User b) { return follows.contains(a.id + ">" + b.id); }
    long count(Predicate<String> p) { return follows.stream().filter(p).count(); }

    int level(User u) {
        long invites = users.values().stream().filter(x -> u.id.equals(x.inviterId)).count();
        int level = 0;
        for (JsonElement e : seed.levels) {
            JsonObject l = e.getAsJsonObject();
            if (invites >= l.get("inviteNum").getAsInt() && u.active >= l.get("active").getAsInt())
                level = Math.max(level, l.get("level").getAsInt());
        }
        return level;
    }

    Map<String, Object> profile(User viewer, User u) {
        boolean self = viewer.id.equals(u.id);
        return m("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "mobileNumber", self ? u.mobile : null,
                "city", u.city, "inviteCode", u.inviteCode, "level", level(u),
                "concernStatus", self ? null : follows(viewer, u) ? 1 : 0,
                "statistic", m("attention", count(f -> f.startsWith(u.id + ">")), "fans", count(f -> f.endsWith(">" + u.id)),
                        "visitor", u.visitors.size(), "invite", invitees(u).size(), "team", team(u)));
    }

    List<User> invitees(User u) {
        return users.values().stream().filter(x -> u.id.equals(x.inviterId)).collect(Collectors.toList());
    }

    /** Everyone invited by u or, in turn, by those it invited. */
    int team(User u) {
        int n = 0;
        for (User x : invitees(u)) n += 1 + team(x);
        return n;
    }

    Object userInfo(User viewer, String id) {
        User u = id == null || id.isEmpty() ? viewer : user(id);
        if (u != viewer) u.visitors.add(viewer.id);
        return profile(viewer, u);
    }

    Object search(User viewer, String mobile) {
        return users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst()
                .map(u -> { Map<String, Object> p = profile(viewer, u); p.put("concernStatus", follows(viewer, u) ? 1 : 0); return p; })
                .orElse(null);
    }

    Object setNickname(User u, String nickname) {
        if (nickname == null || nickname.trim().isEmpty()) throw new Fail("昵称不能为空");
        u.nickname = nickname.trim();
        return u.nickname;
    }

    Object setAvatar(User u, String avatar) {
        if (avatar == null || avatar.isEmpty()) throw new Fail("头像地址不能为空");
        u.avatar = avatar;
        return avatar;
    }

    Object follow(User u, String targetId) {
        User t = user(targetId);
        if (t == u) throw new Fail("不能关注自己");
        String key = u.id + ">" + t.id;
        if (!follows.remove(key)) follows.add(key);
        return follows(u, t) ? 1 : 0;
    }

    Object concernList(User u, Map<String, String> q) {
        boolean fans = "2".equals(q.get("type"));
        List<Map<String, Object>> all = follows.stream().filter(f -> fans ? f.endsWith(">" + u.id) : f.startsWith(u.id + ">"))
                .map(f -> users.get(f.split(">")[fans ? 0 : 1])).map(x -> profile(u, x)).collect(Collectors.toList());
        return page(all, q, 20);
    }

    Object inviteList(User u, Map<String, String> q) {
        return page(users.values().stream().filter(x -> u.id.equals(x.inviterId)).map(x -> profile(u, x)).collect(Collectors.toList()), q, 15);
    }

    Object saveSpirits(User u, JsonArray list) {
        for (JsonElement e : list) {
            JsonObject s = e.getAsJsonObject();
            int type = intOf(str(s, "type"), 0);
            if (type < 1 || type > 8) throw new Fail("测评类型不正确");
            u.spirits.put(type, Double.parseDouble(String.valueOf(str(s, "score"))));
        }
        return u.spirits.size();
    }

    Object spirits(User u) {
        return u.spirits.entrySet().stream().map(e -> m("type", e.getKey(), "score", e.getValue())).collect(Collectors.toList());
    }

    Object faceId(User u, JsonObject b) {
        String name = str(b, "name"), card = str(b, "idCardNum");
        if (name == null || name.trim().isEmpty()) throw new Fail("请输入姓名");
        if (!validIdCard(card)) throw new Fail("身份证号码不正确");
        if (users.values().stream().anyMatch(x -> x != u && card.equalsIgnoreCase(x.idCardNum) && x.realAuthStatus == 1))
            throw new Fail("该身份证已被认证");
        u.idCardNum = card;
        u.certifyId = UUID.randomUUID().toString();
        return m("certifyId", u.certifyId);
    }

    static boolean validIdCard(String c) {
        if (c == null || !c.matches("\\d{17}[\\dXx]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (c.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(c.charAt(17));
    }

    Object faceRecognition(User u, JsonObject b) {
        // Any call that echoes the issued certifyId passes, with no face comparison behind it as a
        // real verification has.
        if (u.certifyId == null || !u.certifyId.equals(str(b, "certifyId"))) throw new Fail("认证失败，请重新认证");
        u.certifyId = null;
        u.realAuthStatus = 1;
        boolean gift = seed.giftPlanet != null && u.planets.isEmpty();
        if (gift) own(u, seed.giftPlanet);
        return m("passed", true, "realAuthStatus", 1, "plantName", gift ? seed.giftPlanet.name : null);
    }

    Object imSign(User u, JsonObject b) {
        String uid = str(b, "uid") == null ? u.id : str(b, "uid");
        long expire = System.currentTimeMillis() / 1000 + 7 * 86400;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(seed.imSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal((uid + ":" + expire).getBytes(StandardCharsets.UTF_8));
            return m("sign", Base64.getEncoder().encodeToString(sig) + "." + expire);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- feed ----

    Map<String, Object> postView(User viewer, Post p) {
        User a = users.get(p.userId);
        return m("id", p.id, "userId", p.userId, "type", p.type, "textContent", p.text, "createTime", p.time,
                "goodNum", p.good, "badNum", p.bad, "commentNum", p.comments, "clickStatus", p.votes.getOrDefault(viewer.id, 0),
                "flag", follows(viewer, a), "resourceVos", p.keys.stream().map(k -> m("resourceKey", k)).collect(Collectors.toList()),
                "userBaseInfo", m("id", a.id, "nickname", a.nickname, "avatar", a.avatar));
    }

    Post post(String id) {
        return posts.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(() -> new Fail("动态不存在"));
    }

    Object feed(User u, Map<String, String> q) {
        String type = q.getOrDefault("type", "LATEST"), word = q.get("keyWord");
        List<Post> list = new ArrayList<>(posts);
        java.util.Collections.reverse(list);
        if ("ATTENTION".equals(type)) list.removeIf(p -> !follows.contains(u.id + ">" + p.userId));
        if (word != null && !word.isEmpty()) list.removeIf(p -> !p.text.contains(word));
        if ("HOTTEST".equals(type)) list.sort(Comparator.comparingInt((Post p) -> -(2 * p.good + p.comments - p.bad)));
        return page(list, q, 15).stream().map(p -> postView(u, p)).collect(Collectors.toList());
    }

    Object userPosts(User viewer, Map<String, String> q) {
        User u = user(q.getOrDefault("userId", viewer.id));
        List<Post> list = posts.stream().filter(p -> p.userId.equals(u.id)).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return page(list, q, 15).stream().map(p -> postView(viewer, p)).collect(Collectors.toList());
    }

    Object sendPost(User u, JsonObject b) {
        Post p = new Post();
        p.text = str(b, "textContent") == null ? "" : str(b, "textContent");
        if (b.has("resourceVos")) for (JsonElement e : b.getAsJsonArray("resourceVos"))
            p.keys.add(e.isJsonObject() ? str(e.getAsJsonObject(), "resourceKey") : e.getAsString());
        if (p.text.trim().isEmpty() && p.keys.isEmpty()) throw new Fail("内容不能为空");
        boolean video = p.keys.stream().anyMatch(k -> k.toLowerCase().matches(".*\\.(mp4|mov|3gp|avi|mkv)$"));
        p.type = intOf(str(b, "type"), p.keys.isEmpty() ? 1 : video ? 3 : 2);
        p.id = id();
        p.userId = u.id;
        p.time = now();
        posts.add(p);
        return p.id;
    }

    Object deletePost(User u, String id) {
        Post p = post(id);
        if (!p.userId.equals(u.id)) throw new Fail("只能删除自己的动态");
        posts.remove(p);
        comments.removeIf(c -> c.postId.equals(id));
        return null;
    }

    Object vote(User u, JsonObject b) {
        Post p = post(str(b, "contentId"));
        int want = "GOOD".equals(str(b, "dynamicStatusType")) ? 1 : 2, cur = p.votes.getOrDefault(u.id, 0);
        int next = "ADD".equals(str(b, "actionType")) ? want : cur == want ? 0 : cur;
        if (cur == 1) p.good--;
        if (cur == 2) p.bad--;
        if (next == 1) p.good++;
        if (next == 2) p.bad++;
        p.votes.put(u.id, next);
        if (next == 1 && cur != 1) countTask(u, "GOOD", false);
        return next;
    }

    Object commentList(User u, Map<String, String> q) {
        String id = post(q.get("dynamicId")).id;
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            User a = users.get(c.userId);
            if (c.postId.equals(id)) all.add(m("content", c.content, "createTime", c.time,
                    "userBaseInfo", m("nickname", a == null ? "已注销" : a.nickname, "avatar", a == null ? "" : a.avatar)));
        }
        return page(all, q, 20);
    }

    Object addComment(User u, JsonObject b) {
        Post p = post(str(b, "dynamicId"));
        Comment c = new Comment();
        c.content = str(b, "content");
        if (c.content == null || c.content.trim().isEmpty()) throw new Fail("评论内容不能为空");
        c.postId = p.id;
        c.userId = u.id;
        c.time = now();
        comments.add(c);
        p.comments++;
        return p.comments;
    }

    Object report(User u, JsonObject b) {
        Post p = post(str(b, "contentId"));
        reports.add(m("userId", u.id, "contentId", p.id, "contentType", str(b, "contentType"), "cause", str(b, "cause"), "time", now()));
        return reports.stream().filter(r -> p.id.equals(r.get("contentId"))).count();
    }

    // ---- wallet and transfers ----

    /** Changes a balance and writes its ledger row; operation 1 = income, 2 = expense; itemType 1 exchange, 4 transfer, 5 platform grant. */
    Row move(User u, String asset, BigDecimal amount, int operation, int itemType, String message, int status) {
        BigDecimal signed = operation == 1 ? amount : amount.negate();
        if (asset.equals("METEORITE")) {
            if (u.meteorite.add(signed).signum() < 0) throw new Fail("陨石不足");
            u.meteorite = u.meteorite.add(signed);
        } else u.active += signed.intValue();
        Row r = new Row();
        r.userId = u.id; r.asset = asset; r.amount = money(amount); r.operation = operation; r.itemType = itemType;
        r.message = message; r.status = status; r.time = now();
        ledger.add(r);
        return r;
    }

    Object balance(User u) {
        return m("active", u.active, "star", u.star, "meteorite", money(u.meteorite), "status", 0, "remark", "");
    }

    Object records(User u, Map<String, String> q) {
        expireOrders();
        String asset = q.getOrDefault("type", "METEORITE");
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Row r = ledger.get(i);
            if (r.userId.equals(u.id) && r.asset.equals(asset)) all.add(m("itemType", r.itemType, "message", r.message,
                    "createTime", r.time, "operation", r.operation, "amount", r.amount, "status", r.status));
        }
        return page(all, q, 20);
    }

    Object setPayPassword(User u, JsonObject b) {
        String pwd = str(b, "payPassword");
        if (pwd == null || !pwd.matches("\\d{6}")) throw new Fail("支付密码须为6位数字");
        useCode(u.mobile, str(b, "code"));
        u.payPassword = hash(u.id + ":" + pwd);
        return null;
    }

    void checkPay(User u, String pwd) {
        if (u.payPassword == null) throw new Fail("请先设置支付密码");
        if (!u.payPassword.equals(hash(u.id + ":" + pwd))) throw new Fail("支付密码错误");
    }

    int feePercent(User u) {
        int level = level(u);
        for (JsonElement e : seed.levels)
            if (e.getAsJsonObject().get("level").getAsInt() == level) return e.getAsJsonObject().get("operationCharge").getAsInt();
        return 0;
    }

    Object transfer(User u, JsonObject b) {
        expireOrders();
        checkPay(u, str(b, "payPassword"));
        User to = user(str(b, "targetUser"));
        if (to == u) throw new Fail("不能转赠给自己");
        BigDecimal amount;
        try { amount = new BigDecimal(String.valueOf(str(b, "amount")).trim()); } catch (NumberFormatException e) { amount = BigDecimal.ZERO; }
        if (amount.signum() <= 0) throw new Fail("请输入正确的转赠数量");
        Order o = new Order();
        o.fee = amount.multiply(BigDecimal.valueOf(feePercent(u))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        o.senderRow = move(u, "METEORITE", amount.add(o.fee), 2, 4, "转赠给" + to.nickname, 1);
        o.id = id(); o.fromId = u.id; o.toId = to.id; o.amount = amount; o.time = now(); o.at = System.currentTimeMillis();
        orders.put(o.id, o);
        return o.id;
    }

    void expireOrders() {
        long limit = System.currentTimeMillis() - seed.transferConfirmHours * 3600000L;
        for (Order o : orders.values()) if (o.status == 0 && o.at < limit) {
            o.status = 2;
            o.senderRow.status = 3;
            User from = users.get(o.fromId);
            if (from != null) move(from, "METEORITE", o.amount.add(o.fee), 1, 4, "转赠过期退回", 0);
        }
    }

    Object orders(User u, Map<String, String> q) {
        expireOrders();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Order o : orders.values()) if (o.fromId.equals(u.id)) {
            User to = users.get(o.toId);
            all.add(0, m("id", o.id, "toUser", to == null ? "已注销" : to.nickname, "amount", money(o.amount),
                    "operationCharge", money(o.fee), "transferTime", o.time, "status", o.status));
        }
        return page(all, q, 20);
    }

    Object confirm(User u, JsonObject b) {
        expireOrders();
        Order o = orders.get(str(b, "orderId"));
        if (o == null || !o.fromId.equals(u.id)) throw new Fail("订单不存在");
        if (o.status != 0) throw new Fail(o.status == 2 ? "订单已过期" : "订单已确认");
        checkPay(u, str(b, "password"));
        User to = user(o.toId);
        o.status = 1;
        o.senderRow.status = 0;
        move(to, "METEORITE", o.amount, 1, 4, "收到" + u.nickname + "的转赠", 0);
        return null;
    }

    BigDecimal price(int feeItem) {
        String p = seed.chargePrices.get(String.valueOf(feeItem));
        if (p == null) throw new Fail("收费项不存在");
        return new BigDecimal(p);
    }

    Object staff(User u, JsonObject b) {
        String source = String.valueOf(str(b, "peerSource"));
        if (source.equals("群聊")) {
            List<String> members = new ArrayList<>(List.of(u.id));
            if (b.has("extra_ID")) for (JsonElement e : b.getAsJsonArray("extra_ID")) members.add(user(e.getAsString()).id);
            if (members.size() < 2) throw new Fail("请选择群成员");
            move(u, "METEORITE", price(1), 2, 1, "创建群聊", 0);
            String groupId = "group_" + id();
            groups.put(groupId, members);
            return m("kfid", null, "groupId", groupId);
        }
        if (source.endsWith("咨询")) move(u, "METEORITE", price(2), 2, 1, source, 0);
        String kfid = staffOf.computeIfAbsent(u.id + "|" + source, k -> seed.staffIds.stream()
                .min(Comparator.comparingLong(s -> staffOf.values().stream().filter(s::equals).count())).orElseThrow(() -> new Fail("暂无客服")));
        return m("kfid", kfid, "groupId", null);
    }

    // ---- IM service: what the app's IM SDK asks for as the user it names (self, null when not logged in) ----

    static List<String> ids(JsonObject b) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("userIDs")) ids.add(e.getAsString());
        return ids;
    }

    /** The group, when self owns it; -3 as the IM SDK answers a missing right. */
    List<String> ownGroup(String self, String groupId, String what) {
        List<String> g = groups.get(groupId);
        if (g == null || !g.get(0).equals(self)) throw new Fail(-3, "only the owner may " + what);
        return g;
    }

    Map<String, Object> imProfile(String id) {
        String[] p = imProfiles.getOrDefault(id, new String[] {"", ""});
        return m("userID", id, "nickName", p[0], "faceUrl", p[1]);
    }

    Object imProfiles(JsonObject b) {
        return ids(b).stream().map(this::imProfile).collect(Collectors.toList());
    }

    Object setImProfile(String self, JsonObject b) {
        if (self == null) throw new Fail(-2, "not logged in");
        String nick = str(b, "nickName"), face = str(b, "faceUrl");
        imProfiles.put(self, new String[] {nick == null ? "" : nick, face == null ? "" : face});
        return null;
    }

    /** The members with their roles (1 owner, 0 member); an unknown group has none. */
    Object imMembers(JsonObject b) {
        List<String> g = groups.getOrDefault(str(b, "groupID"), List.of());
        List<Object> list = new ArrayList<>();
        for (String id : g) {
            Map<String, Object> p = imProfile(id);
            p.put("role", id.equals(g.get(0)) ? 1 : 0);
            list.add(p);
        }
        return list;
    }

    /** Adds the users; each result is 1 added or 2 already a member. */
    Object imInvite(String self, JsonObject b) {
        if (self == null) throw new Fail(-2, "not logged in");
        List<String> g = groups.get(str(b, "groupID"));
        if (g == null) throw new Fail("群聊不存在");
        return ids(b).stream().map(id -> m("memberID", id, "result", !g.contains(id) && g.add(id) ? 1 : 2)).collect(Collectors.toList());
    }

    /** Removes the users; the owner, or a non-member, is not removed (result 0, else 1). */
    Object imKick(String self, JsonObject b) {
        List<String> g = ownGroup(self, str(b, "groupID"), "remove members");
        return ids(b).stream().map(id -> m("memberID", id, "result", g.indexOf(id) > 0 && g.remove(id) ? 1 : 0)).collect(Collectors.toList());
    }

    Object imGroupsInfo(JsonObject b) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("groupIDs")) list.add(m("groupID", e.getAsString(), "allMuted", mutedGroups.contains(e.getAsString())));
        return list;
    }

    Object setImGroupInfo(String self, JsonObject b) {
        String id = str(b, "groupID");
        ownGroup(self, id, "change the group");
        if (b.get("allMuted").getAsBoolean()) mutedGroups.add(id); else mutedGroups.remove(id);
        return null;
    }

    Object dismissImGroup(String self, JsonObject b) {
        String id = str(b, "groupID");
        ownGroup(self, id, "dismiss the group");
        groups.remove(id);
        mutedGroups.remove(id);
        return null;
    }

    Object pay(User u) {
        String no = "PAY" + id();
        payOrders.put(no, u.id);
        return m("orderNo", no, "status", "WAIT_BUYER_PAY");
    }

    Object version(JsonObject b) {
        String platform = str(b, "platform");
        JsonObject best = null;
        for (JsonElement e : seed.versions) {
            JsonObject v = e.getAsJsonObject();
            if ((platform == null || platform.equals(str(v, "platform"))) && v.get("status").getAsInt() == 1
                    && (best == null || v.get("interiorVersion").getAsInt() > best.get("interiorVersion").getAsInt())) best = v;
        }
        return best;
    }

    // ---- planets and tasks ----

    Planet planet(String id) {
        return seed.planets.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(() -> new Fail("星球不存在"));
    }

    boolean eligible(User u, Planet p) {
        return level(u) >= p.level && u.planets.stream().noneMatch(o -> o.p == p && o.releasedDays < p.period);
    }

    void own(User u, Planet p) {
        Owned o = new Owned();
        o.p = p;
        o.since = LocalDate.now();
        u.planets.add(o);
        if (p.active > 0) move(u, "ACTIVE", BigDecimal.valueOf(p.active), 1, 1, p.name + "活跃度", 0);
    }

    Object buy(User u, String id) {
        Planet p = planet(id);
        if (!eligible(u, p)) throw new Fail("暂无购买资格");
        move(u, "METEORITE", new BigDecimal(p.conversionPrice), 2, 1, "兑换" + p.name, 0);
        own(u, p);
        return null;
    }

    void rollDay(User u) {
        String today = LocalDate.now().toString();
        if (!today.equals(u.taskDay)) { u.taskDay = today; u.taskDone.clear(); }
    }

    Object countTask(User u, String code, boolean strict) {
        rollDay(u);
        Task t = seed.tasks.stream().filter(x -> x.code.equals(code)).findFirst().orElse(null);
        if (t == null) { if (strict) throw new Fail("任务不存在"); return null; }
        int done = u.taskDone.getOrDefault(code, 0);
        if (done >= t.quantity) { if (strict) throw new Fail("今日任务已完成"); return done; }
        u.taskDone.put(code, done + 1);
        if (seed.tasks.stream().allMatch(x -> u.taskDone.getOrDefault(x.code, 0) >= x.quantity)) release(u);
        return done + 1;
    }

    /** All of today's tasks done: each planet still running pays out one day of its output. */
    void release(User u) {
        String today = LocalDate.now().toString();
        if (today.equals(u.releasedDay)) return;
        u.releasedDay = today;
        for (Owned o : u.planets) if (o.releasedDays < o.p.period) {
            BigDecimal total = new BigDecimal(o.p.totalOutput);
            BigDecimal day = ++o.releasedDays == o.p.period ? total.subtract(o.released)
                    : total.divide(BigDecimal.valueOf(o.p.period), 2, RoundingMode.DOWN);
            o.released = o.released.add(day);
            o.lastRelease = today;
            if (day.signum() > 0) move(u, "METEORITE", day, 1, 5, o.p.name + "产出", 0);
        }
    }

    Object tasks(User u) {
        rollDay(u);
        String today = LocalDate.now().toString();
        List<Object> planets = new ArrayList<>(), tasks = new ArrayList<>();
        for (Owned o : u.planets) {
            BigDecimal total = new BigDecimal(o.p.totalOutput);
            BigDecimal day = today.equals(o.lastRelease) ? total.divide(BigDecimal.valueOf(o.p.period), 2, RoundingMode.DOWN) : BigDecimal.ZERO;
            long days = ChronoUnit.DAYS.between(o.since, LocalDate.now());
            planets.add(m("name", o.p.name, "period", o.p.period, "totalOutput", money(total), "toDayOutput", money(day),
                    "taskProgress", (int) Math.min(100, days * 100 / o.p.period),
                    "totalRelease", total.signum() == 0 ? 0 : o.released.multiply(BigDecimal.valueOf(100)).divide(total, 0, RoundingMode.DOWN).intValue()));
        }
        for (Task t : seed.tasks) {
            int done = u.taskDone.getOrDefault(t.code, 0);
            tasks.add(m("type", t.type, "name", t.name, "complete", done, "quantity", t.quantity, "degree", done * 100 / t.quantity));
        }
        return m("userPlanet", planets, "tasks", tasks);
    }
}
