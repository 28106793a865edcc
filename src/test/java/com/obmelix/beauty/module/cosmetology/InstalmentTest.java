/*
 * Drives the instalment tab of MainActivity, and the loan screens it opens, against the local
 * backend, mostly through taps. Each test seeds the backend's Store under its lock with a
 * signed-in user and, where needed, a hospital, certification steps or orders. It then starts a
 * screen and taps, or feeds it results, and runs the looper until the next started activity, a
 * toast, a dialog or a change in the user's server record appears. The helpers build QR images,
 * draw signatures, read popup windows and lay out recycler rows so their children exist. click is
 * overridden with a pause, so the app's tap guards let repeated taps on one control through.
 */
package com.obmelix.beauty.module.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.AgreementConfirmActivity;
import com.obmelix.beauty.module.cosmetology.activity.AutographActivity;
import com.obmelix.beauty.module.cosmetology.activity.BeautyStageActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowSuccessActivity;
import com.obmelix.beauty.module.cosmetology.activity.MessageAuthActivity;
import com.obmelix.beauty.module.cosmetology.activity.ContractListActivity;
import com.obmelix.beauty.module.cosmetology.activity.OrderDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.components.view.dialog.CommonDialog;
import com.obmelix.beauty.module.cosmetology.activity.ScanActivity;
import com.obmelix.beauty.module.cosmetology.fragment.BeautyStageFragment;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.home.activity.HiddenActivity;
import com.obmelix.beauty.module.mine.authen.activity.BaseMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.obmelix.beauty.module.mine.authen.activity.OperatorCertifiedActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity;
import com.obmelix.beauty.module.mine.bank.BankCardTest;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.imageio.ImageIO;

/** The instalment tab and the loan it leads to: scan, sign, success, records. */
public class InstalmentTest extends AppTest {

    /**
     * An unbound user: the tab shows the credit figures, posts the risk token to the profile, and
     * scans a hospital's bind code.
     */
    @Test
    public void tabShowsTheCreditSendsTheRiskTokenAndScansAHospitalCode() throws Exception {
        Store.User u = signedIn();
        MainActivity main = stageTab();
        // The expected strings are the tab's formatted display of the backend's credit values,
        // with a thousands separator in the amount.
        assertEquals("50,000", text(main, R.id.tv_borrow_money));
        assertEquals("1.5", text(main, R.id.text_quota_rate));
        // Not bound to a hospital yet (201): the tab sent the FMAgent token, the button scans.
        waitFor("the risk token", () -> u.profile.has("tongdunKey"));
        // Polled first because the token is posted asynchronously after the tab loads; the value
        // must begin with the app's package name.
        assertTrue(u.profile.get("tongdunKey").getAsString().startsWith(BaseApplication.getInstance().getPackageName()));

        // The camera permission is granted up front, and nextStarted passes over permission
        // requests, so the next intent it returns is the scanner.
        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.text_next);
        // nextStarted is used instead of next because the intent is kept so that handBack can
        // return the scanner's result to main.
        Intent scanIntent = nextStarted();
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        ScanActivity scan = start(ScanActivity.class, scanIntent);
        // The QR text is the backend's bind address for hospital id 2; the check below expects
        // exactly that id to be bound.
        pickImage(scan, qr(backend.url() + "app-api/need/user/auth/bind/2"));
        // Robolectric does not pass a finished activity's result on to its caller, so handBack
        // delivers it to main with the original intent.
        handBack(main, scanIntent, scan);
        waitFor("the hospital to be bound", () -> u.hospital != null);
        assertEquals(2, u.hospital.get("id").getAsInt());
    }

    /**
     * A certified user signs the three agreements of a 12,800 loan in order, then reaches the
     * success screen, the record list and, from the tab again, the success screen.
     */
    @Test
    public void loanOrderIsSignedAgreementByAgreementThenShowsItsSuccessAndRecord() {
        Store.User u = loanUser();
        JsonObject order = order(u, 12800, 6, 2);
        MainActivity main = stageTab();
        click(main, R.id.text_next);
        ContractListActivity list = next(ContractListActivity.class);
        // Three agreements are listed. Rows 0 and 1 need only the drawn signature, and row 2 also
        // needs the SMS code.
        assertEquals("*请阅读并签署以下3个担保协议", text(list, R.id.tv_agreement_number));

        // The first two need a signature only; a pad drawn on and cleared is refused on the phone.
        AutographActivity sign = openAgreement(list, 0, "个人借款合同");
        // With clear set, the stroke is wiped before confirming, so the app sees an empty pad and
        // answers with a toast.
        signAndConfirm(sign, true);
        assertEquals("您没有签名", toast());
        signAndConfirm(sign);
        waitFor("the signature", () -> "签名成功".equals(toast()));
        assertTrue(sign.isFinishing());
        // A fresh list is started from the old one's intent so it loads the statuses again, and
        // row 0 now reads as signed.
        list = start(ContractListActivity.class, list.getIntent());
        assertEquals("已签署", rowStatus(list, 0).getText().toString());
        signAndConfirm(openAgreement(list, 1, "委托担保申请"));

        // The last asks for an SMS code: a wrong one is refused, the one sent to the phone signs.
        sign = openAgreement(list, 2, "收款账户确认函");
        signAndConfirm(sign);
        // The SMS step is a PopupWindow, not a Dialog, so it is read through the application
        // shadow.
        View popup = popup();
        assertEquals(u.phone, ((TextView) popup.findViewById(R.id.tv_msg_phone)).getText().toString());
        popup.findViewById(R.id.tv_get_code).performClick();
        waitFor("the code", () -> backend.store.lastCode(u.phone, "AGREEMENT") != null);
        // A blank code is refused by the screen itself, before any request is sent.
        enterCode(popup, " ");
        assertEquals("请输入短信验证码", toast());
        // Picks a code that surely differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        enterCode(popup, "000000".equals(backend.store.lastCode(u.phone, "AGREEMENT")) ? "111111" : "000000");
        waitFor("the refusal", () -> "短信验证码错误".equals(toast()));
        // After the refusal, confirm is tapped again to bring the popup back, and the code the
        // store recorded signs the last agreement.
        click(sign, R.id.text_next);
        enterCode(popup(), backend.store.lastCode(u.phone, "AGREEMENT"));
        BorrowSuccessActivity success = next(BorrowSuccessActivity.class);
        waitFor("the amount", () -> "12,800元".equals(text(success, R.id.tv_borrow_success_money)));
        // The check reads the same JsonObject that order() added to u.orders, so whatever the
        // backend wrote into that order's contract shows here.
        assertTrue(order.getAsJsonObject("lonContract").get("loContract").getAsString().contains("loan_contract"));

        click(success, R.id.text_next);
        BorrowRecordActivity records = next(BorrowRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_borrow_record);
        // The record list has exactly one row, the order signed above.
        waitFor("the order", () -> rows.getAdapter().getItemCount() == 1);

        // Back on the tab, the signed loan leads to its success screen.
        click(stageTab(), R.id.text_next);
        // The success screen is keyed by the order's code, passed as the orderId extra.
        assertEquals(order.get("orderCode").getAsString(), next(BorrowSuccessActivity.class).getIntent().getStringExtra("orderId"));
    }

    /**
     * A notification payload with skipType 16 routes through HiddenActivity to MainActivity, then
     * to the standalone instalment screen.
     */
    @Test
    public void noticeOpensTheInstalmentScreenWhoseBackButtonCloses() {
        signedIn();
        start(HiddenActivity.class, HiddenActivity.getNotificatinIntent(BaseApplication.getInstance(), "{\"skipType\":\"16\"}"));
        next(MainActivity.class);
        BeautyStageActivity screen = next(BeautyStageActivity.class);
        // Opened on its own, the screen shows the left arrow, and tapping it finishes the screen.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.left_image).getVisibility());
        assertEquals("申请借款", text(screen, R.id.text_next));
        click(screen, R.id.left_image);
        assertTrue(screen.isFinishing());
    }

    /**
     * A bound but uncertified user: each tap on the tab opens the first step the server does not
     * yet count as done, ending with the operator review.
     */
    @Test
    public void certificationStepsOpenOneByOneFromTheTabUntilTheOperatorReviewPasses() throws Exception {
        Store.User u = signedIn();
        synchronized (backend.store) {
            // The Store is shared with the backend's threads, so lookups and edits on it take its
            // lock.
            u.hospital = backend.store.find("hospitals", "1");
        }
        // Bound but not certified (302): each tap opens the first step the server doesn't count as
        // done. The screens' saves are tested with them; here the server records each as it does.
        MainActivity main = stageTab();
        click(main, R.id.text_next);
        next(IdCardAuthActivity.class);
        // Marks the step done on the server directly, in place of the screen's own save.
        pass(u, "ID_CARD");
        click(main, R.id.text_next);
        OperatorCertifiedActivity operator = next(OperatorCertifiedActivity.class);
        // The operator step passes through the backend form endpoint, then actionFromJs(1) plays
        // the page script's callback, after which the app opens BaseMessageActivity.
        sendOperatorForm(u, "123456");
        operator.actionFromJs(1);
        next(BaseMessageActivity.class);
        pass(u, "AUTH_INFO");
        click(main, R.id.text_next);
        next(ProjectMessageActivity.class);
        // The project step counts as done once the profile holds a beautyProject.
        synchronized (backend.store) {
            u.profile.addProperty("beautyProject", "光子嫩肤");
        }
        click(main, R.id.text_next);
        next(UrgentContactActivity.class);
        pass(u, "BIND_CONTACT");
        click(main, R.id.text_next);
        BankCardAddActivity add = next(BankCardAddActivity.class);
        // The card number comes from BankCardTest's helper for the 622588 prefix, and the code
        // confirmed is the last BIND_BANK code sent to the phone.
        BankCardTest.enterCard(add, BankCardTest.cardNumber("622588"));
        click(add, R.id.text_next);
        BankCardTest.confirmCode(BankCardTest.codeDialog(add), backend.store.lastCode(u.phone, "BIND_BANK"));

        // The bound card leads to the operator's review, polled until it passes.
        MessageAuthActivity auth = next(MessageAuthActivity.class);
        assertEquals("审核中，请稍候", text(auth, R.id.text_next));
        // Moves the recorded operator send time 60,000 ms earlier, and the screen, still polling,
        // then finishes.
        synchronized (backend.store) {
            u.operatorSent -= 60_000;
        }
        waitFor("the review to pass", auth::isFinishing);
    }

    /**
     * The tab's button tracks the loan state: nothing, the agreements of an order to sign, then
     * repayment once a lent loan is due.
     */
    @Test
    public void tabButtonFollowsTheLoanState() {
        Store.User u = loanUser();
        // Certified without an order (401): nothing opens.
        MainActivity main = stageTab();
        click(main, R.id.text_next);
        // No activity may start for a certified user without any order.
        assertEquals(null, nextStarted());

        // An instalment order to sign (502) opens its agreements; a shop order without term doesn't count.
        order(u, 980, 0, 1);
        // The term-0 order made just before must be passed over. Only this 3-term order's code may
        // reach the contract list.
        JsonObject loan = order(u, 5000, 3, 1);
        click(main, R.id.text_next);
        assertEquals(loan.get("orderCode").getAsString(), next(ContractListActivity.class).getIntent().getStringExtra("orderId"));

        // A lent loan whose first period is due turns the button into the repayment one, which
        // opens that order's repayment.
        JsonObject lent = order(u, 5000, 3, 2);
        synchronized (backend.store) {
            // An added contract and a createTime 40 days back (40 × 86,400,000 = 3,456,000,000 ms)
            // make the first period of this 3-term loan due.
            lent.add("lonContract", new JsonObject());
            lent.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 40 * 86400_000L)));
        }
        // Drags down from y 100 to 900 on the instalment tab's own refresh layout, which stage()
        // finds because the home tab reuses the ids. The refresh loads the new state.
        pull(stage(main).findViewById(R.id.refresh), 100, 140, 900, 900);
        waitFor("the repayment button", () -> "去还款".equals(text(main, R.id.text_next)));
        // The repayment tip shows together with the repayment button.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_repayment_tip).getVisibility());
        click(main, R.id.text_next);
        assertEquals(lent.get("orderCode").getAsString(), next(RepaymentRecordActivity.class).getIntent().getStringExtra("orderId"));
    }

    /**
     * Three scans that are no partner hospital's code each end in the same refusal dialog, and no
     * hospital is bound.
     */
    @Test
    public void scansThatAreNoHospitalCodeAreRefused() throws Exception {
        Store.User u = signedIn();
        MainActivity main = stageTab();
        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // A 120×120 all-black PNG holds no code at all, so the scanner finds nothing to read.
        File blank = File.createTempFile("blank", ".png");
        ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", blank);
        // null stands for the blank image. The other two are a code that is not the bind address,
        // and the bind address with id 999.
        String[] codes = {null, "WIFI:S:clinic;;", backend.url() + "app-api/need/user/auth/bind/999"};
        for (String code : codes) {
            click(main, R.id.text_next);
            Intent scanIntent = nextStarted();
            ScanActivity scan = start(ScanActivity.class, scanIntent);
            pickImage(scan, code == null ? blank : qr(code));
            // The dialog shown before the result is kept, so the wait needs a new CommonDialog and
            // not one left from an earlier round.
            Dialog before = ShadowDialog.getLatestDialog();
            handBack(main, scanIntent, scan);
            waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != before
                    && ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("识别失败，请扫描合作医院的二维码",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_content_first)).getText().toString());
            // Dismissed before the next round taps the button again.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // None of the three scans bound a hospital.
        assertEquals(null, u.hospital);
    }

    /**
     * The record list filters by state, refreshes, deletes an expired order, shows the hours left
     * and opens order details and the service agreement.
     */
    @Test
    public void recordsFilterRefreshDeleteAndOpenTheDetail() {
        Store.User u = signedIn();
        // States 5, 1 and 3 give an expired order, one to pay and a used one. The waitpay filter
        // below leaves only the state-1 order.
        JsonObject expired = order(u, 1280, 0, 5);
        order(u, 3680, 6, 1);
        JsonObject used = order(u, 2580, 3, 3);
        BorrowRecordActivity records = start(BorrowRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_borrow_record);
        waitFor("the orders", () -> rows.getAdapter().getItemCount() == 3);
        records.findViewById(R.id.waitpay).performClick();
        waitFor("the orders to pay", () -> rows.getAdapter().getItemCount() == 1);
        records.findViewById(R.id.all).performClick();
        waitFor("all orders", () -> rows.getAdapter().getItemCount() == 3);

        // The newest first: the used order, then the one to pay, then the expired one to delete.
        row(rows, 2).findViewById(R.id.tvdelete).performClick();
        // Deleting the expired row removes that order from the user's list on the server.
        waitFor("the deletion", () -> rows.getAdapter().getItemCount() == 2);
        assertTrue(!u.orders.contains(expired));
        JsonObject usable = order(u, 1680, 0, 2);
        synchronized (backend.store) {
            // Expires 51 h 30 min ahead (183,600,000 + 1,800,000 = 185,400,000 ms). The extra half
            // hour keeps the shown whole hours at 51 while the test runs.
            usable.addProperty("expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 51 * 3600_000L + 30 * 60_000L)));
        }
        // Pulls the list's refresh layout down so it loads the new order.
        pull(records.findViewById(R.id.swiperefreshlayout), 100, 140, 900, 900);
        waitFor("the refreshed list", () -> rows.getAdapter().getItemCount() == 3);

        // The usable order, now the newest, counts its whole days into the hours left.
        String left = ((TextView) row(rows, 0).findViewById(R.id.tvovertime)).getText().toString();
        assertTrue(left, left.startsWith("有效期剩余：51小时"));
        // The detail screen opened from that row shows the same hours left.
        row(rows, 0).findViewById(R.id.layout_borrow_record).performClick();
        left = text(next(OrderDetailActivity.class), R.id.lefttime);
        assertTrue(left, left.startsWith("有效期剩余：51小时"));

        // After the refresh, row 1 is the used order, since the usable one is now newest.
        row(rows, 1).findViewById(R.id.layout_borrow_record).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("已使用", text(detail, R.id.status));
        assertEquals(used.get("orderCode").getAsString(), text(detail, R.id.ordersn));
        // The agreement row opens MyWebView on the service contract page.
        click(detail, R.id.rlagreement);
        Intent page = nextStarted();
        assertEquals(MyWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.toUri(0).contains("service_contract.html"));
    }

    // --- helpers shared by the loan tests ---

    /**
     * Taps like a person: the app drops a second tap on the same control within 300 ms
     * (ButtonUtils), and any tap until the looper has run after the last one (ButterKnife's
     * debouncing), so that much passes first.
     */
    protected static void click(Activity a, int id) {
        // Pauses first so that neither ButtonUtils nor ButterKnife drops this tap as a repeat.
        pause();
        AppTest.click(a, id);
    }

    /**
     * Runs whatever is queued on the main looper, such as a debouncer reset, then sleeps 310 ms of
     * wall-clock time, just past the 300 ms ButtonUtils window.
     */
    static void pause() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Records a certification step as done on the server, under the Store's lock.
     */
    private static void pass(Store.User u, String step) {
        synchronized (backend.store) {
            u.certified.add(step);
        }
    }

    /** Sends the operator page's form as its script does, with the service password typed. */
    static void sendOperatorForm(Store.User u, String password) throws Exception {
        // The phone and password go into the query as given. The reply must contain "status":true
        // for the step to count.
        try (InputStream in = new URL(backend.url() + "api/operatorAuth?phone=" + u.phone + "&password=" + password).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":true"));
        }
    }

    /** A signed-in user who has bound a hospital and passed every certification step. */
    static Store.User loanUser() {
        // Binds hospital 1, marks every step in Store.STEPS as certified and fills the project.
        // Together this is what the certification test reaches one step at a time.
        Store.User u = signedIn();
        synchronized (backend.store) {
            u.hospital = backend.store.find("hospitals", "1");
            u.certified.addAll(Arrays.asList(Store.STEPS));
            u.profile.addProperty("beautyProject", "光子嫩肤");
            u.operatorSent = 1;
        }
        return u;
    }

    /** An order as the shop makes one, paid over the term when it is above 0. */
    static JsonObject order(Store.User u, double amount, int term, int state) {
        JsonObject o = new JsonObject();
        // nanoTime makes each order code distinct, since tests compare codes carried in the
        // orderId extras.
        o.addProperty("orderCode", "T" + System.nanoTime());
        // Amount and state are each written under two keys, so screens reading either name find
        // the value.
        o.addProperty("amount", amount);
        o.addProperty("orderMoney", amount);
        o.addProperty("term", term);
        o.addProperty("status", state);
        o.addProperty("state", state);
        o.addProperty("goodsName", "光子嫩肤");
        o.addProperty("merchantsName", "长沙美丽医疗美容医院");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        o.addProperty("createTime", now);
        o.addProperty("createDate", now);
        // Expires three hours (10,800,000 ms) after creation. The record test overrides this where
        // it needs a longer span.
        o.addProperty("expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3 * 3600_000L)));
        synchronized (backend.store) {
            u.orders.add(o);
        }
        return o;
    }

    /**
     * Waits until the recycler has at least row + 1 children, then returns that row's status view.
     */
    static TextView rowStatus(ContractListActivity list, int row) {
        RecyclerView rv = list.findViewById(R.id.recycle_contract);
        waitFor("the agreements", () -> rv.getChildCount() > row);
        return rv.getChildAt(row).findViewById(R.id.tv_agreement_status);
    }

    /** Opens an unsigned agreement of the list, reads it and goes on to its signature. */
    static AutographActivity openAgreement(ContractListActivity list, int row, String name) {
        // Tapping an unsigned row's status opens the agreement, whose title must match the
        // expected name before going on to the pad.
        rowStatus(list, row).performClick();
        AgreementConfirmActivity confirm = next(AgreementConfirmActivity.class);
        assertEquals(name, text(confirm, R.id.center_text));
        click(confirm, R.id.text_next);
        return next(AutographActivity.class);
    }

    static void signAndConfirm(AutographActivity sign) {
        signAndConfirm(sign, false);
    }

    /** Draws a stroke on the pad, clears it when asked, and confirms. */
    static void signAndConfirm(AutographActivity sign, boolean clear) {
        View pad = sign.findViewById(R.id.view_autograph);
        long t = SystemClock.uptimeMillis();
        // Down at (10,10), a move to (60,40) and up at (90,30), 10 ms apart, draw one stroke on
        // the pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 30, 0));
        if (clear) {
            click(sign, R.id.tv_autograph_clear);
        }
        click(sign, R.id.text_next);
    }

    /**
     * The latest popup window must be showing; its content view holds the phone, code field and
     * buttons.
     */
    static View popup() {
        PopupWindow w = Shadows.shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        assertNotNull(w);
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    /** The view of the instalment tab (the home tab has views of the same ids). */
    static View stage(MainActivity main) {
        // Searches the fragments for the instalment tab, and fails when it is absent.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BeautyStageFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no instalment tab");
    }

    static View row(RecyclerView rows, int i) {
        settle();
        // Measured at exactly 1080 wide and at most 4000 tall, then laid out, so the adapter's
        // rows exist as children before one is read by index.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.getChildAt(i);
    }

    static void enterCode(View popup, String code) {
        ((TextView) popup.findViewById(R.id.et_msg_check_code)).setText(code);
        pause();
        popup.findViewById(R.id.tv_msg_check_confirm).performClick();
        settle();
    }

    /** The main screen on its instalment tab. */
    static MainActivity stageTab() {
        MainActivity main = start(MainActivity.class);
        // Tapping the stage menu switches MainActivity to the instalment tab.
        click(main, R.id.layout_menu_stage);
        settle();
        return main;
    }

    /** A PNG file holding a QR code of the text. */
    static File qr(String text) throws Exception {
        // Encodes a 240×240 QR matrix and copies it pixel by pixel, black for set modules and
        // white for the rest, into an image written to a temp PNG.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File f = File.createTempFile("code", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Taps the album title of the scanner and picks the image there. */
    static void pickImage(ScanActivity scan, File image) {
        // The scanner's title opens the album. The pick request is answered with RESULT_OK and the
        // file's URI, as a chosen image would be.
        click(scan, R.id.view_title);
        ShadowActivity shadow = Shadows.shadowOf(scan);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
    }

    /** Hands the finished screen's result back to the one that started it. */
    static void handBack(Activity caller, Intent started, Activity finished) {
        // The finished screen must already be finishing. Its result code and data are passed to
        // the caller with the intent that started it.
        assertTrue(finished.isFinishing());
        ShadowActivity s = Shadows.shadowOf(finished);
        Shadows.shadowOf(caller).receiveResult(started, s.getResultCode(), s.getResultIntent());
        settle();
    }

}
