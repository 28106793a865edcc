/*
 * Backend stand-in (see Backend): the instalment application, its certification data, agreements, contracts and borrow records.
 *
 * The loan state of a user is worked out from what the server holds: the hospital bound by
 * scanning its code, the certification statuses (Certification.statuses) and the user's orders. An order with a
 * term (an instalment order, as the shop creates them) is a loan whose agreements (catalogue
 * "loans.agreements") are signed one by one; once all are signed the loan is lent, and the order
 * gets the "lonContract" links of its signed documents.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class Loans {

    /** The path of a hospital's code, followed by the hospital's id. */
    static final String BIND_PATH = "/app-api/need/user/auth/bind/";
    /** Purpose of the SMS codes that confirm a signature. */
    static final String SIGN_CODE = "AGREEMENT";

    private Loans() {
    }

    static void register(Backend b) {
        Store s = b.store;
        JsonObject conf = s.catalogue.getAsJsonObject("loans");
        JsonObject pages = s.catalogue.getAsJsonObject("pages");
        for (Map.Entry<String, JsonElement> e : conf.getAsJsonObject("pages").entrySet()) {
            pages.add(e.getKey(), e.getValue());
        }
        // The agreements of each loan order (by order code), with their signatures.
        Map<String, List<JsonObject>> agreements = new HashMap<>();

        b.on("checkMechanism", c -> {
            Store.User u = c.user();
            String code = c.need("bizKey", "请扫描合作医院的二维码");
            int at = code.indexOf(BIND_PATH);
            JsonObject hospital = at < 0 ? null : s.find("hospitals", code.substring(at + BIND_PATH.length()).replaceAll("[/?#].*", ""));
            if (hospital == null) {
                throw new Backend.Refusal("识别失败，请扫描合作医院的二维码");
            }
            u.hospital = hospital;
            return Backend.ok("已绑定" + hospital.get("companyName").getAsString());
        });
        b.on("submitTokenKey", c -> {
            Store.User u = c.user();
            String key = c.need("tongdunKey", "缺少设备风控标识");
            u.profile.addProperty("tongdunKey", key);
            return Backend.ok();
        });
        b.on("queryLoanStatus", c -> {
            Store.User u = c.user();
            JsonObject credit = conf.getAsJsonObject("credit");
            JsonObject data = new JsonObject();
            data.addProperty("totalLoaAmount", credit.get("totalLoaAmount").getAsString());
            data.addProperty("intRate", credit.get("intRate").getAsString());
            data.addProperty("goRepaymentBtn", 0);
            data.addProperty("lockDate", 0L);
            data.addProperty("loaAmount", "0");
            JsonObject order = loanOrder(u);
            for (JsonObject o : u.orders) {
                if (repaying(o)) {
                    data.addProperty("goRepaymentBtn", 1);
                    data.addProperty("goRepaymentOrderId", code(o));
                }
            }
            int state;
            if (u.hospital == null) {
                state = 201;
            } else if (!Certification.passed(u)) {
                state = 302;
            } else if (order == null) {
                state = 401;
            } else {
                int signed = signed(agreements(b.url(), conf, agreements, order));
                state = signed == 0 ? 502 : signed < conf.getAsJsonArray("agreements").size() ? 503 : 504;
                data.addProperty("orderId", code(order));
                data.addProperty("loaAmount", money(amount(order)));
            }
            data.addProperty("loaState", state);
            return Backend.ok("data", data);
        });
        b.on("queryOrderAgreementList", c -> {
            JsonObject order = order(c.user(), c.get("orderId"));
            JsonArray list = new JsonArray();
            for (JsonObject a : agreements(b.url(), conf, agreements, order)) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"name", "status", "url", "type", "tagSendSms", "orderId"}) {
                    item.add(key, a.get(key));
                }
                list.add(item);
            }
            return Backend.ok("data", list);
        });
        b.on("getAgreementMsg", c -> {
            Store.User u = c.user();
            s.issueCode(u.phone, SIGN_CODE);
            return Backend.ok("验证码已发送至" + u.phone);
        });
        b.on("checkAgreementSmsCode", c -> {
            Store.User u = c.user();
            JsonObject order = order(u, c.get("orderId"));
            List<JsonObject> list = agreements(b.url(), conf, agreements, order);
            String type = c.need("type", "缺少协议类型");
            JsonObject agreement = null;
            for (JsonObject a : list) {
                if (a.get("type").getAsString().equals(type)) {
                    agreement = a;
                }
            }
            if (agreement == null) {
                throw new Backend.Refusal("协议不存在");
            }
            if ("1".equals(agreement.get("status").getAsString())) {
                throw new Backend.Refusal("该协议已签署");
            }
            byte[] signature = png(c.need("userAutograph", "请先签名"));
            if ("1".equals(agreement.get("tagSendSms").getAsString())
                    && !s.useCode(u.phone, SIGN_CODE, c.get("smsCode"))) {
                throw new Backend.Refusal("短信验证码错误");
            }
            agreement.addProperty("status", "1");
            agreement.addProperty("signature", Base64.getEncoder().encodeToString(signature));
            agreement.addProperty("signTime", now());
            boolean all = signed(list) == list.size();
            if (all) {
                JsonObject contract = new JsonObject();
                for (String key : new String[]{"loContract", "rcContract", "tfContract", "applicationGuarantee"}) {
                    contract.addProperty(key, "");
                }
                for (JsonObject a : list) {
                    contract.addProperty(a.get("contract").getAsString(), a.get("url").getAsString());
                }
                contract.addProperty("authorizationCredit", b.url() + "html/information_authorization.html");
                order.add("lonContract", contract);
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderStatus", all ? "3" : "2");
            return Backend.ok("data", data);
        });
        b.on("queryOrderApplyStatus", c -> {
            JsonObject order = order(c.user(), c.get("orderId"));
            if (!order.has("lonContract")) {
                throw new Backend.Refusal("借款协议尚未签署完成");
            }
            JsonObject data = new JsonObject();
            data.addProperty("lonSuccessAmount", money(amount(order)));
            return Backend.ok("data", data);
        });
        b.on("queryBorrowList", c -> {
            Store.User u = c.user();
            String wanted = c.get("orderStatus");
            JsonArray records = new JsonArray();
            for (int i = u.orders.size() - 1; i >= 0; i--) {
                JsonObject r = record(u.orders.get(i));
                if (wanted == null || wanted.isEmpty() || wanted.equals(r.get("state").getAsString())) {
                    records.add(r);
                }
            }
            JsonObject entry = new JsonObject();
            entry.add("records", records);
            return Backend.ok("entry", entry);
        });
        b.on("cancelorder", c -> {
            Store.User u = c.user();
            JsonObject order = order(u, c.get("orderCode"));
            int state = state(order);
            // Only an order not paid yet (0, 1), or no longer valid (5), may be removed.
            if (state > 1 && state != Goods.INVALID) {
                throw new Backend.Refusal("该订单不能取消");
            }
            u.orders.remove(order);
            agreements.remove(code(order));
            return Backend.ok("订单已删除");
        });
        // The cards to change to (ChangeBankActivity) are served by Cards (findBankCard).
        // The service contract of a shop order: the catalogue's page (pages.service_contract) for the order.
        b.on("orderagreement", c -> {
            JsonObject order = order(c.user(), c.get("orderCode"));
            JsonObject o = Backend.ok();
            o.addProperty("entry", b.url() + "html/service_contract.html" + "?orderCode=" + code(order));
            return o;
        });
    }

    /** The newest instalment order that is still valid, or null. */
    private static JsonObject loanOrder(Store.User u) {
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            JsonObject o = u.orders.get(i);
            if (number(o, "term") > 0 && state(o) != Goods.INVALID) {
                return o;
            }
        }
        return null;
    }

    /** The user's order with the code, refused when it is missing or not the user's. */
    private static JsonObject order(Store.User u, String code) throws Backend.Refusal {
        if (code == null || code.trim().isEmpty()) {
            throw new Backend.Refusal("缺少订单号");
        }
        for (JsonObject o : u.orders) {
            if (code.trim().equals(code(o))) {
                return o;
            }
        }
        throw new Backend.Refusal("订单不存在");
    }

    /** The agreements of a loan order, made from the catalogue at the first look. */
    private static List<JsonObject> agreements(String base, JsonObject conf, Map<String, List<JsonObject>> all, JsonObject order) {
        return all.computeIfAbsent(code(order), code -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : conf.getAsJsonArray("agreements")) {
                JsonObject a = copy(e.getAsJsonObject());
                a.addProperty("status", "0");
                a.addProperty("orderId", code);
                a.addProperty("url", base + "html/" + a.get("page").getAsString() + ".html" + "?orderId=" + code);
                list.add(a);
            }
            return list;
        });
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    private static int signed(List<JsonObject> list) {
        int n = 0;
        for (JsonObject a : list) {
            if ("1".equals(a.get("status").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /**
     * True when the order is a lent loan (all its agreements signed) whose repayment has begun:
     * its first period falls due one month after the order was made, as the repayment plans
     * count, and it is not finished (state 6).
     */
    private static boolean repaying(JsonObject order) {
        if (!order.has("lonContract") || state(order) == 6 || !order.has("createTime")) {
            return false;
        }
        try {
            Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.get("createTime").getAsString());
            Calendar due = Calendar.getInstance();
            due.setTime(created);
            due.add(Calendar.MONTH, 1);
            return !due.getTime().after(new Date());
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** An order as the borrow records show it (the shop's order record, CreateOrderData.DataBean2). */
    private static JsonObject record(JsonObject order) {
        JsonObject r = copy(order);
        r.addProperty("orderCode", code(order));
        r.addProperty("state", state(order));
        r.addProperty("orderMoney", amount(order));
        r.addProperty("term", (int) number(order, "term"));
        if (!r.has("createDate") && order.has("createTime")) {
            r.add("createDate", order.get("createTime"));
        }
        r.remove("lonContract");
        return r;
    }

    static String code(JsonObject order) {
        return order.has("orderCode") ? order.get("orderCode").getAsString()
                : order.has("orderId") ? order.get("orderId").getAsString() : "";
    }

    /** The order's state (0 and 1 to pay, 2 usable, 3 used, 4 overdue, 5 invalid, 6 finished). */
    static int state(JsonObject order) {
        return (int) (order.has("state") ? number(order, "state") : number(order, "status"));
    }

    static double amount(JsonObject order) {
        return order.has("amount") ? number(order, "amount") : number(order, "orderMoney");
    }

    /** A numeric field, 0 when it is missing or not a number. */
    private static double number(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? Double.parseDouble(o.get(key).getAsString()) : 0;
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format("%.2f", amount);
    }

    /** The signature sent as base64; refused unless it is a PNG picture. */
    private static byte[] png(String base64) throws Backend.Refusal {
        try {
            byte[] bytes = Base64.getDecoder().decode(base64);
            if (ImageIO.read(new ByteArrayInputStream(bytes)) == null) {
                throw new Backend.Refusal("签名图片无法识别");
            }
            return bytes;
        } catch (IllegalArgumentException | java.io.IOException e) {
            throw new Backend.Refusal("签名图片无法识别");
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
