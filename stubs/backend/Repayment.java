/*
 * Backend stand-in (see Backend): repayment lists, plans, bills, payment and records.
 *
 * A loan is an entry of Store.User.orders with amount, term (periods) and createTime. Its plan is
 * worked out here: equal principal each period (the last takes the rounding rest), a fee of
 * amount x feeRate each period, period n due n months after createTime, and an overdue fee of
 * overdueRate a day on what a past-due period owes. The "repayment" entry of catalogue.json holds
 * the rates and the accounts for repaying by transfer. A period is "<orderCode>-<n>"; a bill or a
 * payment names its periods joined by "&", or the order code alone to settle the whole loan early
 * (then only the fees of the periods due now are charged).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Repayment {

    /** SMS code purpose of a bank card repayment. */
    static final String CODE_TYPE = "repay";
    /** responseCode of a payment the stand-in refuses: the app shows its failure page. */
    static final String PAY_FAILED = "1022";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Repayment() {
    }

    /** One period of a loan's plan, as it stands today. */
    static final class Period {
        int num;
        LocalDate due;
        BigDecimal principal;
        BigDecimal fee;
        BigDecimal overdueFee = BigDecimal.ZERO;
        boolean paid;
        /** What was paid for it, once paid. */
        BigDecimal paidSum;

        /** What it owes now, or what was paid for it. */
        BigDecimal owed() {
            return paid ? paidSum : principal.add(fee).add(overdueFee);
        }

        boolean overdue(LocalDate today) {
            return !paid && today.isAfter(due);
        }
    }

    /** A loan with its plan. */
    static final class Loan {
        final JsonObject order;
        final String code;
        final BigDecimal amount;
        final LocalDateTime created;
        final List<Period> periods = new ArrayList<>();

        Loan(JsonObject order, String code, BigDecimal amount, LocalDateTime created) {
            this.order = order;
            this.code = code;
            this.amount = amount;
            this.created = created;
        }

        List<Period> open() {
            List<Period> out = new ArrayList<>();
            for (Period p : periods) {
                if (!p.paid) {
                    out.add(p);
                }
            }
            return out;
        }

        /** The periods to pay now: those past due, or else the first one not paid. */
        List<Period> current(LocalDate today) {
            List<Period> out = new ArrayList<>();
            for (Period p : periods) {
                if (p.overdue(today)) {
                    out.add(p);
                }
            }
            if (out.isEmpty() && !open().isEmpty()) {
                out.add(open().get(0));
            }
            return out;
        }

        String periodId(Period p) {
            return code + "-" + p.num;
        }
    }

    static void register(Backend b) {
        Store s = b.store;
        JsonObject cfg = s.catalogue.getAsJsonObject("repayment");
        BigDecimal feeRate = cfg.get("feeRate").getAsBigDecimal();
        BigDecimal overdueRate = cfg.get("overdueRate").getAsBigDecimal();
        int window = cfg.get("repayWindowDays").getAsInt();
        // Periods paid, by user and order code: period number to the sum paid.
        Map<String, Map<Integer, BigDecimal>> paid = new HashMap<>();

        Plans plans = new Plans() {
            @Override
            public List<Loan> loans(Store.User u) {
                List<Loan> out = new ArrayList<>();
                for (JsonObject o : u.orders) {
                    Loan l = loan(u, o);
                    if (l != null) {
                        out.add(l);
                    }
                }
                return out;
            }

            @Override
            public Loan loan(Store.User u, String key) throws Backend.Refusal {
                for (JsonObject o : u.orders) {
                    Loan l = loan(u, o);
                    if (l != null && (key.equals(l.code) || key.equals(str(o, "orderId")))) {
                        return l;
                    }
                }
                throw new Backend.Refusal("订单不存在");
            }

            private Loan loan(Store.User u, JsonObject o) {
                String code = str(o, "orderCode") != null ? str(o, "orderCode") : str(o, "orderId");
                int term = o.has("term") ? o.get("term").getAsInt() : 0;
                if (code == null || term < 1 || !o.has("amount")) {
                    return null;
                }
                Loan l = new Loan(o, code, money(o.get("amount").getAsBigDecimal()), created(o));
                Map<Integer, BigDecimal> done = paid.getOrDefault(u.userId + "|" + code, new HashMap<>());
                BigDecimal each = l.amount.divide(BigDecimal.valueOf(term), 2, RoundingMode.DOWN);
                LocalDate today = LocalDate.now();
                for (int n = 1; n <= term; n++) {
                    Period p = new Period();
                    p.num = n;
                    p.due = l.created.toLocalDate().plusMonths(n);
                    p.principal = n < term ? each : l.amount.subtract(each.multiply(BigDecimal.valueOf(term - 1)));
                    p.fee = money(l.amount.multiply(feeRate));
                    p.paidSum = done.get(n);
                    p.paid = p.paidSum != null;
                    if (p.overdue(today)) {
                        long days = ChronoUnit.DAYS.between(p.due, today);
                        p.overdueFee = money(p.principal.add(p.fee).multiply(overdueRate).multiply(BigDecimal.valueOf(days)));
                    }
                    l.periods.add(p);
                }
                return l;
            }
        };

        b.on("querybill", c -> {
            Store.User u = c.user();
            LocalDate today = LocalDate.now();
            JsonArray bills = new JsonArray();
            BigDecimal owed = BigDecimal.ZERO;
            for (Loan l : plans.loans(u)) {
                for (Period p : l.open()) {
                    owed = owed.add(p.owed());
                }
                List<Period> cur = l.current(today);
                if (!cur.isEmpty()) {
                    bills.add(bill(l, cur, today));
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("surplusMoney", owed);
            entry.addProperty("orderSize", bills.size());
            entry.add("orderMessage", bills);
            return Backend.ok("entry", entry);
        });

        b.on("termlist", c -> {
            Store.User u = c.user();
            if (!u.userId.equals(c.get("id"))) {
                throw new Backend.Refusal("用户信息不符");
            }
            Loan l = plans.loan(u, c.need("ordercode", "缺少订单号"));
            LocalDate today = LocalDate.now();
            JsonArray records = new JsonArray();
            for (Period p : l.periods) {
                JsonObject r = new JsonObject();
                r.addProperty("termNum", p.num);
                r.addProperty("termShouldPayMoney", p.owed());
                r.addProperty("shouldPayDate", p.due.format(DAY));
                r.addProperty("state", p.paid ? 1 : p.overdue(today) ? 2 : 0);
                records.add(r);
            }
            JsonObject entry = new JsonObject();
            entry.add("records", records);
            return Backend.ok("entry", entry);
        });

        b.on("queryOrderDetail", c -> {
            Store.User u = c.user();
            Loan l = plans.loan(u, c.need("orderId", "缺少订单号"));
            LocalDate today = LocalDate.now();
            List<Period> cur = l.current(today);
            JsonObject d = new JsonObject();
            d.addProperty("orderId", l.code);
            d.addProperty("lonAmount", l.amount.toPlainString());
            d.addProperty("status", cur.isEmpty() ? "5" : "4");
            d.addProperty("outstandingPeriods", String.valueOf(l.open().size()));
            BigDecimal done = BigDecimal.ZERO;
            for (Period p : l.periods) {
                done = p.paid ? done.add(p.paidSum) : done;
            }
            d.addProperty("hasRepayAmount", done.toPlainString());
            d.addProperty("gmtCreate", l.created.format(TIME));
            JsonObject term = new JsonObject();
            term.addProperty("startDate", l.created.format(DAY));
            term.addProperty("endDate", l.periods.get(l.periods.size() - 1).due.format(DAY));
            d.add("lonTerm", term);
            // The contracts, as the loan's own screens stored them; none yet otherwise.
            d.add("lonContract", l.order.has("lonContract") ? l.order.get("lonContract") : new JsonObject());
            JsonArray still = new JsonArray();
            BigDecimal principal = BigDecimal.ZERO;
            BigDecimal fee = BigDecimal.ZERO;
            BigDecimal overdue = BigDecimal.ZERO;
            for (Period p : cur) {
                principal = principal.add(p.principal);
                fee = fee.add(p.fee);
                overdue = overdue.add(p.overdueFee);
                JsonObject sp = new JsonObject();
                sp.addProperty("orderRepaymentId", l.periodId(p));
                sp.addProperty("currentStillPeriod", String.valueOf(p.num));
                still.add(sp);
            }
            d.add("stillPeriods", still);
            d.addProperty("currentPrincipal", principal.toPlainString());
            d.addProperty("handlingFee", fee.toPlainString());
            d.addProperty("currentTimeoutAmount", overdue.toPlainString());
            d.addProperty("currentRepaymentAmount", principal.add(fee).add(overdue).toPlainString());
            d.addProperty("hasRegimentingRecord", "false");
            if (!cur.isEmpty()) {
                LocalDate due = cur.get(cur.size() - 1).due;
                long days = Math.max(0, ChronoUnit.DAYS.between(today, due));
                d.addProperty("currentReimDate", due.format(DAY));
                d.addProperty("remainingDay", String.valueOf(days));
                // Paying on time opens repayWindowDays before the due day.
                d.addProperty("canRepay", days <= window ? "1" : "0");
            }
            return Backend.ok("data", d);
        });

        b.on("queryAdvanceOrder", c -> {
            Loan l = plans.loan(c.user(), c.need("orderId", "缺少订单号"));
            if (l.open().isEmpty()) {
                throw new Backend.Refusal("该订单已结清");
            }
            BigDecimal[] a = advance(l, LocalDate.now());
            JsonObject d = new JsonObject();
            d.addProperty("orderId", l.code);
            d.addProperty("orderStatus", "4");
            d.addProperty("remainingRepaymentPrincipal", a[0].toPlainString());
            d.addProperty("handlingFeeBefore", a[1].toPlainString());
            d.addProperty("handlingFeeAfter", a[2].toPlainString());
            d.addProperty("overdueFee", a[3].toPlainString());
            d.addProperty("totalRepayment", a[0].add(a[2]).add(a[3]).toPlainString());
            return Backend.ok("data", d);
        });

        b.on("querySurplusPlan", c -> {
            Loan l = plans.loan(c.user(), c.need("orderId", "缺少订单号"));
            JsonArray list = new JsonArray();
            for (Period p : l.open()) {
                JsonObject r = new JsonObject();
                r.addProperty("currentPeriod", String.valueOf(p.num));
                r.addProperty("currentReimDate", p.due.format(DAY));
                r.addProperty("currentActualAmount", p.owed().toPlainString());
                r.addProperty("currentPrincipal", p.principal.toPlainString());
                r.addProperty("handlingFee", p.fee.toPlainString());
                r.addProperty("replayDate", p.due.format(DAY));
                r.addProperty("eachPeriodAmount", p.principal.add(p.fee).toPlainString());
                r.addProperty("eachLonAmout", p.principal.toPlainString());
                r.addProperty("eachPeriodGain", p.fee.toPlainString());
                list.add(r);
            }
            return Backend.ok("data", list);
        });

        // The bank cards to pay from are served by Cards (findBankCard).
        b.on("sendPayMsg", c -> {
            Store.User u = c.user();
            s.issueCode(u.phone, CODE_TYPE);
            return Backend.ok("验证码已发送");
        });

        b.on("confirmPay", c -> {
            Store.User u = c.user();
            String bankId = c.need("bankId", "请选择银行卡");
            JsonObject card = null;
            for (JsonObject o : u.cards) {
                card = bankId.equals(str(o, "id")) ? o : card;
            }
            if (card == null) {
                throw new Backend.Refusal("银行卡不存在");
            }
            if (!s.useCode(u.phone, CODE_TYPE, c.get("smsCode"))) {
                throw new Backend.Refusal("验证码输入错误");
            }
            Payment pay = payment(plans, u, c);
            // Repayments are withheld from debit cards only.
            if ("CC".equals(str(card, "cardType"))) {
                throw new Backend.Refusal(PAY_FAILED, "信用卡不支持还款，请选择储蓄卡");
            }
            Map<Integer, BigDecimal> done = paid.computeIfAbsent(u.userId + "|" + pay.loan.code, k -> new HashMap<>());
            done.putAll(pay.charged);
            Messages.add(u, "还款成功", "账单" + pay.termCode.replace("&", "、") + "已还款" + pay.money.toPlainString() + "元");
            return Backend.ok("还款成功");
        });

        b.on("zfbpay", c -> {
            Payment pay = payment(plans, c.user(), c);
            JsonObject entry = new JsonObject();
            // Unlike what Alipay's app payment accepts, this order string carries no sign and puts
            // out_trade_no, total_amount and subject at the top level rather than inside
            // biz_content, so the Alipay SDK would not take it as a real payment.
            entry.addProperty("data", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no="
                    + pay.loan.code + "-" + System.nanoTime() + "&total_amount=" + pay.money.toPlainString()
                    + "&subject=" + pay.termCode);
            return Backend.ok("entry", entry);
        });

        // A payment that Alipay did not complete: nothing is paid; the bill must be the user's.
        b.on("payfail", c -> {
            payment(plans, c.user(), c);
            return Backend.ok("已记录");
        });

        b.on("getrepaymentinfo", c -> {
            JsonObject entry = new JsonObject();
            for (Map.Entry<String, JsonElement> e : cfg.getAsJsonObject("accounts").entrySet()) {
                entry.add(e.getKey(), e.getValue());
            }
            entry.addProperty("bankIsShow", entry.has("bankAccountBankNo"));
            entry.addProperty("zfbIsShow", entry.has("zfbAccountNo"));
            return Backend.ok("entry", entry);
        });
    }

    /** Loans of a user, worked out from the orders as they stand. */
    interface Plans {
        List<Loan> loans(Store.User u);

        Loan loan(Store.User u, String key) throws Backend.Refusal;
    }

    /** The periods and sum a payment request names, checked against the plan. */
    static final class Payment {
        Loan loan;
        String termCode;
        /** What each period named gets, by its number. */
        Map<Integer, BigDecimal> charged = new HashMap<>();
        BigDecimal money;
    }

    private static Payment payment(Plans plans, Store.User u, Backend.Call c) throws Backend.Refusal {
        Payment pay = new Payment();
        pay.termCode = c.need("termCode", "缺少账单信息");
        LocalDate today = LocalDate.now();
        BigDecimal due = BigDecimal.ZERO;
        for (String part : pay.termCode.split("&")) {
            int dash = part.lastIndexOf('-');
            Loan l;
            Period p = null;
            try {
                l = plans.loan(u, part);
            } catch (Backend.Refusal notAnOrder) {
                if (dash < 0) {
                    throw notAnOrder;
                }
                l = plans.loan(u, part.substring(0, dash));
                for (Period q : l.periods) {
                    p = part.substring(dash + 1).equals(String.valueOf(q.num)) ? q : p;
                }
                if (p == null) {
                    throw new Backend.Refusal("账单不存在");
                }
            }
            if (pay.loan != null && !pay.loan.code.equals(l.code)) {
                throw new Backend.Refusal("一次只能还一笔订单");
            }
            pay.loan = l;
            if (p == null) {
                // The whole loan, settled early: the fees of the periods not yet due are waived.
                List<Period> cur = l.current(today);
                for (Period q : l.open()) {
                    pay.charged.put(q.num, q.principal.add(q.overdueFee).add(cur.contains(q) ? q.fee : BigDecimal.ZERO));
                }
            } else if (p.paid) {
                throw new Backend.Refusal(PAY_FAILED, "第" + p.num + "期已还清，请勿重复还款");
            } else {
                pay.charged.put(p.num, p.owed());
            }
        }
        for (BigDecimal v : pay.charged.values()) {
            due = due.add(v);
        }
        if (pay.charged.isEmpty()) {
            throw new Backend.Refusal(PAY_FAILED, "该订单已结清");
        }
        try {
            pay.money = new BigDecimal(c.need("money", "缺少还款金额").trim());
        } catch (NumberFormatException e) {
            throw new Backend.Refusal("还款金额有误");
        }
        if (pay.money.compareTo(due) != 0) {
            throw new Backend.Refusal(PAY_FAILED, "还款金额与账单不符，应还" + due.toPlainString() + "元");
        }
        return pay;
    }

    /**
     * Settling early: the principal left, the fees of all periods left, the fees of the periods
     * due now (the only fees charged), and the overdue fees.
     */
    private static BigDecimal[] advance(Loan l, LocalDate today) {
        BigDecimal[] a = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (Period p : l.open()) {
            a[0] = a[0].add(p.principal);
            a[1] = a[1].add(p.fee);
            a[3] = a[3].add(p.overdueFee);
        }
        for (Period p : l.current(today)) {
            a[2] = a[2].add(p.fee);
        }
        return a;
    }

    /** The bill of a loan: its periods to pay now (as OrderMessageBean). */
    private static JsonObject bill(Loan l, List<Period> cur, LocalDate today) {
        JsonObject o = new JsonObject();
        List<String> ids = new ArrayList<>();
        List<String> late = new ArrayList<>();
        BigDecimal owed = BigDecimal.ZERO;
        BigDecimal overdue = BigDecimal.ZERO;
        for (Period p : cur) {
            ids.add(l.periodId(p));
            owed = owed.add(p.owed());
            overdue = overdue.add(p.overdueFee);
            if (p.overdue(today)) {
                late.add(String.valueOf(p.num));
            }
        }
        Period last = cur.get(cur.size() - 1);
        o.addProperty("termCode", String.join("&", ids));
        o.addProperty("orderCode", l.code);
        o.addProperty("shouldPayMoney", owed);
        o.addProperty("orderCreatDate", l.created.format(TIME));
        o.addProperty("spendMoney", l.amount);
        if (!late.isEmpty()) {
            o.addProperty("overdueTerm", String.join(",", late));
        }
        o.addProperty("overdueMoney", overdue);
        o.addProperty("recentlyPayDate", last.due.atStartOfDay().format(TIME));
        o.addProperty("recentlyPayTerm", last.num);
        o.addProperty("term", l.periods.size());
        return o;
    }

    private static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** createTime as a date and time ("yyyy-MM-dd[ HH:mm:ss]") or milliseconds; now if absent. */
    private static LocalDateTime created(JsonObject o) {
        String t = str(o, "createTime");
        if (t == null) {
            return LocalDateTime.now();
        }
        if (t.matches("\\d{11,}")) {
            return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(t)), java.time.ZoneId.systemDefault());
        }
        return t.length() > 10 ? LocalDateTime.parse(t.substring(0, 19), TIME) : LocalDate.parse(t, DAY).atStartOfDay();
    }
}
