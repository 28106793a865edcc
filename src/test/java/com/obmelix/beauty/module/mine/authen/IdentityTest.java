/*
 * Walks the identity steps: photographing both sides of an ID card, correcting and saving the
 * recognised fields, cropping an image, and the operator web page that reports back through a
 * JavaScript bridge. Pictures come from photo, which writes a one-colour JPEG into the cache dir,
 * and pick, which feeds one through the album choice of the picture dialog. Success is checked on
 * the signed-in user's record in the backend store. CreditTest calls photo as well.
 */
package com.obmelix.beauty.module.mine.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import backend.Store;

import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.X5WebView;
import com.obmelix.beauty.module.home.activity.CropActivity;
import com.obmelix.beauty.module.mine.authen.activity.BaseMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardModifyActivity;
import com.obmelix.beauty.module.mine.authen.activity.OperatorCertifiedActivity;
import com.obmelix.beauty.util.FileUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

public class IdentityTest extends AppTest {

    @Test
    public void bothSidesRecognisedThenCorrectedPassTheIdCardStep() throws IOException {
        Store.User u = signedIn();
        IdCardAuthActivity auth = startAuth();
        click(auth, R.id.text_next);
        // With no front photo, the front is asked for first; the back is only checked once the
        // front is there.
        assertEquals("请拍摄身份证正面照", toast());

        pick(auth, R.id.iv_zheng, photo("front", Color.BLUE));
        click(auth, R.id.text_next);
        assertEquals("请拍摄身份证反面照", toast());
        pick(auth, R.id.iv_fan, photo("back", Color.GREEN));
        click(auth, R.id.text_next);

        // Nothing was confirmed before, so nothing is "recognised": the user types it in.
        IdCardModifyActivity modify = next(IdCardModifyActivity.class);
        assertEquals("", text(modify, R.id.edit_modify_name));
        type(modify, R.id.edit_modify_name, "张三");
        type(modify, R.id.edit_modify_card, "430102199003071234");
        // Both fields follow from the typed number under the Chinese ID format: characters 7 to 14
        // are the birthday, 19900307, and the 17th digit, 3, is odd, so the holder is male.
        assertEquals("男", text(modify, R.id.text_modify_sex));
        assertEquals("19900307", text(modify, R.id.text_modify_birthday));
        type(modify, R.id.edit_modify_address, "长沙市芙蓉路1号");
        click(modify, R.id.text_next);

        // The save answers asynchronously, so the test waits until the base message screen is the
        // next one started.
        waitFor("the next certification step", () -> {
            Intent i = nextStarted();
            return i != null && BaseMessageActivity.class.getName().equals(i.getComponent().getClassName());
        });
        assertEquals("身份证认证成功", toast());
        assertTrue(u.certified.contains("ID_CARD"));
        assertEquals("张三", u.profile.get("realName").getAsString());

        // The next photos are "recognised" as the identity confirmed before.
        auth = startAuth();
        pick(auth, R.id.iv_zheng, photo("front2", Color.BLUE));
        pick(auth, R.id.iv_fan, photo("back2", Color.GREEN));
        click(auth, R.id.text_next);
        modify = next(IdCardModifyActivity.class);
        assertEquals("张三", text(modify, R.id.edit_modify_name));
        assertEquals("430102199003071234", text(modify, R.id.edit_modify_card));
    }

    @Test
    public void aWrongIdNumberIsFlaggedAndRefused() throws IOException {
        Store.User u = signedIn();
        IdCardAuthActivity auth = startAuth();
        pick(auth, R.id.iv_zheng, photo("front", Color.BLUE));
        pick(auth, R.id.iv_fan, photo("back", Color.GREEN));
        click(auth, R.id.text_next);
        IdCardModifyActivity modify = next(IdCardModifyActivity.class);
        type(modify, R.id.edit_modify_name, "李四");
        // The check digit of this number is wrong.
        type(modify, R.id.edit_modify_card, "430102199003071235");
        // The number is checked as it is typed, and the sex field shows the error in its place.
        assertEquals("身份证输入错误,无法识别", text(modify, R.id.text_modify_sex));
        click(modify, R.id.text_next);
        waitFor("the refusal", () -> "身份证号码不正确".equals(toast()));
        // Refused, the correction screen stays open and ID_CARD is not added.
        assertFalse(modify.isFinishing());
        assertFalse(u.certified.contains("ID_CARD"));
    }

    @Test
    public void cropSavesTheFramedPartOfTheChosenImage() throws IOException {
        Intent intent = new Intent(BaseApplication.getInstance(), CropActivity.class)
                .putExtra("uri", Uri.fromFile(photo("avatar", Color.RED)));
        CropActivity crop = start(CropActivity.class, intent);
        click(crop, R.id.image_right);
        waitFor("the crop to be saved", crop::isFinishing);
        ShadowActivity shadow = Shadows.shadowOf(crop);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File saved = FileUtil.getHeaderFile(shadow.getResultIntent().getStringExtra("fileName"), crop);
        BufferedImage image = ImageIO.read(saved);
        // The frame is a square (the oval's bounds) inside the view.
        assertEquals(image.getWidth(), image.getHeight());

        // An image that can't be read can't be cropped.
        intent.putExtra("uri", Uri.fromFile(new File(saved.getParent(), "missing.png")));
        crop = start(CropActivity.class, intent);
        click(crop, R.id.image_right);
        waitFor("the failure", () -> "图片裁剪失败".equals(toast()));
        assertFalse(crop.isFinishing());
    }

    @Test
    public void operatorPageOpensAfterTheIdCardAndReportsBackThroughItsBridge() throws IOException {
        Store.User u = signedIn();
        // Without ID_CARD the operator page refuses to open and finishes at once.
        OperatorCertifiedActivity refused = start(OperatorCertifiedActivity.class);
        assertEquals("请先完成身份证认证", toast());
        assertTrue(refused.isFinishing());

        // The user record is changed under the store's lock, the same lock the other tests read it
        // under.
        synchronized (backend.store) {
            u.certified.add("ID_CARD");
        }
        OperatorCertifiedActivity operator = start(OperatorCertifiedActivity.class,
                new Intent(BaseApplication.getInstance(), OperatorCertifiedActivity.class).putExtra("returnType", "1"));
        X5WebView web = operator.findViewById(R.id.web_view_operator);
        // The X5WebView holds a platform WebView as its first child; its shadow records the loaded
        // URL and the registered JavaScript interfaces.
        ShadowWebView page = Shadows.shadowOf((android.webkit.WebView) web.getChildAt(0));
        assertEquals(backend.url() + "html/operator.html?phone=" + u.phone, page.getLastLoadedUrl());
        String html;
        // The page is fetched from the backend's server to check that its form really calls the
        // bridge with 1.
        try (InputStream in = new URL(page.getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("wx.actionFromJs(1)"));

        // What the page's form does when it is sent.
        ((OperatorCertifiedActivity) page.getJavascriptInterface("wx")).actionFromJs(1);
        settle();
        assertEquals("运营商认证中", toast());
        assertTrue(operator.isFinishing());
        assertEquals(BaseMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static IdCardAuthActivity startAuth() {
        Shadows.shadowOf(BaseApplication.getInstance())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return start(IdCardAuthActivity.class,
                new Intent(BaseApplication.getInstance(), IdCardAuthActivity.class).putExtra("returnType", "1"));
    }

    /** Taps a side, picks "from the album" in the dialog and hands the picture back. */
    static void pick(Activity a, int side, File picture) {
        click(a, side);
        // The second choice of the dialog is the album; the result comes back as a file Uri.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ios_second).performClick();
        ShadowActivity shadow = Shadows.shadowOf(a);
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        settle();
    }

    /** A small JPEG photo in one colour. */
    static File photo(String name, int colour) throws IOException {
        // A 320x200 bitmap erased to one colour keeps the file small and makes its colour easy to
        // test.
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // The file is named after name in the cache dir, so the same name overwrites the earlier
        // photo.
        File file = new File(BaseApplication.getInstance().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
