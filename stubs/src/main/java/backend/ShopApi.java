/*
 * Part of the backend stand-in (see StubServer): membership products, orders, coupons and redeem codes
 * under API_UBP/, and gold-coin tasks under API_AOP/. Payment is a service that is not rebuilt: an order
 * is created and stays unpaid (status 0), no endpoint marks it paid, so no member gets a VIP grade here.
 * Redeem codes and activity coupons give discount coupons only. Prices of orders and coupons are in fen.
 * Invitation (seller) codes come from the catalogue; a member binds one once.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.Catalogue.objects;
import static backend.Catalogue.page;
import static backend.ContentApi.withArray;
import static backend.StubServer.error;
import static backend.StubServer.first;
import static backend.StubServer.num;
import static backend.StubServer.ok;
import static backend.StubServer.str;

class ShopApi {

    private static final String USER = "API_UBP/";
    private static final String COIN = "API_AOP/";
    private static final String API = "API_ROP/";
    static final int PAID = 1;
    private static final long DAY = 24L * 3600 * 1000;

    private final StubServer server;
    private final Catalogue cat;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> coupons = new ArrayList<>();
    private final Set<String> redeemed = new HashSet<>();
    private final Map<String, JsonObject> coinUsers = new HashMap<>();
    private int nextId = 1;

    ShopApi(StubServer server) {
        this.server = server;
        this.cat = server.catalogue;
    }

    void register() {
        server.route(USER, "product/list/get", r -> withArray("productList", products()));
        server.route(USER, "product/sales/info/get", r -> withArray("saleInfos", sales(str(r, "productCode"))));
        server.route(USER, "product/sales/info/popup", this::salesPopup);
        server.route(USER, "pay/unifiedorder", this::createOrder);
        server.route(USER, "pay/by/orderId", this::payByOrderId);
        server.route(USER, "product/member/order/get", this::memberOrders);
        server.route(USER, "product/ott/tp/getorder", this::orderState);
        server.route(USER, "member/contract/get", r -> {
            JsonObject o = ok();
            o.addProperty("continueType", 0);
            return o;
        });
        server.route(USER, "exchange/union/member", r -> error(-40000001, "no union membership to exchange for this phone number"));
        server.route(USER, "duoduo/page/get", this::welfarePage);
        server.route(USER, "seller/info/get", this::sellerInfo);
        server.route(USER, "seller/bind", this::bindSeller);
        server.route(USER, "coupon/user", this::userCoupons);
        server.route(USER, "coupon/receive", this::receiveCoupon);
        server.route(USER, "coupon/get/rewarded", this::redeem);
        server.route(USER, "couponActi/actiCoupons", this::activityCoupons);
        server.route(COIN, "act/coin/orderinfo/get", r -> {
            JsonObject o = ok();
            o.addProperty("orderCount", orders.size());
            return o;
        });
        server.route(COIN, "act/coin/task/getDetail", r -> coinDetail(r, null));
        server.route(COIN, "act/coin/task/finish", this::finishTask);
        server.route(COIN, "act/coin/task/exchange", this::exchangeCoins);
        server.route(COIN, "act/coin/task/cashCoins", this::cashCoins);
        server.route(API, "product/userpro/auth/syn", r -> ok());
    }

    // ---- membership state (from paid orders; none is ever paid here) ----

    private List<JsonObject> paidOrders(JsonObject member) {
        return member == null ? List.of() : orders.stream()
                .filter(o -> num(o, "status", 0) == PAID && str(member, "memberId").equals(str(o, "memberId"))).collect(Collectors.toList());
    }

    /** The VIP grade of a member: 1 while a paid order's period lasts, else 0. */
    int vipOrder(JsonObject member) {
        return validUntil(member) > System.currentTimeMillis() ? 1 : 0;
    }

    String validDate(JsonObject member) {
        long until = validUntil(member);
        return until == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(until));
    }

    private long validUntil(JsonObject member) {
        long until = 0;
        for (JsonObject o : paidOrders(member)) {
            until = Math.max(until, o.get("payTime").getAsLong()) + num(o, "day", 0) * DAY;
        }
        return until;
    }

    // ---- products ----

    private JsonArray products() {
        JsonArray out = new JsonArray();
        for (JsonObject p : objects(cat.root, "products")) {
            JsonObject v = p.deepCopy();
            v.addProperty("status", 1);
            v.addProperty("platForm", 1);
            v.addProperty("formatPrice", String.format("%.0f", p.get("salesPrice").getAsFloat()));
            JsonObject sale = objects(cat.root, "sales").stream().filter(s -> str(s, "productCode").equals(str(p, "productCode"))).findFirst().orElse(null);
            if (sale != null) {
                v.addProperty("mSalesId", str(sale, "salesId"));
                v.addProperty("mSales", sale.get("sales").getAsFloat());
                v.addProperty("mTitle", str(sale, "des"));
            }
            out.add(v);
        }
        return out;
    }

    private JsonArray sales(String productCode) {
        JsonArray out = new JsonArray();
        objects(cat.root, "sales").stream().filter(s -> productCode.isEmpty() || productCode.equals(str(s, "productCode")))
                .forEach(s -> out.add(s.deepCopy()));
        return out;
    }

    private JsonObject salesPopup(JsonObject r) {
        JsonArray sales = sales(str(r, "productCode"));
        JsonObject o = ok();
        if (sales.size() > 0) {
            o.add("salesInfo", sales.get(0));
        }
        return o;
    }

    // ---- orders: created, never paid ----

    private JsonObject orderResponse(JsonObject order) {
        JsonObject o = ok();
        o.addProperty("drOrderId", str(order, "orderId"));
        o.addProperty("orderInfo", "orderId=" + str(order, "orderId") + "&price=" + num(order, "priceSales", 0) + "&product=" + str(order, "productCode"));
        o.addProperty("continueType", num(order, "continueType", 0));
        o.addProperty("prepayId", "prepay_" + str(order, "orderId"));
        o.addProperty("nonceStr", Long.toHexString(order.get("optTime").getAsLong()));
        o.addProperty("timeStamp", String.valueOf(order.get("optTime").getAsLong() / 1000));
        o.addProperty("packageStr", "Sign=WXPay");
        o.addProperty("appId", "");
        o.addProperty("partnerId", "");
        o.addProperty("sign", "");
        return o;
    }

    /** An order for a member, or for a phone number that is no member yet (a gift to a friend: it is theirs once they sign in with it). */
    private JsonObject createOrder(JsonObject r) {
        JsonObject member = server.users.member(r);
        String memberId = member != null ? str(member, "memberId") : UserApi.isPhone(str(r, "memberId")) ? str(r, "memberId") : "";
        if (memberId.isEmpty()) {
            return error(-10000005, "not signed in");
        }
        JsonObject product = objects(cat.root, "products").stream().filter(p -> str(p, "productCode").equals(str(r, "productCode"))).findFirst().orElse(null);
        if (product == null) {
            return error(-20000002, "product not found: " + str(r, "productCode"));
        }
        int src = Math.round(product.get("price").getAsFloat() * 100);
        int price = Math.round(product.get("salesPrice").getAsFloat() * 100);
        JsonObject sale = objects(cat.root, "sales").stream().filter(s -> str(s, "salesId").equals(str(r, "salesId"))
                && str(s, "productCode").equals(str(product, "productCode"))).findFirst().orElse(null);
        if (sale != null) {
            price = Math.round(sale.get("sales").getAsFloat() * 100);
        }
        String couponCode = str(r, "couponCode");
        if (!couponCode.isEmpty()) {
            JsonObject coupon = coupons.stream().filter(c -> couponCode.equals(str(c, "couponCode")) && memberId.equals(str(c, "memberId"))).findFirst().orElse(null);
            if (coupon == null || num(coupon, "status", 0) != 0 || coupon.get("expireDate").getAsLong() < System.currentTimeMillis()) {
                return error(-40000004, "coupon not usable");
            }
            if (!str(coupon, "productCode").isEmpty() && !str(coupon, "productCode").equals(str(product, "productCode")) || price < num(coupon, "overPrice", 0)) {
                return error(-40000004, "coupon not valid for this product");
            }
            price = Math.max(0, price - num(coupon, "price", 0));
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "DR" + System.currentTimeMillis() + (nextId++));
        order.addProperty("memberId", memberId);
        order.addProperty("productCode", str(product, "productCode"));
        order.addProperty("proName", str(product, "alias"));
        order.addProperty("project", str(r, "project"));
        order.addProperty("month", num(product, "month", 0));
        order.addProperty("day", num(product, "day", 0));
        order.addProperty("continueType", num(product, "continueType", 0));
        order.addProperty("priceSrc", src);
        order.addProperty("priceSales", price);
        order.addProperty("price", price);
        order.addProperty("couponCode", couponCode);
        order.addProperty("payType", payTypeName(num(r, "payType", 0)));
        order.addProperty("status", 0);
        order.addProperty("optTime", System.currentTimeMillis());
        order.addProperty("payTime", order.get("optTime").getAsLong());
        order.addProperty("des", str(product, "des"));
        orders.add(order);
        return orderResponse(order);
    }

    /** OrderPriceAdapter's pay ways: 18 WeChat, 2 Alipay, 100 friend pay; OrderInfoVo reads "wx" / "ali". */
    private static String payTypeName(int payType) {
        return payType == 18 ? "wx" : payType == 2 ? "ali" : String.valueOf(payType);
    }

    private JsonObject findOrder(String orderId) {
        return orders.stream().filter(o -> orderId.equals(str(o, "orderId"))).findFirst().orElse(null);
    }

    private JsonObject payByOrderId(JsonObject r) {
        JsonObject order = findOrder(str(r, "orderId"));
        if (order == null) {
            return error(-20000002, "order not found: " + str(r, "orderId"));
        }
        if (num(order, "status", 0) != 0) {
            return error(-40000005, "order is not awaiting payment");
        }
        order.addProperty("payType", payTypeName(num(r, "payType", 0)));
        return orderResponse(order);
    }

    private JsonObject orderState(JsonObject r) {
        JsonObject order = findOrder(str(r, "orderId"));
        if (order == null) {
            return error(-20000002, "order not found: " + str(r, "orderId"));
        }
        JsonObject o = ok();
        o.addProperty("orderId", str(order, "orderId"));
        o.addProperty("status", num(order, "status", 0));
        return o;
    }

    /** The member's orders, newest first; status -1 (or absent) = all. */
    private JsonObject memberOrders(JsonObject r) {
        JsonObject member = server.users.member(r);
        if (member == null) {
            return error(-10000005, "not signed in");
        }
        int status = r.has("status") ? num(r, "status", -1) : -1;
        List<JsonObject> mine = orders.stream().filter(o -> str(member, "memberId").equals(str(o, "memberId"))
                && (status < 0 || num(o, "status", 0) == status)).collect(Collectors.toList());
        java.util.Collections.reverse(mine);
        JsonObject pb = page(mine, num(r, "cur", 1), num(r, "pageSize", 10), o -> o.deepCopy());
        JsonObject o = ok();
        o.add("pb", pb);
        o.add("orders", pb.get("dataList"));
        return o;
    }

    // ---- invitation (seller) codes and the welfare page ----

    private JsonObject seller(String code) {
        return objects(cat.root, "sellers").stream().filter(x -> code.trim().equalsIgnoreCase(str(x, "sellerId"))).findFirst().orElse(null);
    }

    private JsonObject sellerInfo(JsonObject r) {
        JsonObject seller = seller(str(r, "inviteCode"));
        if (seller == null) {
            return error(-40000003, "邀请码不存在");
        }
        JsonObject o = ok();
        o.addProperty("sellerId", str(seller, "sellerId"));
        o.addProperty("sellerName", str(seller, "name"));
        return o;
    }

    /** Binds the member signed in on the calling device to a catalogue seller code, once. */
    private JsonObject bindSeller(JsonObject r) {
        JsonObject member = server.users.sessionMember(r);
        if (member == null) {
            return error(-10000005, "请先登录");
        }
        JsonObject seller = seller(str(r, "sellerId"));
        if (seller == null) {
            return error(-40000003, "邀请码不存在");
        }
        if (!str(member, "sellerId").isEmpty()) {
            return error(-40000007, "已绑定过邀请码");
        }
        member.addProperty("sellerId", str(seller, "sellerId"));
        JsonObject o = ok();
        o.addProperty("text", "绑定成功：" + str(seller, "name"));
        return o;
    }

    /** The welfare page of the signed-in member: an exchange link per product and the member's order list link. */
    private JsonObject welfarePage(JsonObject r) {
        JsonObject member = server.users.sessionMember(r);
        if (member == null || str(r, "token").isEmpty()) {
            return error(-10000005, "请先登录");
        }
        String who = "memberId=" + str(member, "memberId");
        JsonArray links = new JsonArray();
        for (JsonObject p : objects(cat.root, "products")) {
            JsonObject l = new JsonObject();
            l.addProperty("productCode", str(p, "productCode"));
            l.addProperty("name", str(p, "alias"));
            l.addProperty("url", server.getBaseUrl() + "duoduo/exchange?productCode=" + str(p, "productCode") + "&" + who);
            links.add(l);
        }
        JsonObject o = ok();
        o.add("exchangeUrlList", links);
        o.addProperty("orderListUrl", server.getBaseUrl() + "duoduo/orders?" + who);
        o.addProperty("timeNow", System.currentTimeMillis());
        return o;
    }

    // ---- coupons and redeem codes ----

    private JsonObject issue(JsonObject member, JsonObject def, String actiName) {
        JsonObject c = new JsonObject();
        c.addProperty("memberId", str(member, "memberId"));
        c.addProperty("couponId", str(def, "couponId"));
        c.addProperty("couponCode", "C" + (100000 + nextId++));
        c.addProperty("couponName", str(def, "couponName"));
        c.addProperty("productCode", str(def, "productCode"));
        c.addProperty("price", num(def, "price", 0));
        c.addProperty("overPrice", num(def, "overPrice", 0));
        c.addProperty("type", num(def, "type", 1));
        c.addProperty("day", num(def, "validDay", 0));
        c.addProperty("status", 0);
        c.addProperty("actiName", actiName);
        c.addProperty("exchangeDate", System.currentTimeMillis());
        c.addProperty("expireDate", System.currentTimeMillis() + num(def, "validDay", 7) * DAY);
        coupons.add(c);
        return c;
    }

    private List<JsonObject> couponsOf(JsonObject member) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coupons) {
            if (str(member, "memberId").equals(str(c, "memberId"))) {
                if (num(c, "status", 0) == 0 && c.get("expireDate").getAsLong() < now) {
                    c.addProperty("status", 2);
                }
                out.add(c);
            }
        }
        return out;
    }

    /** The member's coupons of the asked types (CDKRecordRequest.types; none = all), newest first when order is 1. */
    private JsonObject userCoupons(JsonObject r) {
        JsonObject member = server.users.member(r);
        if (member == null) {
            return error(-10000005, "not signed in");
        }
        List<String> types = StubServer.list(r, "types");
        String couponId = str(r, "couponId");
        List<JsonObject> mine = couponsOf(member).stream().filter(c -> (types.isEmpty() || types.contains(String.valueOf(num(c, "type", 1))))
                && (couponId.isEmpty() || couponId.equals(str(c, "couponId")))).collect(Collectors.toList());
        if (num(r, "order", 0) == 1) {
            java.util.Collections.reverse(mine);
        }
        JsonArray list = new JsonArray();
        mine.forEach(c -> list.add(c.deepCopy()));
        return withArray("list", list);
    }

    private JsonObject couponDef(String couponId) {
        for (JsonObject act : objects(cat.root, "couponActs")) {
            for (JsonObject c : objects(act, "coupons")) {
                if (couponId.equals(str(c, "couponId"))) {
                    c = c.deepCopy();
                    c.addProperty("actiName", str(act, "actiName"));
                    return c;
                }
            }
        }
        return null;
    }

    private JsonObject receiveCoupon(JsonObject r) {
        JsonObject member = server.users.member(r);
        if (member == null) {
            return error(-10000005, "not signed in");
        }
        JsonObject def = couponDef(str(r, "couponId"));
        if (def == null) {
            return error(-20000002, "coupon not found: " + str(r, "couponId"));
        }
        long had = couponsOf(member).stream().filter(c -> str(def, "couponId").equals(str(c, "couponId"))).count();
        if (had >= Math.max(1, num(def, "limit", 1))) {
            return error(UserApi.ALREADY, "coupon already received");
        }
        JsonObject c = issue(member, def, str(def, "actiName"));
        JsonObject o = ok();
        o.addProperty("couponCode", str(c, "couponCode"));
        return o;
    }

    /** A redeem code from the catalogue, once per member, gives its coupon. */
    private JsonObject redeem(JsonObject r) {
        JsonObject member = server.users.member(r);
        if (member == null) {
            return error(-10000005, "not signed in");
        }
        String code = str(r, "couponCode").trim().toUpperCase();
        JsonObject def = objects(cat.root, "redeemCodes").stream().filter(c -> code.equals(str(c, "code"))).findFirst().orElse(null);
        if (def == null) {
            return error(-40000006, "invalid redeem code");
        }
        if (!redeemed.add(str(member, "memberId") + "/" + code)) {
            return error(UserApi.ALREADY, "redeem code already used");
        }
        JsonObject c = issue(member, def, "兑换码");
        JsonObject o = ok();
        o.addProperty("couponCode", str(c, "couponCode"));
        return o;
    }

    /** Activity coupons; each coupon's `used` tells whether this member has received it. */
    private JsonObject activityCoupons(JsonObject r) {
        JsonObject member = server.users.member(r);
        String actiId = str(r, "actiId");
        JsonArray data = new JsonArray();
        for (JsonObject act : objects(cat.root, "couponActs")) {
            if (!actiId.isEmpty() && !actiId.equals(str(act, "actiId"))) {
                continue;
            }
            JsonObject a = new JsonObject();
            a.addProperty("actiId", str(act, "actiId"));
            a.addProperty("actiName", str(act, "actiName"));
            a.addProperty("active", "1");
            a.addProperty("img", cat.image(str(act, "actiId")));
            a.addProperty("startTime", System.currentTimeMillis() - DAY);
            a.addProperty("endTime", System.currentTimeMillis() + 30 * DAY);
            JsonArray list = new JsonArray();
            for (JsonObject c : objects(act, "coupons")) {
                JsonObject v = new JsonObject();
                for (String k : new String[]{"couponId", "price", "overPrice", "type", "validDay", "limit"}) {
                    v.add(k, c.get(k));
                }
                v.addProperty("productCode", str(c, "productCode"));
                v.addProperty("day", num(c, "validDay", 0));
                long had = member == null ? 0 : couponsOf(member).stream().filter(x -> str(c, "couponId").equals(str(x, "couponId"))).count();
                v.addProperty("used", had);
                v.addProperty("hasLeft", Math.max(0, num(c, "limit", 1) - had));
                v.addProperty("onceLimit", 1);
                list.add(v);
            }
            a.add("coupons", list);
            data.add(a);
        }
        JsonObject o = ok();
        o.add("jsonData", data);
        o.addProperty("success", data.size() > 0);
        return o;
    }

    // ---- gold coins ----

    private JsonObject coinUser(JsonObject r) {
        String key = first(str(r, "userId"), str(r, "memberId"));
        if (key.isEmpty()) {
            return null;
        }
        JsonObject u = coinUsers.computeIfAbsent(key, k -> {
            JsonObject x = new JsonObject();
            x.addProperty("coins", 0);
            x.addProperty("income", 0);
            x.add("counts", new JsonObject());
            x.addProperty("day", "");
            x.addProperty("continueDay", 0);
            x.addProperty("lastSignDay", "");
            x.add("done", new JsonObject());
            return x;
        });
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!today.equals(str(u, "day"))) {
            u.add("counts", new JsonObject());
            u.addProperty("day", today);
        }
        return u;
    }

    private JsonObject task(JsonObject def, JsonObject u) {
        int type = num(def, "taskType", 0);
        int count = u == null ? 0 : num(u.getAsJsonObject("counts"), String.valueOf(type), 0);
        JsonObject t = new JsonObject();
        t.addProperty("taskId", "type" + type);
        t.addProperty("taskType", type);
        t.addProperty("perCoins", perCoins(def, u));
        t.addProperty("stayTime", num(def, "stayTime", 0));
        t.addProperty("todayCount", count);
        t.addProperty("todayMaxCount", num(def, "todayMaxCount", 1));
        t.addProperty("todayCoins", count * num(def, "perCoins", 0));
        t.addProperty("todayMaxCoins", num(def, "todayMaxCount", 1) * num(def, "perCoins", 0));
        t.addProperty("finishFlag", count >= num(def, "todayMaxCount", 1) ? 1 : 0);
        if (def.has("day7CoinsList")) {
            // day7FinishFlag: [today's day of the 7-day cycle (1-7), then per day 1 if the task was done on that day of the cycle]
            t.addProperty("day7CoinsList", str(def, "day7CoinsList"));
            t.addProperty("continueDay", u == null ? 0 : num(u, "continueDay", 0));
            int today = cycleDay(u);
            JsonArray flags = new JsonArray();
            flags.add(today);
            for (int d = 1; d <= 7; d++) {
                String date = dayOf(System.currentTimeMillis() - (today - d) * DAY);
                flags.add(d <= today && u != null && StubServer.list(u.getAsJsonObject("done"), String.valueOf(type)).contains(date) ? 1 : 0);
            }
            t.add("day7FinishFlag", flags);
        }
        return t;
    }

    private static String dayOf(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Today's day of the 7-day cycle: the sign-in streak that reaches today or yesterday continues, else day 1. */
    private static int cycleDay(JsonObject u) {
        String last = u == null ? "" : str(u, "lastSignDay");
        int days = u == null ? 0 : num(u, "continueDay", 0);
        if (last.equals(dayOf(System.currentTimeMillis()))) {
            return Math.max(1, days);
        }
        return last.equals(dayOf(System.currentTimeMillis() - DAY)) ? days % 7 + 1 : 1;
    }

    /** Coins of a task; a 7-day task pays the entry of today's day of the cycle. */
    private int perCoins(JsonObject def, JsonObject u) {
        if (!def.has("day7CoinsList")) {
            return num(def, "perCoins", 0);
        }
        String[] days = str(def, "day7CoinsList").split(",");
        return Integer.parseInt(days[(cycleDay(u) - 1) % days.length].trim());
    }

    private JsonObject coinDetail(JsonObject r, JsonObject taskInfo) {
        JsonObject u = coinUser(r);
        JsonObject o = ok();
        o.addProperty("timeNow", System.currentTimeMillis());
        o.addProperty("result", taskInfo != null ? 1 : 0);
        o.addProperty("coins", u == null ? 0 : num(u, "coins", 0));
        o.addProperty("leftCoins", u == null ? 0 : num(u, "coins", 0));
        o.addProperty("income", u == null ? 0 : num(u, "income", 0));
        o.addProperty("continueDay", u == null ? 0 : num(u, "continueDay", 0));
        JsonObject map = new JsonObject();
        for (JsonObject def : objects(cat.root, "coinTasks")) {
            map.add("type" + num(def, "taskType", 0), task(def, u));
        }
        o.add("taskMap", map);
        if (taskInfo != null) {
            o.add("taskInfo", taskInfo);
            for (Map.Entry<String, JsonElement> e : taskInfo.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private JsonObject finishTask(JsonObject r) {
        JsonObject u = coinUser(r);
        if (u == null) {
            return error(-10000005, "not signed in");
        }
        String type = str(r, "taskType");
        JsonObject def = objects(cat.root, "coinTasks").stream().filter(d -> type.equals(str(d, "taskType"))).findFirst().orElse(null);
        if (def == null) {
            return error(-20000002, "task not found: " + type);
        }
        JsonObject counts = u.getAsJsonObject("counts");
        if (num(counts, type, 0) >= num(def, "todayMaxCount", 1)) {
            JsonObject o = coinDetail(r, null);
            o.addProperty("retMsg", "该任务已完成");
            return o;
        }
        int coins = perCoins(def, u);
        if (num(def, "signIn", 0) == 1) {
            u.addProperty("continueDay", cycleDay(u));
            u.addProperty("lastSignDay", str(u, "day"));
        }
        JsonObject done = u.getAsJsonObject("done");
        if (!done.has(type)) {
            done.add(type, new JsonArray());
        }
        done.getAsJsonArray(type).add(str(u, "day"));
        counts.addProperty(type, num(counts, type, 0) + 1);
        u.addProperty("coins", num(u, "coins", 0) + coins);
        JsonObject info = task(def, u);
        info.addProperty("perCoins", coins);
        JsonObject o = coinDetail(r, info);
        o.addProperty("retMsg", "获得" + coins + "金币");
        return o;
    }

    /** Exchanges useCoins of the balance into income (100 coins = 1 fen-unit of income); refused (a negative code) beyond the balance. */
    private JsonObject exchangeCoins(JsonObject r) {
        JsonObject u = coinUser(r);
        if (u == null) {
            return error(-10000005, "not signed in");
        }
        int use = num(r, "useCoins", 0);
        if (use <= 0 || use > num(u, "coins", 0)) {
            return error(-40000008, "金币不足");
        }
        u.addProperty("coins", num(u, "coins", 0) - use);
        u.addProperty("income", num(u, "income", 0) + use / 100);
        JsonObject o = coinDetail(r, null);
        o.addProperty("result", 1);
        o.addProperty("retMsg", "兑换成功");
        o.addProperty("text", "兑换成功");
        return o;
    }

    private JsonObject cashCoins(JsonObject r) {
        JsonObject u = coinUser(r);
        int have = u == null ? 0 : num(u, "coins", 0);
        JsonObject o = ok();
        o.addProperty("timeNow", System.currentTimeMillis());
        o.addProperty("result", 1);
        JsonArray amounts = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : cat.root.getAsJsonArray("coinCash")) {
            amounts.add(e.getAsInt());
            JsonObject w = new JsonObject();
            w.addProperty("coin", e.getAsInt());
            w.addProperty("title", e.getAsInt() + "金币");
            w.addProperty("bgColor", have >= e.getAsInt());
            w.addProperty("showWelfare", false);
            list.add(w);
        }
        o.add("coins", amounts);
        o.add("coinList", list);
        return o;
    }
}
