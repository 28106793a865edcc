package com.obmelix.beauty.module.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import com.obmelix.beauty.module.cosmetology.activity.BorrowRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowSuccessActivity;
import com.obmelix.beauty.module.cosmetology.activity.ContractListActivity;
import com.obmelix.beauty.module.cosmetology.activity.ScanActivity;
import com.obmelix.beauty.module.home.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.imageio.ImageIO;

/** The instalment tab and the loan it leads to: scan, sign, success, records. */
public class InstalmentTest extends AppTest {

    @Test
    public void tabShowsTheCreditSendsTheRiskTokenAndScansAHospitalCode() throws Exception {
        Store.User u = signedIn();
        MainActivity main = stageTab();
        assertEquals("50,000", text(main, R.id.tv_borrow_money));
        assertEquals("1.5", text(main, R.id.text_quota_rate));
        // Not bound to a hospital yet (201): the tab sent the FMAgent token, the button scans.
        waitFor("the risk token", () -> u.profile.has("zenbedexKey"));
        assertTrue(u.profile.get("zenbedexKey").getAsString().startsWith(BaseApplication.getInstance().getPackageName()));

        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        click(main, R.id.text_next);
        Intent scanIntent = nextStarted();
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        ScanActivity scan = start(ScanActivity.class, scanIntent);
        pickImage(scan, qr(backend.url() + "app-api/need/user/auth/bind/2"));
        handBack(main, scanIntent, scan);
        waitFor("the hospital to be bound", () -> u.hospital != null);
        assertEquals(2, u.hospital.get("id").getAsInt());
    }

    @Test
    public void loanOrderIsSignedAgreementByAgreementThenShowsItsSuccessAndRecord() {
        Store.User u = loanUser();
        JsonObject order = order(u, 12800, 6, 2);
        MainActivity main = stageTab();
        click(main, R.id.text_next);
        ContractListActivity list = next(ContractListActivity.class);
        assertEquals("*请阅读并签署以下3个担保协议", text(list, R.id.tv_agreement_number));

        // The first two need a signature only; a confirm before drawing is refused on the phone.
        AutographActivity sign = openAgreement(list, 0, "个人借款合同");
        click(sign, R.id.text_next);
        assertEquals("您没有签名", toast());
        signAndConfirm(sign);
        assertEquals("签名成功", toast());
        assertTrue(sign.isFinishing());
        list = start(ContractListActivity.class, list.getIntent());
        assertEquals("已签署", rowStatus(list, 0).getText().toString());
        signAndConfirm(openAgreement(list, 1, "委托担保申请"));

        // The last asks for an SMS code: a wrong one is refused, the one sent to the phone signs.
        sign = openAgreement(list, 2, "收款账户确认函");
        signAndConfirm(sign);
        View popup = popup();
        assertEquals(u.phone, ((TextView) popup.findViewById(R.id.tv_msg_phone)).getText().toString());
        popup.findViewById(R.id.tv_get_code).performClick();
        waitFor("the code", () -> backend.store.lastCode(u.phone, "AGREEMENT") != null);
        enterCode(popup, "000000".equals(backend.store.lastCode(u.phone, "AGREEMENT")) ? "111111" : "000000");
        waitFor("the refusal", () -> "短信验证码错误".equals(toast()));
        click(sign, R.id.text_next);
        enterCode(popup(), backend.store.lastCode(u.phone, "AGREEMENT"));
        BorrowSuccessActivity success = next(BorrowSuccessActivity.class);
        waitFor("the amount", () -> "12,800元".equals(text(success, R.id.tv_borrow_success_money)));
        assertTrue(order.getAsJsonObject("lonContract").get("loContract").getAsString().contains("loan_contract"));

        click(success, R.id.text_next);
        BorrowRecordActivity records = next(BorrowRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.recycle_borrow_record);
        waitFor("the order", () -> rows.getAdapter().getItemCount() == 1);
    }

    // --- helpers shared by the loan tests ---

    /** A signed-in user who has bound a hospital and passed every certification step. */
    static Store.User loanUser() {
        Store.User u = signedIn();
        synchronized (backend.store) {
            u.hospital = backend.store.find("hospitals", "1");
            u.certified.addAll(Arrays.asList(Store.STEPS));
        }
        return u;
    }

    /** An order as the shop makes one, paid over the term when it is above 0. */
    static JsonObject order(Store.User u, double amount, int term, int state) {
        JsonObject o = new JsonObject();
        o.addProperty("orderCode", "T" + System.nanoTime());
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
        o.addProperty("expireDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3 * 3600_000L)));
        synchronized (backend.store) {
            u.orders.add(o);
        }
        return o;
    }

    static TextView rowStatus(ContractListActivity list, int row) {
        RecyclerView rv = list.findViewById(R.id.recycle_contract);
        waitFor("the agreements", () -> rv.getChildCount() > row);
        return rv.getChildAt(row).findViewById(R.id.tv_agreement_status);
    }

    /** Opens an unsigned agreement of the list, reads it and goes on to its signature. */
    static AutographActivity openAgreement(ContractListActivity list, int row, String name) {
        rowStatus(list, row).performClick();
        AgreementConfirmActivity confirm = next(AgreementConfirmActivity.class);
        assertEquals(name, text(confirm, R.id.center_text));
        click(confirm, R.id.text_next);
        return next(AutographActivity.class);
    }

    /** Draws a stroke on the pad and confirms. */
    static void signAndConfirm(AutographActivity sign) {
        View pad = sign.findViewById(R.id.view_autograph);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 30, 0));
        click(sign, R.id.text_next);
    }

    static View popup() {
        PopupWindow w = Shadows.shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        assertNotNull(w);
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    static void enterCode(View popup, String code) {
        ((TextView) popup.findViewById(R.id.et_msg_check_code)).setText(code);
        popup.findViewById(R.id.tv_msg_check_confirm).performClick();
        settle();
    }

    /** The main screen on its instalment tab. */
    static MainActivity stageTab() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_menu_stage);
        settle();
        return main;
    }

    /** A PNG file holding a QR code of the text. */
    static File qr(String text) throws Exception {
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
        click(scan, R.id.view_title);
        ShadowActivity shadow = Shadows.shadowOf(scan);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
    }

    /** Hands the finished screen's result back to the one that started it. */
    static void handBack(Activity caller, Intent started, Activity finished) {
        assertTrue(finished.isFinishing());
        ShadowActivity s = Shadows.shadowOf(finished);
        Shadows.shadowOf(caller).receiveResult(started, s.getResultCode(), s.getResultIntent());
        settle();
    }

}
