/*
 * Drives the credit application screens end to end under Robolectric: choosing a project and an
 * amount, listing the saved order by hospital, answering the risk questionnaire, and picking,
 * compressing, photographing and uploading pictures. Each test signs a user in, starts a screen
 * and follows the intents it fires, checking toasts, view text and what the app's Api returns
 * afterwards. The examineData helper saves an application through the Api and opens it from the
 * list, so the last three tests reach ExamineDataActivity by the same route. Media answers
 * media-store queries for picked pictures from a static map that lives as long as the class.
 */
package com.obmelix.beauty.module.mine.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.ReadOnlyProvider;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.components.view.SideProjectBar;
import com.obmelix.beauty.module.mine.authen.activity.ExamineDataActivity;
import com.obmelix.beauty.module.mine.authen.activity.ExamineManageActivity;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadActivity;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadOptionActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectFirstActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.ProjectSecondActivity;
import com.obmelix.beauty.module.mine.authen.activity.RiskAssessmentActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class CreditTest extends AppTest {

    @Test
    public void projectChosenByLetterAndSavedWithAnAmountInRange() {
        signedIn();
        ProjectMessageActivity message = start(ProjectMessageActivity.class,
                new Intent(BaseApplication.getInstance(), ProjectMessageActivity.class).putExtra("returnType", "1"));
        // The hint shows the 50,000 cap that the amounts typed later are checked against.
        assertEquals("最高可借50,000元", text(message, R.id.tv_amount_hint));

        click(message, R.id.ll_select_project);
        ProjectFirstActivity first = next(ProjectFirstActivity.class);
        RecyclerView categories = first.findViewById(R.id.recycle_project);
        // Sorted by the pinyin of their names, from the stand-in's catalogue.
        assertEquals("鼻部整形", rowText(categories, 0, R.id.tv_project_name));
        SideProjectBar bar = first.findViewById(R.id.side_project);
        // Touching Y only moves the index bubble; the category is still chosen by its row, and row
        // 3 is the one whose projects start with 双眼皮.
        touch(bar, "Y");
        assertEquals("Y", text(first, R.id.tv_sidebar));
        row(categories, 3).findViewById(R.id.tv_project_name).performClick();

        ProjectSecondActivity second = next(ProjectSecondActivity.class);
        RecyclerView projects = second.findViewById(R.id.recycle_project_specific);
        assertEquals("双眼皮", rowText(projects, 0, R.id.tv_project_specific));
        row(projects, 0).findViewById(R.id.ll_project_specific).performClick();
        click(second, R.id.text_next);
        // Confirming the project closes the category list as well and writes "category/project"
        // back to the message screen.
        assertTrue(first.isFinishing());
        assertEquals("眼部整形/双眼皮", text(message, R.id.tv_project));

        // 60000 is above the 50,000 cap and 500 below the floor, so both leave the screen open;
        // 8000 passes, the screen finishes and the contacts step starts.
        type(message, R.id.et_amount, "60000");
        // The same button is tapped several times in a row, so each tap after the first waits out
        // the double-click guard.
        clickAgain(message, R.id.text_next);
        assertEquals("已超过最高可借金额", toast());
        type(message, R.id.et_amount, "500");
        clickAgain(message, R.id.text_next);
        assertEquals("已低于最低可借金额", toast());
        type(message, R.id.et_amount, "8000");
        clickAgain(message, R.id.text_next);
        assertTrue(message.isFinishing());
        assertEquals(UrgentContactActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void creditOrdersAreListedByHospitalAndOpenTheirExamineData() {
        signedIn();
        ExamineManageActivity none = start(ExamineManageActivity.class);
        // Before any application is saved, the list shows its empty layout.
        assertEquals(View.VISIBLE, none.findViewById(R.id.layout_no_data).getVisibility());

        ExamineDataActivity data = examineData();
        // A new application has neither the questionnaire nor the pictures marked as done.
        assertEquals("", text(data, R.id.tv_examine_question));
        assertEquals("", text(data, R.id.tv_examine_picture));
        click(data, R.id.ll_examine_picture);
        next(PictureUploadOptionActivity.class);
    }

    @Test
    public void riskQuestionsAreAnsweredOncePerQuestionAndSubmitted() {
        ExamineDataActivity data = examineData();
        click(data, R.id.ll_examine_question);
        RiskAssessmentActivity risk = next(RiskAssessmentActivity.class);
        RecyclerView questions = risk.findViewById(R.id.recycle_risk);
        assertEquals(3, questions.getAdapter().getItemCount());
        find(row(questions, 0), "5000-10000元").performClick();
        find(row(questions, 2), "工资收入").performClick();
        // Questions 1 and 3 are answered and only question 2 is not, so the toast names it and the
        // screen stays open.
        click(risk, R.id.text_next);
        assertEquals("请回答第2题", toast());
        assertFalse(risk.isFinishing());

        find(row(questions, 1), "有").performClick();
        // A second option replaces the first answer of the same question.
        find(row(questions, 1), "没有").performClick();
        clickAgain(risk, R.id.text_next);
        assertEquals("提交成功", toast());
        assertTrue(risk.isFinishing());

        // Restarted with the same intent, the screen loads the same application again and now
        // reports the questionnaire as filled.
        data = start(ExamineDataActivity.class, data.getIntent());
        assertEquals("已填写", text(data, R.id.tv_examine_question));
        // The questionnaire is done, so it does not open again.
        click(data, R.id.ll_examine_question);
        assertNull(nextStarted());
    }

    @Test
    public void picturesChosenCompressedAndUploadedAreCountedAndShown() throws IOException {
        // With these granted, the album and camera choices open without a permission request.
        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers Media under the media-store authority, so the app's queries for a picked
        // picture's file path reach it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ExamineDataActivity data = examineData();
        click(data, R.id.ll_examine_picture);
        PictureUploadOptionActivity options = next(PictureUploadOptionActivity.class);
        RecyclerView groups = options.findViewById(R.id.recycle_option);
        TextView firstCount = row(groups, 0).findViewById(R.id.tv_photo_num);
        // The first group starts with no uploads; the click goes to the count's parent, the row's
        // cell.
        assertEquals("已上传0张", firstCount.getText().toString());
        ((View) firstCount.getParent()).performClick();

        PictureUploadActivity upload = next(PictureUploadActivity.class);
        assertEquals("手术医美项目单", text(upload, R.id.center_text));
        RecyclerView grid = upload.findViewById(R.id.recycle_upload_picture);
        // A picture the media store no longer has can't be compressed.
        choose(upload, grid, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 999));
        waitFor("the failure", () -> "图片压缩失败".equals(toast()));
        assertEquals(1, grid.getAdapter().getItemCount());
        // Each successful pick adds one cell, so the count goes 1, 2, 3.
        choose(upload, grid, Media.add(IdentityTest.photo("bill", Color.YELLOW)));
        waitFor("the compressed picture", () -> grid.getAdapter().getItemCount() == 2);
        choose(upload, grid, Media.add(IdentityTest.photo("receipt", Color.CYAN)));
        waitFor("the second picture", () -> grid.getAdapter().getItemCount() == 3);
        // The camera writes its picture to the Uri the intent names, on a device's mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // After two pictures the add cell is the last row, at position 2.
        row(grid, 2).performClick();
        // The first choice of the dialog is the camera; choose uses the second, the album.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ios_first).performClick();
        ShadowActivity shadow = Shadows.shadowOf(upload);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        // The test writes the JPEG to the EXTRA_OUTPUT Uri itself, then reports RESULT_OK with no
        // data intent, as a camera app would.
        try (OutputStream out = upload.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(IdentityTest.photo("photo", Color.MAGENTA).toPath(), out);
        }
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        // The photo takes position 2, where the add cell was, and the add cell moves to 3.
        waitFor("the photo shown", () -> grid.getAdapter().getItemCount() == 4
                && ((ImageView) row(grid, 2).findViewById(R.id.iv_upload_picture)).getDrawable() != null);

        // The first picture deleted, the other two are sent.
        row(grid, 0).findViewById(R.id.tv_upload_delete).performClick();
        click(upload, R.id.text_next);
        waitFor("the upload", upload::isFinishing);
        waitFor("the new count", () -> "已上传2张".equals(((TextView) row(groups, 0).findViewById(R.id.tv_photo_num)).getText().toString()));
        // The Api call blocks on its first emission; creditId and photoCode come from the upload
        // screen's intent, with 0 when absent.
        List<String> sent = BaseApplication.getInstance().getAppComponent().getApi().queryPhotoList(
                upload.getIntent().getIntExtra("creditId", 0), upload.getIntent().getIntExtra("photoCode", 0)).toBlocking().first().getData();
        // The yellow bill was deleted, so the server holds the cyan receipt and then the magenta
        // camera photo, in that order.
        assertEquals(Arrays.asList(Color.CYAN, Color.MAGENTA), Arrays.asList(colour(sent.get(0)), colour(sent.get(1))));

        upload = start(PictureUploadActivity.class, upload.getIntent());
        RecyclerView shown = upload.findViewById(R.id.recycle_upload_picture);
        // Reopened, the grid is filled from the server: the two sent pictures plus the add cell.
        assertEquals(3, shown.getAdapter().getItemCount());
    }

    /** The colour at the middle of a stored picture (a data URI), each channel taken as off or full. */
    private static int colour(String picture) throws IOException {
        // The Base64 payload starts after the first comma of the data URI; the MIME decoder also
        // accepts line breaks in it.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(picture.substring(picture.indexOf(',') + 1))));
        // The mask keeps the top bit of each channel, and the shift moves it to bit 0. Cyan after
        // JPEG, about 0x00FFFF, becomes 0x008080, then 0x000101, then 0x00FFFF, and with the alpha
        // set that is 0xFF00FFFF, which equals Color.CYAN. Small JPEG drift never crosses half a
        // channel, so the result is stable.
        return 0xFF000000 | ((image.getRGB(image.getWidth() / 2, image.getHeight() / 2) & 0x808080) >> 7) * 0xFF;
    }

    /** Taps the add cell, picks "from the album" and hands the picture back. */
    private static void choose(Activity upload, RecyclerView grid, Uri picture) {
        // The add cell is always the last row of the grid.
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        // The second choice of the dialog is the album.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ios_second).performClick();
        ShadowActivity shadow = Shadows.shadowOf(upload);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The picked picture comes back as the data Uri of an OK result.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** A signed-in user's credit application saved through the app's Api, opened from the credit list. */
    private static ExamineDataActivity examineData() {
        Store.User u = signedIn();
        // The save must report status true; its message is shown if it does not.
        BaseBean saved = BaseApplication.getInstance().getAppComponent().getApi().saveUserInfo("2", u.userId, "眼部整形/双眼皮", "8000", "6800").toBlocking().first();
        assertTrue(saved.message, saved.status);
        ExamineManageActivity manage = start(ExamineManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.recycle_examine_manage);
        // Row 0 is the hospital's header and row 1 the order under it, with the amount grouped as
        // 8,000.
        assertEquals("长沙美丽医疗美容医院", rowText(list, 0, R.id.tv_hospital_name));
        assertEquals("眼部整形/双眼皮", rowText(list, 1, R.id.tv_examine_name));
        assertEquals("8,000", rowText(list, 1, R.id.tv_examine_money));
        // The order row's submit view opens the data screen that the tests then use.
        row(list, 1).findViewById(R.id.tv_submit_data).performClick();
        return next(ExamineDataActivity.class);
    }

    /** Clicks the same view again once the app's double-click guard lets it through. */
    private static void clickAgain(Activity a, int id) {
        try {
            // The guard measures real time, so this is a wall-clock sleep, not looper idling; an
            // interruption is turned into a test failure.
            Thread.sleep(350);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a, id);
    }

    private static View row(RecyclerView list, int position) {
        // Pending layout runs first. The position must be laid out, or the holder is null and this
        // throws.
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The text view under root showing exactly this text. */
    private static View find(View root, String text) {
        // Depth first, in child order; the whole text must match and the first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No view carries the text; a caller that clicks the result then throws.
        return null;
    }

    /** Touches the letter bar on a letter of its full A-Z and "#". */
    private static void touch(SideProjectBar bar, String letter) {
        // Each of the 27 symbols gets an equal band, and y is that band's middle. "Y" has index
        // 24, so y = 24.5 × height / 27. A letter outside the string gives index -1 and a point
        // just above the bar.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * bar.getHeight() / 27f;
        long now = SystemClock.uptimeMillis();
        // Only the press is sent, with no release, so the bubble text the press set is still there
        // for the next assertion.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
    }

    /** The device's media store as far as the app asks it: the file path of a picked picture. */
    public static class Media extends ReadOnlyProvider {
        /**
         * Static and never cleared, so entries and ids carry over from one test to the next.
         */
        private static final Map<Long, File> FILES = new HashMap<>();

        static Uri add(File file) {
            // Ids start at 1 and each add takes the next one.
            long id = FILES.size() + 1;
            FILES.put(id, file);
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // parseId reads the Uri's trailing number; for an unknown id the query returns null,
            // which the app treats as a picture that cannot be read.
            File file = FILES.get(ContentUris.parseId(uri));
            if (file == null) {
                return null;
            }
            // Only the DATA column is returned, whatever the projection asks for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a JPEG.
            return "image/jpeg";
        }
    }
}
