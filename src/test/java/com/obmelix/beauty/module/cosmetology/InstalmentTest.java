package com.obmelix.beauty.module.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.ScanActivity;
import com.obmelix.beauty.module.home.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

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

    // --- helpers shared by the loan tests ---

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
