/*
 * Tests the repayment screens against the backend store, seeding a signed-in user with loans of
 * 1200 in 3 periods and, where a payment is made, with cards. Screens are reached either through
 * the app's own navigation from MainActivity, or started directly with the OrderMessageBean that
 * callers pass under the extra bean. Each payment goes from the pay screen to the SMS-code dialog
 * to the result screen, and the code is read back from the store with lastCode. The helpers at the
 * end wait for list rows, the code dialog and the repayment fragment, and force layout so that
 * RecyclerView rows exist without a real window.
 */
package com.obmelix.beauty.module.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.google.gson.JsonObject;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.event.BankCardAddEvent;
import com.obmelix.beauty.module.cosmetology.activity.BillDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaylistActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentResultActivity;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentAdvanceFragment;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentOnTimeFragment;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.mine.bank.view.InputMsgCodeDialog;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.util.BigDecimalUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;

/**
 * The repayment jobs: bills, their detail and plan, the on-time and early repayment views, paying
 * by card or Alipay, and the result. A loan of 1200 in 3 periods owes 400 principal and 12 fee
 * (1 %) a period; period n is due n months after the loan.
 */
public class RepaymentTest extends AppTest {

    /**
     * The format of createTime in the seeded orders.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void mineOpensTheBillsWhoseDetailAndPlanShowTheLoan() {
        Store.User u = signedIn();
        // Created 25 days ago, so period 1 falls due in under ten days and can be paid on time,
        // and nothing is overdue yet.
        String code = loan(u, LocalDateTime.now().minusDays(25));
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_menu_mine);
        click(main, R.id.text_mine_borrow_next);

        RepaymentRecordActivity record = next(RepaymentRecordActivity.class);
        // The total owed is 3 × 412 = 1236.
        assertEquals("1236.0", text(record, R.id.money));
        assertEquals("共1笔", text(record, R.id.count));
        View bill = row(record.findViewById(R.id.recycle_repayment_record), 1);
        // Each period owes 400 principal plus a 12 fee, which is 412.
        assertEquals("应付：￥412.0", text(bill, R.id.textmoney));
        bill.findViewById(R.id.text_item_repayment_date).performClick();

        BillDetailActivity detail = next(BillDetailActivity.class);
        assertEquals("412.0", text(detail, R.id.text_repayment_pay_money));
        assertEquals("第1期", text(detail, R.id.period));
        click(detail, R.id.leftbill);

        RepaylistActivity plan = next(RepaylistActivity.class);
        RecyclerView periods = plan.findViewById(R.id.ryorder);
        // Called before the count check so that the adapter has been filled and laid out before it
        // is counted.
        row(periods, 0);
        assertEquals(3, periods.getAdapter().getItemCount());
        assertEquals("应付412.0元", text(row(periods, 2), R.id.detail));
        assertEquals("待支付", text(row(periods, 0), R.id.pay));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.payahead).getVisibility());

        // Back on the detail, which is still open, next goes to the payment screen and finishes
        // the detail.
        click(detail, R.id.text_next);
        assertEquals("412.0", text(next(RepaymentPayActivity.class), R.id.text_repayment_pay_money));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void onTimeViewPaysTheChosenDebitCardWithTheSmsCode() {
        Store.User u = signedIn();
        String code = loan(u, LocalDateTime.now().minusDays(25));
        card(u, "71", "CC");
        // A credit card and then a debit card; the debit card is the one picked, at row 1.
        card(u, "72", "DC");
        RepaylistActivity plan = plan(code);
        row(plan.findViewById(R.id.ryorder), 0).performClick();
        settle();
        RepaymentOnTimeFragment onTime = shown(plan, RepaymentOnTimeFragment.class);
        // The fragment shows whole amounts (412), while the pay screen shows one decimal place
        // (412.0).
        assertEquals("412", text(onTime.requireView(), R.id.text_detail_money));
        assertEquals("第1期", text(onTime.requireView(), R.id.text_detail_current_stage));
        onTime.requireView().findViewById(R.id.ll_confirm).performClick();

        RepaymentPayActivity pay = next(RepaymentPayActivity.class);
        assertEquals("412.0", text(pay, R.id.text_repayment_pay_money));
        RecyclerView cards = pay.findViewById(R.id.rv);
        row(cards, 1).findViewById(R.id.rlbank).performClick();
        click(pay, R.id.text_next);
        InputMsgCodeDialog dialog = codeDialog(pay);
        String sms = backend.store.lastCode(u.phone, "repay");
        assertNotNull(sms);

        // An empty code stays in the dialog; a wrong one is refused by the server.
        dialog.requireView().findViewById(R.id.text_msg_code_confirm).performClick();
        assertEquals("请输入验证码", toast());
        // Types whichever of two fixed codes differs from the real one, so the server always sees
        // a wrong code.
        type(dialog.requireView(), R.id.edit_msg_code, sms.equals("000000") ? "111111" : "000000");
        dialog.requireView().findViewById(R.id.text_msg_code_confirm).performClick();
        settle();
        assertEquals("验证码输入错误", toast());
        assertTrue(dialog.isAdded());
        // Next is clicked again, so the code is read from the store again and the dialog is found
        // afresh before confirming.
        click(pay, R.id.text_next);
        type(codeDialog(pay).requireView(), R.id.edit_msg_code, backend.store.lastCode(u.phone, "repay"));
        codeDialog(pay).requireView().findViewById(R.id.text_msg_code_confirm).performClick();

        RepaymentResultActivity result = next(RepaymentResultActivity.class);
        assertEquals("412", text(result, R.id.text_repayment_money));
        click(result, R.id.text_next);
        // The result's next reopens the plan with period 1 paid and period 2 still to pay.
        RepaylistActivity after = next(RepaylistActivity.class);
        assertEquals("已还款", text(row(after.findViewById(R.id.ryorder), 0), R.id.pay));
        assertEquals("待支付", text(row(after.findViewById(R.id.ryorder), 1), R.id.pay));
    }

    @Test
    public void refusedAndUnpaidPaymentsShowTheFailurePage() {
        Store.User u = signedIn();
        String code = loan(u, LocalDateTime.now().minusDays(25));
        card(u, "81", "CC");
        OrderMessageBean bill = new OrderMessageBean();
        bill.setOrderCode(code);
        // The term code of period 1 is the order code plus -1, and its amount is the 412 that the
        // plan holds.
        bill.setTermCode(code + "-1");
        bill.setShouldPayMoney(412);

        // The server refuses a credit card: the result page gives its reason and the accounts to
        // repay by transfer; paying again returns to the payment screen.
        RepaymentPayActivity pay = payBill(bill);
        click(pay, R.id.text_next);
        type(codeDialog(pay).requireView(), R.id.edit_msg_code, backend.store.lastCode(u.phone, "repay"));
        codeDialog(pay).requireView().findViewById(R.id.text_msg_code_confirm).performClick();
        RepaymentResultActivity result = next(RepaymentResultActivity.class);
        assertEquals("信用卡不支持还款，请选择储蓄卡", text(result, R.id.text_repayment_result_reason));
        assertEquals("账号：repay@loopback.invalid", text(result, R.id.aliaccount));
        assertEquals(View.VISIBLE, result.findViewById(R.id.llbankrepay).getVisibility());
        // Paying again finishes only the result, which leaves the earlier pay screen open.
        click(result, R.id.text_again);
        assertTrue(result.isFinishing());
        assertFalse(pay.isFinishing());

        // A bill whose sum no longer matches the plan.
        bill.setShouldPayMoney(400);
        pay = payBill(bill);
        // rlzfb chooses Alipay.
        click(pay, R.id.rlzfb);
        click(pay, R.id.text_next);
        assertEquals("还款金额与账单不符，应还412.00元", toast());

        // Alipay answers unpaid here.
        bill.setShouldPayMoney(412);
        pay = payBill(bill);
        click(pay, R.id.rlzfb);
        click(pay, R.id.text_next);
        result = next(RepaymentResultActivity.class);
        assertEquals("取消支付", text(result, R.id.text_repayment_result_reason));
        // A freshly opened plan still shows period 1 as unpaid.
        assertEquals("待支付", text(row(plan(code).findViewById(R.id.ryorder), 0), R.id.pay));

        // A card added from the payment screen is chosen in place of Alipay: pay asks only for
        // the card's SMS code.
        pay = payBill(bill);
        click(pay, R.id.rlzfb);
        // Posting BankCardAddEvent stands for a card added from the payment screen; it switches
        // the choice away from Alipay.
        EventBus.getDefault().post(new BankCardAddEvent("6"));
        settle();
        click(pay, R.id.text_next);
        codeDialog(pay);
        settle();
        // No Alipay screen is started: only the SMS dialog appears.
        assertNull(nextStarted());
    }

    @Test
    public void advanceViewSettlesTheWholeLoan() {
        Store.User u = signedIn();
        String code = loan(u, LocalDateTime.now().minusDays(25));
        card(u, "91", "DC");
        RepaylistActivity plan = plan(code);
        click(plan, R.id.payahead);
        RepaymentAdvanceFragment advance = shown(plan, RepaymentAdvanceFragment.class);
        View v = advance.requireView();
        // Early repayment owes the 1200 principal plus one period's fee of 12, which is 1212,
        // shown with a thousands separator.
        assertEquals("1,200", text(v, R.id.tv_residual_principal));
        assertEquals("12", text(v, R.id.tv_interest));
        assertEquals("1,212", text(v, R.id.tv_repayment_all_money));
        v.findViewById(R.id.text_next).performClick();

        RepaymentPayActivity pay = next(RepaymentPayActivity.class);
        // The pay screen shows the same 1212 as a plain decimal.
        assertEquals("1212.0", text(pay, R.id.text_repayment_pay_money));
        click(pay, R.id.text_next);
        type(codeDialog(pay).requireView(), R.id.edit_msg_code, backend.store.lastCode(u.phone, "repay"));
        codeDialog(pay).requireView().findViewById(R.id.text_msg_code_confirm).performClick();
        RepaymentResultActivity result = next(RepaymentResultActivity.class);
        assertEquals("1,212", text(result, R.id.text_repayment_money));

        // Back on the plan left open, early repayment of the settled loan is refused and next
        // pays nothing.
        plan.onBackPressed();
        click(plan, R.id.payahead);
        assertEquals("该订单已结清", toast());
        shown(plan, RepaymentAdvanceFragment.class).requireView().findViewById(R.id.text_next).performClick();
        settle();
        // Next in the advance view of the settled loan starts nothing.
        assertNull(nextStarted());

        // Settled: every period paid, no early repayment, the on-time view shows what was repaid.
        plan = plan(code);
        RecyclerView periods = plan.findViewById(R.id.ryorder);
        assertEquals("已还款", text(row(periods, 2), R.id.pay));
        // Once the loan is settled, the early repayment button is hidden.
        assertEquals(View.GONE, plan.findViewById(R.id.payahead).getVisibility());
        row(periods, 0).performClick();
        settle();
        View onTime = shown(plan, RepaymentOnTimeFragment.class).requireView();
        assertEquals("已结清金额（元）", text(onTime, R.id.text_detail_repayment_time));
        assertEquals("1,212", text(onTime, R.id.text_detail_money));
    }

    @Test
    public void overdueAndNotYetDueLoansAndThePlanDetail() {
        Store.User u = signedIn();
        // Periods 1 and 2 are past due (by a month and five days, and by five days).
        LocalDateTime created = LocalDateTime.now().minusMonths(2).minusDays(5);
        String late = loan(u, created);
        // Period 1's lateness is counted in days, because month lengths vary, while period 2's is
        // a fixed 5.
        long days1 = ChronoUnit.DAYS.between(created.toLocalDate().plusMonths(1), LocalDate.now());
        // At 0.412 a day for each period, 35 days gives 14.42 and 5 days gives 2.06, which is
        // 16.48 in all.
        BigDecimal fee = overdueFee(days1).add(overdueFee(5));

        RepaymentRecordActivity record = start(RepaymentRecordActivity.class);
        View bill = row(record.findViewById(R.id.recycle_repayment_record), 1);
        // Both overdue periods are shown on one bill.
        assertEquals("第1期-第2期", text(bill, R.id.textperiod));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.tveoverdue).getVisibility());

        RepaylistActivity plan = plan(late);
        RecyclerView periods = plan.findViewById(R.id.ryorder);
        assertEquals("已逾期", text(row(periods, 1), R.id.pay));
        row(periods, 0).performClick();
        settle();
        View onTime = shown(plan, RepaymentOnTimeFragment.class).requireView();
        assertEquals("第1、2期", text(onTime, R.id.text_detail_current_stage));
        assertEquals(BigDecimalUtil.formatThree(fee.toPlainString()), text(onTime, R.id.text_detail_overdue_fee));
        assertEquals(plan.getString(R.string.immediate_repayment), text(onTime, R.id.tv_confirm_first));

        // The plan left: each period opens its detail.
        onTime.findViewById(R.id.layout_detail_surplus_plan).performClick();
        settle();
        RecyclerView left = onTime.findViewById(R.id.recycle_surplus_plan);
        assertEquals(3, left.getAdapter().getItemCount());
        row(left, 2).findViewById(R.id.layout_item_surplus).performClick();
        RepaymentDetailActivity detail = next(RepaymentDetailActivity.class);
        assertEquals("第3期", text(detail, R.id.text_repayment_detail_current_stage));
        assertEquals("412", text(detail, R.id.text_repayment_detail_money));
        assertEquals("400", text(detail, R.id.text_repayment_detail_principal));
        assertEquals("12", text(detail, R.id.text_repayment_detail_handle_fee));

        // A fresh loan can't be repaid on time until ten days before its first due day.
        String fresh = loan(u, LocalDateTime.now());
        plan = plan(fresh);
        row(plan.findViewById(R.id.ryorder), 0).performClick();
        settle();
        onTime = shown(plan, RepaymentOnTimeFragment.class).requireView();
        assertTrue(text(onTime, R.id.tv_confirm_first).startsWith("距离还款日还剩"));
        assertFalse(onTime.findViewById(R.id.ll_confirm).isClickable());
    }

    // --- helpers -------------------------------------------------------------------------------

    /** A loan of 1200 in 3 periods taken at the given time; returns its order code. */
    private static String loan(Store.User u, LocalDateTime created) {
        JsonObject o = new JsonObject();
        // nanoTime keeps the order codes of one test distinct; orderId is the code without its
        // leading L.
        String code = "L" + System.nanoTime();
        o.addProperty("orderCode", code);
        o.addProperty("orderId", code.substring(1));
        o.addProperty("amount", 1200);
        o.addProperty("term", 3);
        o.addProperty("status", 4);
        o.addProperty("createTime", created.format(TIME));
        synchronized (backend.store) {
            u.orders.add(o);
        }
        return code;
    }

    /** 0.1 % a day of the 412 a period owes. */
    private static BigDecimal overdueFee(long days) {
        // 0.412 a day, rounded half up to cents: 3 days gives 1.236, then 1.24.
        return new BigDecimal("0.412").multiply(BigDecimal.valueOf(days)).setScale(2, RoundingMode.HALF_UP);
    }

    private static void card(Store.User u, String id, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        // CC gives the credit bank name; any other type gives the savings bank name.
        c.addProperty("bankName", "CC".equals(type) ? "信用银行" : "储蓄银行");
        c.addProperty("cardType", type);
        // cardNumber is the id followed by 88, so id 71 gives 7188.
        c.addProperty("cardNumber", id + "88");
        synchronized (backend.store) {
            u.cards.add(c);
        }
    }

    /** The plan screen of an order, opened as the bill detail opens it. */
    private static RepaylistActivity plan(String code) {
        OrderMessageBean bean = new OrderMessageBean();
        bean.setOrderCode(code);
        Intent i = new Intent(BaseApplication.getInstance(), RepaylistActivity.class);
        i.putExtra("bean", bean);
        return start(RepaylistActivity.class, i);
    }

    /** The payment screen of a bill, opened as the bill list opens it. */
    private static RepaymentPayActivity payBill(OrderMessageBean bill) {
        Intent i = new Intent(BaseApplication.getInstance(), RepaymentPayActivity.class);
        i.putExtra("bean", bill);
        return start(RepaymentPayActivity.class, i);
    }

    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> cls) {
        // Asserts that the repayment container holds exactly cls and is visible while the order
        // list llorder is hidden, then returns the fragment cast to cls.
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.layout_repay_view);
        assertNotNull("no repayment view", f);
        assertEquals(cls, f.getClass());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_repay_view).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llorder).getVisibility());
        return cls.cast(f);
    }

    private static InputMsgCodeDialog codeDialog(FragmentActivity a) {
        // The one-element array lets the lambda hand back what it found. Only dialogs that have a
        // view count, and when there are several the last in fragment order wins.
        InputMsgCodeDialog[] d = new InputMsgCodeDialog[1];
        waitFor("the SMS code dialog", () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof InputMsgCodeDialog && f.getView() != null) {
                    d[0] = (InputMsgCodeDialog) f;
                }
            }
            return d[0] != null;
        });
        return d[0];
    }

    /** The row at a position of a list, once the list shows it. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] h = new RecyclerView.ViewHolder[1];
        waitFor("row " + position, () -> {
            // Measures 1080 wide and at most 5000 high, then lays out at least 5000 high, so rows
            // get view holders under Robolectric; this repeats until the position appears.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 5000));
            return (h[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return h[0].itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events, as the confirm handlers read the field's text.
     */
    private static void type(View v, int id, String text) {
        ((TextView) v.findViewById(id)).setText(text);
    }
}
