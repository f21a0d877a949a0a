/*
 * Part of the backend stand-in (see StubServer): users and sessions (SMS code and one-key sign-in, member
 * info, login checks, device and union ids) under API_UBP/ and uums/, and each user's own data under
 * API_ROP/ (favourites, history and progress, likes, comments, danmaku, feedback, saved sects, logs),
 * all kept in memory. A member's session is the device (the userId the app sends) that signed in last. WeChat
 * sign-in is a service that is not rebuilt: it refuses; scan login records the payload for the device's member.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.Catalogue.objects;
import static backend.Catalogue.page;
import static backend.ContentApi.withArray;
import static backend.StubServer.error;
import static backend.StubServer.first;
import static backend.StubServer.list;
import static backend.StubServer.num;
import static backend.StubServer.ok;
import static backend.StubServer.str;

class UserApi {

    private static final String API = "API_ROP/";
    private static final String USER = "API_UBP/";
    private static final String DEV = "uums/";
    static final int ALREADY = 10000016;
    static final int STORE_MAX = 20000006;

    private final StubServer server;
    private final Catalogue cat;
    private final SecureRandom random = new SecureRandom();
    final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, String> memberByPhone = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> oneKeyTokens = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, List<JsonObject>> bulletChats = new HashMap<>();
    private final Map<String, Integer> plays = new HashMap<>();
    private final Map<String, String> devUids = new HashMap<>();
    /** Push registration id saved per member (or, before sign-in, per user). */
    private final Map<String, String> pushRegistrations = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private int nextId = 1;

    UserApi(StubServer server) {
        this.server = server;
        this.cat = server.catalogue;
    }

    void register() {
        // sign-in
        server.route(USER, "send/login/code", r -> sendCode(str(r, "phoneNumber")));
        server.route(USER, "send/change/phone/code", r -> sendCode(str(r, "phoneNumber")));
        server.route(USER, "verify/login/code", this::verifyCode);
        server.route(USER, "user/login/phone", this::loginByCode);
        server.route(USER, "phone/one/click/login", this::oneClick);
        server.route(USER, "user/login/phone2", this::loginVerifiedPhone);
        server.route(USER, "change/phoneNumber", this::changePhone);
        server.route(USER, "ott/member/update", this::bindPhone);
        server.route(USER, "phone/bind/wxapp", r -> error(-30000001, "微信登录暂不可用"));
        server.route(USER, "wx/app/userinfo", r -> error(-30000001, "微信登录暂不可用"));
        server.route(USER, "wx/mp/userinfo", r -> error(-30000001, "微信登录暂不可用"));
        server.route(USER, "login/log", this::scanLogin);
        server.route(USER, "unbind/wxapp", this::unbindWx);
        // members and sessions
        server.route(USER, "user/login/init", this::loginInit);
        server.route(USER, "product/member/info", this::memberInfoOf);
        server.route(USER, "product/member/login", r -> online(r, true));
        server.route(USER, "product/member/logout", r -> online(r, false));
        server.route(USER, "product/member/login/info", this::loginInfo);
        server.route(USER, "member/clear", this::clearMember);
        server.route(USER, "member/stat/get", this::memberStat);
        server.route(USER, "user/info/get", this::userInfo);
        server.route(USER, "user/ext/info/add", this::saveExt);
        server.route(USER, "user/ext/info/edit", this::saveExt);
        server.route(USER, "userLog/add", r -> logged("userLogId", "login", r));
        server.route(USER, "userLog/edit", r -> logged(null, "logout", r));
        server.route(USER, "jpush/registration/save", r -> {
            pushRegistrations.put(first(str(r, "memberId"), str(r, "userId")), str(r, "registrationId"));
            return ok();
        });
        server.route(USER, "area/get", this::area);
        server.route(USER, "oppo/ad/clickBack", r -> logged(null, "oppo", r));
        server.route(USER, "user/union/info", this::unionInfo);
        server.route(DEV, "dev/uid/get", this::deviceUid);
        server.route(DEV, "user/union/getuid", this::unionUid);
        server.route(DEV, "user/union/syn", this::unionInfo);
        // the user's own data
        server.route(API, "user/store/add/res", this::storeAdd);
        server.route(API, "user/store/del/res", r -> remove(r, "stored"));
        server.route(API, "user/store/get/reslist", r -> userList(r, "stored"));
        server.route(API, "user/store/get/codes", this::storeCodes);
        server.route(API, "user/store/res/merge", this::merge);
        server.route(API, "user/play/add/res", this::playAdd);
        server.route(API, "user/play/process/update", this::playProgress);
        server.route(API, "user/play/get/reslist", r -> userList(r, "history"));
        server.route(API, "user/play/del/res", r -> remove(r, "history"));
        server.route(API, "user/liked/add/res", this::likeAdd);
        server.route(API, "user/liked/del/res", r -> remove(r, "liked"));
        server.route(API, "comment/add", this::commentAdd);
        server.route(API, "comment/list/get", this::commentList);
        server.route(API, "bulletChat/add", this::bulletAdd);
        server.route(API, "bulletChat/get", this::bulletList);
        server.route(API, "user/feedback/add", this::feedbackAdd);
        server.route(API, "user/feedback/getlist", r -> withArray("fblist", problems()));
        server.route(API, "user/report/add/res", r -> logged(null, "report", r));
        server.route(API, "page/setinf/save", this::saveSects);
        server.route(API, "page/setinf/get", this::pageSet);
        server.route(API, "log/unite/log", r -> logged(null, "unite", r));
        server.route(API, "log/access", r -> logged(null, "access", r));
    }

    // ---- sign-in ----

    String lastCodeFor(String phone) {
        return codes.get(phone);
    }

    String pushRegistrationOf(String memberOrUser) {
        return pushRegistrations.get(memberOrUser);
    }

    void acceptOneKeyToken(String token, String phone) {
        oneKeyTokens.put(token, phone);
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private JsonObject sendCode(String phone) {
        if (!isPhone(phone)) {
            return error(-10000001, "invalid phone number");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok();
    }

    /** The code issued for the phone is used up by a match. */
    private boolean checkCode(String phone, String code) {
        String issued = codes.get(phone);
        if (issued != null && issued.equals(code)) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    /** A phone's member; its member id is the phone number, which the app keeps as its phone (getPhone()) and sends as memberId/userId. */
    private JsonObject memberFor(String phone) {
        String id = memberByPhone.get(phone);
        if (id == null) {
            id = phone;
            JsonObject m = new JsonObject();
            m.addProperty("memberId", id);
            m.addProperty("phone", phone);
            m.addProperty("uid", 10000 + nextId++);
            m.addProperty("nickName", "戏迷" + phone.substring(phone.length() - 4));
            m.addProperty("regTime", System.currentTimeMillis());
            members.put(id, m);
            memberByPhone.put(phone, id);
        }
        return members.get(id);
    }

    /** A member by memberId, else by phone number (the app also sends the phone as memberId), from a request. */
    JsonObject member(JsonObject r) {
        JsonObject m = members.get(str(r, "memberId"));
        if (m == null) {
            String id = memberByPhone.get(first(str(r, "phoneNumber"), str(r, "phone"), str(r, "memberId")));
            m = id == null ? null : members.get(id);
        }
        return m;
    }

    /** A sign-in opens a new session of the member: the device that sent it (its userId, taken from any other member), else the next device to claim it. */
    private JsonObject signedIn(JsonObject m, JsonObject r) {
        release(r);
        m.addProperty("sessionUser", str(r, "userId"));
        return memberInfo(m);
    }

    /** The device that calls first after a sign-in without a userId (user/login/init, product/member/login) takes the session. */
    private void claimSession(JsonObject m, JsonObject r) {
        if (str(m, "sessionUser").isEmpty()) {
            release(r);
            m.addProperty("sessionUser", str(r, "userId"));
        }
    }

    /** The calling device (userId) no longer holds any member's session. */
    private void release(JsonObject r) {
        JsonObject held = sessionMember(r);
        if (held != null) {
            held.addProperty("sessionUser", "");
        }
    }

    /** The member whose session is the calling device's (the app's generated userId it sends when signed in); null if none. */
    JsonObject sessionMember(JsonObject r) {
        String device = str(r, "userId");
        return device.isEmpty() ? null : members.values().stream().filter(m -> device.equals(str(m, "sessionUser"))).findFirst().orElse(null);
    }

    private JsonObject verifyCode(JsonObject r) {
        String phone = str(r, "phoneNumber");
        if (!checkCode(phone, str(r, "code"))) {
            return error(-10000002, "wrong or expired code");
        }
        verifiedPhones.add(phone);
        JsonObject m = memberFor(phone);
        JsonObject o = ok();
        o.addProperty("memberId", str(m, "memberId"));
        o.addProperty("phoneNumber", phone);
        o.addProperty("bindPhone", true);
        o.addProperty("bindWX", false);
        o.addProperty("uid", num(m, "uid", 0));
        return o;
    }

    private JsonObject loginByCode(JsonObject r) {
        String phone = first(str(r, "phone"), str(r, "phoneNumber"));
        if (!checkCode(phone, str(r, "code"))) {
            return error(-10000002, "wrong or expired code");
        }
        return signedIn(memberFor(phone), r);
    }

    private JsonObject oneClick(JsonObject r) {
        String phone = oneKeyTokens.remove(str(r, "accessToken"));
        if (phone == null) {
            return error(-10000003, "one-key sign-in token refused");
        }
        verifiedPhones.add(phone);
        JsonObject o = ok();
        o.addProperty("phoneNumber", phone);
        return o;
    }

    /** Sign-in with a phone number that one-key sign-in or a checked code has just verified. */
    private JsonObject loginVerifiedPhone(JsonObject r) {
        String phone = str(r, "phoneNumber");
        if (!verifiedPhones.remove(phone)) {
            return error(-10000004, "phone number not verified");
        }
        return signedIn(memberFor(phone), r);
    }

    private JsonObject changePhone(JsonObject r) {
        JsonObject m = member(r);
        String phone = str(r, "newPhoneNumber");
        if (m == null) {
            return error(-10000005, "not signed in");
        }
        if (!checkCode(phone, str(r, "code"))) {
            return error(-10000002, "wrong or expired code");
        }
        if (memberByPhone.containsKey(phone)) {
            return error(-10000006, "phone number already bound");
        }
        memberByPhone.remove(str(m, "phone"));
        memberByPhone.put(phone, str(m, "memberId"));
        m.addProperty("phone", phone);
        return ok();
    }

    private JsonObject bindPhone(JsonObject r) {
        JsonObject m = members.get(str(r, "memberId"));
        String phone = str(r, "phoneNumber");
        if (m == null || !verifiedPhones.remove(phone)) {
            return error(-10000004, "phone number not verified");
        }
        m.addProperty("phone", phone);
        memberByPhone.put(phone, str(m, "memberId"));
        return ok();
    }

    private JsonObject unbindWx(JsonObject r) {
        JsonObject m = member(r);
        if (m == null) {
            return error(-10000005, "not signed in");
        }
        JsonObject o = ok();
        o.addProperty("memberId", str(m, "memberId"));
        return o;
    }

    // ---- members and sessions ----

    /** MemberInfoResponse of a member; no order is ever paid here, so no VIP grade. */
    private JsonObject memberInfo(JsonObject m) {
        JsonObject o = ok();
        JsonObject info = new JsonObject();
        info.addProperty("memberId", str(m, "memberId"));
        info.addProperty("mobile", str(m, "phone"));
        info.addProperty("phoneNumber", str(m, "phone"));
        info.addProperty("nickName", str(m, "nickName"));
        info.addProperty("headImg", cat.image("head_" + str(m, "memberId")));
        o.add("info", info);
        o.addProperty("memberId", str(m, "memberId"));
        o.addProperty("uid", num(m, "uid", 0));
        o.addProperty("order", server.shop.vipOrder(m));
        o.addProperty("validDate", server.shop.validDate(m));
        JsonArray status = new JsonArray();
        JsonObject s = new JsonObject();
        s.addProperty("memberId", str(m, "memberId"));
        s.addProperty("order", server.shop.vipOrder(m));
        s.addProperty("validDate", server.shop.validDate(m));
        status.add(s);
        o.add("memberStatus", status);
        o.addProperty("bindPhone", !str(m, "phone").isEmpty());
        o.addProperty("bindWX", false);
        return o;
    }

    private JsonObject memberInfoOf(JsonObject r) {
        JsonObject m = member(r);
        return m == null ? ok() : memberInfo(m);
    }

    private JsonObject loginInit(JsonObject r) {
        JsonObject m = member(r);
        if (m == null && !str(r, "memberId").isEmpty()) {
            m = members.get(memberByPhone.getOrDefault(str(r, "memberId"), ""));
        }
        if (m != null) {
            claimSession(m, r);
        }
        JsonObject area = objects(cat.root, "areas").get(0);
        JsonObject user = new JsonObject();
        user.addProperty("userId", first(str(r, "userId"), m == null ? "" : str(m, "memberId")));
        user.addProperty("ip", "127.0.0.1");
        user.addProperty("province", str(area, "provinceCode"));
        user.addProperty("cityCode", str(area, "cityCode"));
        // AuthPresenter.applyLoginInfo keeps userVo.nickName as the member's phone (setPhoneNumber)
        user.addProperty("nickName", m == null ? "" : str(m, "phone"));
        user.addProperty("phone", m == null ? "" : str(m, "phone"));
        user.addProperty("headImg", m == null ? "" : cat.image("head_" + str(m, "memberId")));
        user.addProperty("sellerId", m == null ? "" : str(m, "sellerId"));
        user.addProperty("regTime", m == null ? System.currentTimeMillis() : m.get("regTime").getAsLong());
        JsonObject status = new JsonObject();
        status.addProperty("order", server.shop.vipOrder(m));
        status.addProperty("validDate", server.shop.validDate(m));
        status.addProperty("continueType", 0);
        status.addProperty("buyOnce", false);
        status.addProperty("month", 0);
        JsonObject statusMap = new JsonObject();
        statusMap.add(first(str(r, "project"), str(r, "item"), "default"), status);
        JsonObject o = ok();
        o.add("userVo", user);
        o.add("statusMap", statusMap);
        o.add("userProMap", new JsonObject());
        o.addProperty("orderStatus", server.shop.vipOrder(m));
        return o;
    }

    private JsonObject online(JsonObject r, boolean on) {
        JsonObject m = member(r);
        if (m == null) {
            return error(-10000005, "not signed in");
        }
        m.addProperty("online", on);
        if (on) {
            claimSession(m, r);
        } else {
            release(r);
        }
        return ok();
    }

    /** logoutFlag 1 (MemberLoginInfoResponse: still signed in) while the calling device (userId) holds the member's session; 0 (logged out) once the member signed in elsewhere or is unknown here (cleared by member/clear). */
    private JsonObject loginInfo(JsonObject r) {
        JsonObject m = member(r);
        JsonObject o = ok();
        o.addProperty("logoutFlag", m != null && m == sessionMember(r) ? 1 : 0);
        JsonArray infos = new JsonArray();
        if (m != null) {
            JsonObject i = new JsonObject();
            i.addProperty("memberId", str(m, "memberId"));
            i.addProperty("userId", str(m, "sessionUser"));
            i.addProperty("online", m.has("online") && m.get("online").getAsBoolean());
            infos.add(i);
        }
        o.add("loginInfos", infos);
        return o;
    }

    /** Scan login: the scanned payload is recorded for the member signed in on this device. */
    private JsonObject scanLogin(JsonObject r) {
        JsonObject m = sessionMember(r);
        if (m == null) {
            return error(-10000005, "请先登录");
        }
        if (str(r, "data").trim().isEmpty()) {
            return error(-30000002, "二维码内容为空");
        }
        r.addProperty("memberId", str(m, "memberId"));
        JsonObject o = logged(null, "scan", r);
        o.addProperty("text", "扫码登录成功");
        return o;
    }

    private JsonObject clearMember(JsonObject r) {
        JsonObject m = member(r);
        if (m == null) {
            return error(-10000005, "not signed in");
        }
        members.remove(str(m, "memberId"));
        memberByPhone.remove(str(m, "phone"));
        users.remove(str(m, "memberId"));
        return ok();
    }

    private JsonObject memberStat(JsonObject r) {
        JsonObject m = member(r);
        JsonObject o = ok();
        o.addProperty("memberId", m == null ? "" : str(m, "memberId"));
        long count = logs.stream().filter(l -> "login".equals(str(l, "kind")) && m != null && str(m, "memberId").equals(str(l, "memberId"))).count();
        o.addProperty("loginCount", count);
        o.addProperty("useCount", count);
        o.addProperty("useTime", 0);
        return o;
    }

    private JsonObject userInfo(JsonObject r) {
        JsonObject m = members.get(str(r, "userId"));
        if (m == null) {
            return error(-10000005, "not signed in");
        }
        JsonObject o = ok();
        JsonObject user = new JsonObject();
        user.addProperty("nickName", str(m, "nickName"));
        user.addProperty("phone", str(m, "phone"));
        o.add("user", user);
        o.add("userExt", m.has("ext") ? m.get("ext") : new JsonObject());
        return o;
    }

    private JsonObject saveExt(JsonObject r) {
        JsonObject m = members.get(str(r, "userId"));
        if (m == null) {
            return error(-10000005, "not signed in");
        }
        JsonObject ext = new JsonObject();
        for (String k : new String[]{"nickName", "birthday", "gender", "qq", "unionId"}) {
            ext.addProperty(k, str(r, k));
        }
        m.add("ext", ext);
        if (!str(r, "nickName").isEmpty()) {
            m.addProperty("nickName", str(r, "nickName"));
        }
        return ok();
    }

    void trackBatch(JsonObject batch) {
        logged(null, "track", batch);
    }

    private JsonObject logged(String idField, String kind, JsonObject r) {
        JsonObject entry = r.deepCopy();
        entry.addProperty("kind", kind);
        entry.addProperty("time", System.currentTimeMillis());
        logs.add(entry);
        JsonObject o = ok();
        if (idField != null) {
            o.addProperty(idField, "L" + logs.size());
        }
        return o;
    }

    /** Area of the caller: the catalogue area whose province the request names, else the first. Read as AreaListResponse and as ProvinceResponse. */
    private JsonObject area(JsonObject r) {
        List<JsonObject> areas = objects(cat.root, "areas");
        JsonObject a = areas.stream().filter(x -> str(x, "provinceCode").equals(first(str(r, "province"), str(r, "provinceCode")))).findFirst().orElse(areas.get(0));
        JsonObject data = new JsonObject();
        for (String k : new String[]{"provinceCode", "province", "city", "cityCode"}) {
            data.addProperty(k, str(a, k));
        }
        JsonObject o = ok();
        o.add("data", data);
        o.addProperty("provinceCode", str(a, "provinceCode"));
        o.addProperty("city", str(a, "city"));
        o.addProperty("cityCode", str(a, "cityCode"));
        return o;
    }

    private JsonObject deviceUid(JsonObject r) {
        String dev = first(str(r, "devId"), str(r, "model") + "/" + str(r, "brand"));
        String uid = devUids.computeIfAbsent(dev, k -> "D" + (100000 + devUids.size() + 1));
        JsonObject o = ok();
        o.addProperty("devUid", uid);
        return o;
    }

    private JsonObject unionUid(JsonObject r) {
        JsonObject m = member(r);
        JsonObject o = ok();
        o.addProperty("uid", m == null ? 0 : num(m, "uid", 0));
        o.addProperty("phone", m == null ? "" : str(m, "phone"));
        JsonArray ids = new JsonArray();
        if (m != null) {
            ids.add(str(m, "memberId"));
        }
        o.add("memberIds", ids);
        return o;
    }

    private JsonObject unionInfo(JsonObject r) {
        long uid = num(r, "uid", 0);
        JsonObject m = members.values().stream().filter(x -> num(x, "uid", -1) == uid).findFirst().orElse(member(r));
        JsonObject o = unionUid(m == null ? new JsonObject() : m);
        o.addProperty("memberId", m == null ? "" : str(m, "memberId"));
        return o;
    }

    // ---- the user's own data ----

    /** The caller's data: keyed by userId, else memberId; null for an anonymous request. */
    JsonObject userState(JsonObject r) {
        String key = first(str(r, "userId"), str(r, "memberId"));
        return key.isEmpty() ? null : users.get(key);
    }

    private JsonObject userStateOrNew(JsonObject r) {
        String key = first(str(r, "userId"), str(r, "memberId"));
        if (key.isEmpty()) {
            return null;
        }
        return users.computeIfAbsent(key, k -> {
            JsonObject u = new JsonObject();
            for (String part : new String[]{"stored", "history", "liked"}) {
                u.add(part, new JsonObject());
            }
            u.add("sects", new JsonArray());
            return u;
        });
    }

    boolean isStored(JsonObject user, String code) {
        JsonObject album = cat.albumOfRes.get(code);
        return user.getAsJsonObject("stored").has(code) || (album != null && user.getAsJsonObject("stored").has(str(album, "code")));
    }

    int progress(JsonObject user, String code) {
        JsonObject h = user == null ? null : user.getAsJsonObject("history").getAsJsonObject(code);
        return h == null ? 0 : num(h, "playTime", 0);
    }

    boolean hasPlayedAlbum(JsonObject user, String albumCode) {
        return user.getAsJsonObject("history").keySet().stream().map(cat.albumOfRes::get).anyMatch(a -> a != null && albumCode.equals(str(a, "code")));
    }

    int playCount(String resCode) {
        return plays.getOrDefault(resCode, 0);
    }

    int likeCount(String resCode) {
        return (int) users.values().stream().filter(u -> u.getAsJsonObject("liked").has(resCode)).count();
    }

    List<String> savedSects(JsonObject r) {
        JsonObject u = userState(r);
        return u == null ? Collections.emptyList() : list(u, "sects");
    }

    private JsonObject entry(JsonObject r, String code) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("resType", num(r, "resType", 1));
        e.addProperty("time", System.currentTimeMillis());
        e.addProperty("seq", nextId++);
        return e;
    }

    private JsonObject storeAdd(JsonObject r) {
        JsonObject u = userStateOrNew(r);
        String code = str(r, "resCode");
        if (u == null) {
            return error(-10000005, "not signed in");
        }
        if (!cat.resources.containsKey(code) && !cat.albums.containsKey(code)) {
            return error(-20000002, "resource not found: " + code);
        }
        JsonObject stored = u.getAsJsonObject("stored");
        if (stored.has(code)) {
            return error(ALREADY, "already stored");
        }
        int limit = num(r, "limitNum", 0);
        if (limit > 0 && stored.size() >= limit) {
            return error(STORE_MAX, "store is full");
        }
        stored.add(code, entry(r, code));
        return ok();
    }

    /** Deletes the given codes of a part (an album code also takes its episodes); range 1 empties the part for that resType. */
    private JsonObject remove(JsonObject r, String part) {
        JsonObject u = userState(r);
        if (u == null) {
            return error(-10000005, "not signed in");
        }
        JsonObject items = u.getAsJsonObject(part);
        List<String> codes = new ArrayList<>(list(r, "codes"));
        if (!str(r, "resCode").isEmpty()) {
            codes.add(str(r, "resCode"));
        }
        int resType = num(r, "resType", 0);
        boolean all = num(r, "range", 0) == 1;
        List<String> gone = items.keySet().stream().filter(code -> {
            JsonObject album = cat.albumOfRes.get(code);
            boolean listed = codes.contains(code) || album != null && codes.contains(str(album, "code"));
            boolean typed = resType == 0 || matchesType(code, resType) || resType == 5 && "history".equals(part);
            return all ? typed : listed;
        }).collect(Collectors.toList());
        gone.forEach(items::remove);
        return ok();
    }

    /** resType 5 = albums; 1 video / 2 audio resources; anything else every resource. */
    private boolean matchesType(String code, int resType) {
        if (resType == 5) {
            return cat.albums.containsKey(code);
        }
        JsonObject album = cat.albumOfRes.get(code);
        return album != null && (resType != 1 && resType != 2 || num(album, "resType", 1) == resType);
    }

    /** Newest first. Albums (resType 5) in albpb; resources (of the mediaType when given, else of the resType) in pb and listpb. The album history lists the albums of played episodes. */
    private JsonObject userList(JsonObject r, String part) {
        JsonObject u = userState(r);
        int resType = num(r, "resType", 0);
        List<JsonObject> entries = new ArrayList<>();
        if (u != null) {
            u.getAsJsonObject(part).entrySet().forEach(e -> entries.add(e.getValue().getAsJsonObject()));
        }
        entries.sort((a, b) -> Integer.compare(num(b, "seq", 0), num(a, "seq", 0)));
        int cur = num(r, "cur", 1);
        int size = num(r, "pageSize", 10);
        JsonObject o = ok();
        if (resType == 5) {
            List<String> albumCodes = new ArrayList<>();
            for (JsonObject e : entries) {
                String code = str(e, "code");
                JsonObject album = cat.albums.containsKey(code) ? cat.albums.get(code) : "history".equals(part) ? cat.albumOfRes.get(code) : null;
                if (album != null && !albumCodes.contains(str(album, "code"))) {
                    albumCodes.add(str(album, "code"));
                }
            }
            o.add("albpb", page(albumCodes, cur, size, c -> cat.albumVo(cat.albums.get(c))));
            return o;
        }
        int media = num(r, "mediaType", 0) > 0 ? num(r, "mediaType", 0) : resType;
        List<JsonObject> res = entries.stream().filter(e -> matchesType(str(e, "code"), media)).collect(Collectors.toList());
        JsonObject pb = page(res, cur, size, e -> {
            JsonObject vo = cat.resVo(cat.resources.get(str(e, "code")));
            vo.addProperty("process", num(e, "playTime", 0));
            vo.addProperty("allTime", num(e, "allTime", num(vo, "allTime", 0)));
            vo.addProperty("lastTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(e.get("time").getAsLong())));
            return vo;
        });
        o.add("pb", pb);
        o.add("listpb", pb);
        return o;
    }

    private JsonObject storeCodes(JsonObject r) {
        JsonObject u = userState(r);
        JsonArray codes = new JsonArray();
        if (u != null) {
            u.getAsJsonObject("stored").keySet().forEach(codes::add);
        }
        return withArray("codes", codes);
    }

    /** Moves the data kept under the device's userId to the signed-in member. */
    private JsonObject merge(JsonObject r) {
        JsonObject from = users.get(str(r, "userId"));
        JsonObject to = users.get(str(r, "memberId"));
        if (from != null && !str(r, "memberId").isEmpty() && from != to) {
            if (to == null) {
                users.put(str(r, "memberId"), from);
            } else {
                for (String part : new String[]{"stored", "history", "liked"}) {
                    from.getAsJsonObject(part).entrySet().forEach(e -> to.getAsJsonObject(part).add(e.getKey(), e.getValue()));
                }
            }
        }
        JsonObject u = users.get(first(str(r, "memberId"), str(r, "userId")));
        JsonObject o = ok();
        o.addProperty("storeNum", u == null ? 0 : u.getAsJsonObject("stored").size());
        o.addProperty("logoutFlag", 1);
        return o;
    }

    private JsonObject playAdd(JsonObject r) {
        String code = str(r, "resCode");
        if (!cat.resources.containsKey(code)) {
            return error(-20000002, "resource not found: " + code);
        }
        plays.merge(code, 1, Integer::sum);
        JsonObject o = ok();
        JsonObject u = userStateOrNew(r);
        if (u != null) {
            JsonObject history = u.getAsJsonObject("history");
            JsonObject old = history.getAsJsonObject(code);
            JsonObject e = entry(r, code);
            e.addProperty("playTime", old == null ? 0 : num(old, "playTime", 0));
            e.addProperty("allTime", num(r, "allTime", 0));
            e.addProperty("playhisId", "H" + first(str(r, "userId"), str(r, "memberId")) + "_" + code);
            history.remove(code);
            history.add(code, e);
            o.addProperty("playhisId", str(e, "playhisId"));
        }
        o.addProperty("playlogId", "P" + nextId++);
        return o;
    }

    private JsonObject playProgress(JsonObject r) {
        JsonObject u = userState(r);
        if (u != null) {
            for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("history").entrySet()) {
                JsonObject h = e.getValue().getAsJsonObject();
                if (str(h, "playhisId").equals(str(r, "playhisId"))) {
                    h.addProperty("playTime", num(r, "playTime", 0));
                    if (num(r, "allTime", 0) > 0) {
                        h.addProperty("allTime", num(r, "allTime", 0));
                    }
                    return ok();
                }
            }
        }
        return error(-20000002, "no such play record: " + str(r, "playhisId"));
    }

    private JsonObject likeAdd(JsonObject r) {
        JsonObject u = userStateOrNew(r);
        String code = str(r, "resCode");
        if (u == null) {
            return error(-10000005, "not signed in");
        }
        if (u.getAsJsonObject("liked").has(code)) {
            return error(ALREADY, "already liked");
        }
        u.getAsJsonObject("liked").add(code, entry(r, code));
        return ok();
    }

    private JsonObject commentAdd(JsonObject r) {
        String content = str(r, "content").trim();
        if (content.isEmpty()) {
            return error(-10000007, "empty comment");
        }
        List<JsonObject> list = comments.computeIfAbsent(str(r, "topicCode"), k -> new ArrayList<>());
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("content", content);
        c.addProperty("userId", str(r, "userId"));
        c.addProperty("userName", str(r, "userName"));
        c.addProperty("headImg", str(r, "headImg"));
        c.addProperty("createTime", System.currentTimeMillis());
        int target = num(r, "replyTarget", 0);
        if (target != 0 && list.stream().noneMatch(x -> num(x, "id", 0) == target)) {
            return error(-20000002, "no such comment to reply to: " + target);
        }
        c.addProperty("target", target);
        list.add(c);
        return ok();
    }

    /** Top-level comments newest first, each with its replies (oldest first) and their reply targets. */
    private JsonObject commentList(JsonObject r) {
        List<JsonObject> all = comments.getOrDefault(str(r, "topicCode"), Collections.emptyList());
        Map<Integer, JsonObject> byId = new HashMap<>();
        all.forEach(c -> byId.put(num(c, "id", 0), c));
        List<JsonObject> top = all.stream().filter(c -> num(c, "target", 0) == 0).collect(Collectors.toList());
        Collections.reverse(top);
        int replies = num(r, "replyCount", 3);
        JsonObject pb = page(top, num(r, "pageIndex", 1), num(r, "pageSize", 10), c -> {
            JsonObject vo = strip(c);
            JsonArray reply = new JsonArray();
            all.stream().filter(x -> rootOf(x, byId) == c && x != c).limit(replies <= 0 ? Long.MAX_VALUE : replies).forEach(x -> {
                JsonObject rv = strip(x);
                JsonObject target = byId.get(num(x, "target", 0));
                if (target != null) {
                    rv.add("replyTarget", strip(target));
                }
                reply.add(rv);
            });
            vo.add("reply", reply);
            return vo;
        });
        JsonObject o = ok();
        o.add("pb", pb);
        return o;
    }

    private static JsonObject rootOf(JsonObject c, Map<Integer, JsonObject> byId) {
        JsonObject x = c;
        for (int i = 0; i < 100 && num(x, "target", 0) != 0 && byId.containsKey(num(x, "target", 0)); i++) {
            x = byId.get(num(x, "target", 0));
        }
        return x;
    }

    private static JsonObject strip(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("target");
        return v;
    }

    private JsonObject bulletAdd(JsonObject r) {
        String content = str(r, "content").trim();
        if (content.isEmpty() || !cat.resources.containsKey(str(r, "resCode"))) {
            return error(-10000007, content.isEmpty() ? "empty danmaku" : "resource not found");
        }
        JsonObject b = new JsonObject();
        b.addProperty("content", content);
        b.addProperty("playTime", num(r, "playTime", 0));
        b.addProperty("userId", str(r, "userId"));
        b.addProperty("resCode", str(r, "resCode"));
        b.addProperty("createTime", System.currentTimeMillis());
        bulletChats.computeIfAbsent(str(r, "resCode"), k -> new ArrayList<>()).add(b);
        return ok();
    }

    /** Danmaku of a resource whose playTime lies in [startTime, stopTime] (stopTime 0 = to the end), by time. */
    private JsonObject bulletList(JsonObject r) {
        int from = num(r, "startTime", 0);
        int to = num(r, "stopTime", 0);
        JsonArray out = new JsonArray();
        bulletChats.getOrDefault(str(r, "resCode"), Collections.emptyList()).stream()
                .filter(b -> num(b, "playTime", 0) >= from && (to <= 0 || num(b, "playTime", 0) <= to))
                .sorted((a, b) -> Integer.compare(num(a, "playTime", 0), num(b, "playTime", 0)))
                .forEach(out::add);
        return withArray("list", out);
    }

    private JsonArray problems() {
        JsonArray out = new JsonArray();
        objects(cat.root, "feedbackProblems").forEach(p -> out.add(p.deepCopy()));
        return out;
    }

    private JsonObject feedbackAdd(JsonObject r) {
        if (str(r, "msg").trim().isEmpty()) {
            return error(-10000007, "empty feedback");
        }
        JsonObject f = new JsonObject();
        for (String k : new String[]{"userId", "contact", "msg", "problemId", "projectVersion"}) {
            f.addProperty(k, str(r, k));
        }
        feedback.add(f);
        return ok();
    }

    private JsonObject saveSects(JsonObject r) {
        JsonObject u = userStateOrNew(r);
        if (u == null) {
            return error(-10000005, "not signed in");
        }
        JsonArray sects = new JsonArray();
        list(r, "sects").stream().filter(cat.sects::containsKey).distinct().forEach(sects::add);
        u.add("sects", sects);
        u.addProperty("pageId", str(r, "pageId"));
        return ok();
    }

    private JsonObject pageSet(JsonObject r) {
        JsonObject u = userState(r);
        JsonArray sects = new JsonArray();
        savedSects(r).forEach(code -> sects.add(cat.sectVo(cat.sects.get(code), true)));
        JsonObject o = withArray("sects", sects);
        o.addProperty("pageId", u == null ? "" : str(u, "pageId"));
        return o;
    }
}
