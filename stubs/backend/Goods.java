/*
 * Backend stand-in (see Backend): product detail, instalment packages, order creation and the
 * order's review. Orders go into Store.User.orders as JsonObjects carrying the CreateOrderData
 * entry fields (orderCode, state, examineState, payChannel, orderMoney, goodsName, ...) and the
 * shared keys orderId, goods, amount, term, status (= state) and createTime.
 *
 * Order states, as the borrow record list reads them: 0 waiting for the Alipay payment, 1 pay-later
 * application under review, 2 usable, 3 used, 4 overdue, 5 invalid, 6 finished. The review
 * (examineState 10 under review, 998 passed, 999 refused) ends at the first refreshorder at least
 * the package's reviewSeconds after creation: it passes while the user's granted pay-later amount,
 * this order included, stays within the package's creditLimit.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Goods {

    static final int WAIT_PAY = 0;
    static final int APPLYING = 1;
    static final int USABLE = 2;
    static final int USED = 3;
    static final int OVERDUE = 4;
    static final int INVALID = 5;
    static final int REVIEWING = 10;
    static final int PASSED = 998;
    static final int REFUSED = 999;
    /** The package paid through Alipay; its terms need a bound Alipay user. */
    static final int ALIPAY = 1;

    private Goods() {
    }

    static void register(Backend b) {
        Store s = b.store;
        int[] nextOrder = {1};
        b.on("queryGoodsDescribe", c -> {
            JsonObject g = goods(s, c.get("goodsid"));
            JsonObject h = s.find("hospitals", g.get("hospitalId").getAsString());
            JsonObject entry = new JsonObject();
            entry.add("name", g.get("name"));
            entry.add("showPrice", g.get("showPrice"));
            entry.add("couponValidityPeriod", s.catalogue.get("couponValidityDays"));
            entry.add("mainImageUrl", g.get("mainImageUrl"));
            entry.add("detailImageUrl1", g.get("mainImageUrl"));
            entry.add("companyName", h.get("companyName"));
            entry.add("companyAddress", h.get("companyAddress"));
            entry.add("icoUrl", h.get("icoUrl"));
            return Backend.ok("entry", entry);
        });
        // Buying is locked while the user has an overdue order.
        b.on("userlock", c -> {
            Store.User u = c.userOrNull();
            int overdue = 0;
            if (u != null) {
                for (JsonObject o : u.orders) {
                    if (stateOf(o) == OVERDUE) {
                        overdue++;
                    }
                }
            }
            return Backend.ok("entry", overdue);
        });
        b.on("userStatic", c -> {
            Store.User u = c.user();
            JsonObject data = new JsonObject();
            data.addProperty("id", Integer.parseInt(u.userId));
            data.addProperty("userId", u.userId);
            data.addProperty("token", u.token);
            data.addProperty("phone", u.phone);
            if (u.profile.has("realName")) {
                data.add("realName", u.profile.get("realName"));
            }
            data.addProperty("zfbUserId", u.zfbUserId);
            Certification.statuses(u, data);
            return Backend.ok("data", data);
        });
        // The packages with each term priced for the goods: latitude carries the hospital's price
        // and longitude the shown price, which the terms divide.
        b.on("getpackagedata", c -> {
            double price = number(c.need("longitude", "缺少商品价格"));
            JsonArray out = new JsonArray();
            for (JsonObject p : Store.objects(s.list("packages"))) {
                JsonObject o = new JsonObject();
                o.add("id", p.get("id"));
                o.add("name", p.get("name"));
                o.add("icon", p.get("icon"));
                JsonArray terms = new JsonArray();
                for (JsonObject t : Store.objects(p.getAsJsonArray("terms"))) {
                    terms.add(term(p, t, price));
                }
                o.add("tbPackageTermList", terms);
                out.add(o);
            }
            return Backend.ok("entry", out);
        });
        // payChannel carries the chosen package's id, packageId the term's package.
        b.on("createOrder", c -> {
            Store.User u = c.user();
            JsonObject g = goods(s, c.get("goodsId"));
            if (u.nextStep() != null) {
                throw new Backend.Refusal("请先完成认证");
            }
            for (JsonObject o : u.orders) {
                if (stateOf(o) == OVERDUE) {
                    throw new Backend.Refusal("您有逾期订单，暂不能下单");
                }
            }
            JsonObject p = s.find("packages", c.need("payChannel", "请选择分期方式"));
            String termNum = c.need("term", "请选择分期方式");
            JsonObject chosen = null;
            if (p != null && p.get("id").getAsString().equals(c.get("packageId"))) {
                for (JsonObject t : Store.objects(p.getAsJsonArray("terms"))) {
                    if (t.get("termNum").getAsString().equals(termNum)) {
                        chosen = term(p, t, g.get("showPrice").getAsDouble());
                    }
                }
            }
            if (chosen == null) {
                throw new Backend.Refusal("分期方式不存在");
            }
            int channel = p.get("id").getAsInt();
            if (channel == ALIPAY && u.zfbUserId == null) {
                throw new Backend.Refusal("请先绑定支付宝");
            }
            JsonObject h = s.find("hospitals", g.get("hospitalId").getAsString());
            int id = nextOrder[0]++;
            long now = System.currentTimeMillis();
            String code = "GO" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%06d", id);
            JsonObject o = new JsonObject();
            o.addProperty("orderId", String.valueOf(id));
            o.addProperty("id", id);
            o.addProperty("orderCode", code);
            o.add("goodsId", g.get("id"));
            o.add("goods", g.get("name"));
            o.add("goodsName", g.get("name"));
            o.add("goodsImg", g.get("mainImageUrl"));
            o.add("originalPrice", g.get("showPrice"));
            o.add("amount", chosen.get("orderMoney"));
            o.add("orderMoney", chosen.get("orderMoney"));
            o.add("discountPrice", chosen.get("discountPrice"));
            o.add("term", chosen.get("termNum"));
            o.add("termMoney", chosen.get("termMoney"));
            o.addProperty("packageId", channel);
            o.add("packageName", p.get("name"));
            o.addProperty("payChannel", channel);
            o.add("merchantsId", h.get("id"));
            o.add("merchantsName", h.get("companyName"));
            o.add("merchantsLogo", h.get("icoUrl"));
            o.addProperty("customerId", Integer.parseInt(u.userId));
            o.addProperty("customerPhone", u.phone);
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now));
            o.addProperty("createTime", time);
            o.addProperty("createDate", time);
            o.addProperty("createMillis", now);
            if (channel == ALIPAY) {
                state(o, WAIT_PAY, 0);
                // This string carries only method, charset and biz_content. Alipay's app payment
                // also takes app_id, timestamp, version, sign_type and a sign over the parameters,
                // and without them Alipay does not accept the string as a payment order.
                o.addProperty("sesameResult", "method=alipay.trade.app.pay&charset=utf-8"
                        + "&biz_content={\"out_trade_no\":\"" + code + "\",\"total_amount\":\"" + o.get("orderMoney").getAsString()
                        + "\",\"subject\":\"" + g.get("name").getAsString() + "\",\"buyer_id\":\"" + u.zfbUserId + "\"}");
            } else {
                state(o, APPLYING, REVIEWING);
            }
            u.orders.add(o);
            return reply(o);
        });
        b.on("refreshorder", c -> {
            Store.User u = c.user();
            String code = c.need("ordercode", "缺少订单号");
            JsonObject o = null;
            for (JsonObject x : u.orders) {
                if (x.has("orderCode") && code.equals(x.get("orderCode").getAsString())) {
                    o = x;
                }
            }
            if (o == null) {
                throw new Backend.Refusal("订单不存在");
            }
            JsonObject p = s.find("packages", o.get("packageId").getAsString());
            if (o.get("examineState").getAsInt() == REVIEWING && p != null && p.has("creditLimit")
                    && System.currentTimeMillis() - o.get("createMillis").getAsLong() >= p.get("reviewSeconds").getAsLong() * 1000) {
                double granted = o.get("orderMoney").getAsDouble();
                for (JsonObject x : u.orders) {
                    int st = stateOf(x);
                    if (x != o && x.has("payChannel") && x.get("payChannel").getAsInt() == p.get("id").getAsInt()
                            && st >= USABLE && st <= OVERDUE) {
                        granted += x.get("orderMoney").getAsDouble();
                    }
                }
                if (granted <= p.get("creditLimit").getAsDouble()) {
                    state(o, USABLE, PASSED);
                    Messages.add(u, "审核通过", "您的订单" + code + "已审核通过，请到医院使用");
                    long days = s.catalogue.get("couponValidityDays").getAsLong();
                    o.addProperty("expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(new Date(System.currentTimeMillis() + days * 86400000L)));
                } else {
                    state(o, INVALID, REFUSED);
                    Messages.add(u, "审核未通过", "您的订单" + code + "未通过审核");
                }
            }
            return reply(o);
        });
        // The authorisation string that Alipay's AuthTask takes to bind the user's Alipay account.
        b.on("aliurl", c -> {
            Store.User u = c.user();
            // Alipay's AuthTask expects the authorisation string to also carry the app's app_id, a
            // sign_type and a sign over the parameters. This string has none of them.
            return Backend.ok("entry", "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                    + "&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie"
                    + "&auth_type=AUTHACCOUNT&target_id=" + u.userId);
        });
    }

    private static JsonObject goods(Store s, String id) throws Backend.Refusal {
        JsonObject g = id == null ? null : s.find("goods", id.trim());
        if (g == null) {
            throw new Backend.Refusal("商品不存在");
        }
        return g;
    }

    /** A term of the package priced for the goods: the discount comes off the price, the rest is split. */
    private static JsonObject term(JsonObject p, JsonObject t, double price) {
        int termNum = t.get("termNum").getAsInt();
        double discount = cents(price * t.get("discountRate").getAsDouble());
        double orderMoney = cents(price - discount);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsInt() * 100 + termNum);
        o.add("packageId", p.get("id"));
        o.addProperty("termNum", termNum);
        o.addProperty("termMoney", cents(orderMoney / termNum));
        o.addProperty("orderMoney", orderMoney);
        o.addProperty("discountPrice", discount);
        return o;
    }

    private static int stateOf(JsonObject o) {
        return o.has("state") ? o.get("state").getAsInt() : -1;
    }

    private static void state(JsonObject o, int state, int examine) {
        o.addProperty("state", state);
        o.addProperty("status", state);
        o.addProperty("examineState", examine);
    }

    /** The CreateOrderData reply: the order under entry, its short form under data. */
    private static JsonObject reply(JsonObject o) {
        JsonObject entry = new JsonParser().parse(o.toString()).getAsJsonObject();
        entry.remove("createMillis");
        JsonObject data = new JsonObject();
        data.add("orderId", o.get("orderId"));
        data.addProperty("status", o.get("state").getAsString());
        JsonObject r = Backend.ok("entry", entry);
        r.add("data", data);
        return r;
    }

    private static double number(String v) throws Backend.Refusal {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Backend.Refusal("商品价格有误");
        }
    }

    private static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
