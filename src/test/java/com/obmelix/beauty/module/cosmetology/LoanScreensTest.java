/*
 * Starts four loan screens directly with the intent extras their callers pass, against the backend
 * store that signedIn() prepares, and drives them by clicks while waiting on toasts, texts and
 * list counts. Each test changes the store only while holding backend.store's monitor, and only
 * then starts the activity. Picture uploads run through pick(): the control opens a chooser
 * dialog, the dialog's second option starts a GET_CONTENT request for result, and the test answers
 * with Uris built by picture(). The Pictures provider resolves those Uris to the temp PNG files
 * picture() wrote.
 */
package com.obmelix.beauty.module.cosmetology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.ReadOnlyProvider;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.module.cosmetology.activity.BorrowContractActivity;
import com.obmelix.beauty.module.cosmetology.activity.ChangeBankActivity;
import com.obmelix.beauty.module.cosmetology.activity.MessageAuthActivity;
import com.obmelix.beauty.module.cosmetology.activity.UploadDataActivity;
import com.obmelix.beauty.module.mine.authen.activity.OperatorCertifiedActivity;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.network.bean.OrderData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The loan screens that no screen of this app opens (their opener, the borrow screen, is not part
 * of it) or that another area opens: started as their own entry points start them.
 */
public class LoanScreensTest extends AppTest {

    /** The picture store of the device: a content Uri names a file, whose path it gives as _data. */
    public static class Pictures extends ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{uri.getPath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as PNG, matching the files picture() writes.
            return "image/png";
        }
    }

    @Test
    public void uploadDataTakesPicturesFromTheGalleryCompressedBeforeItCanBeSubmitted() throws Exception {
        signedIn();
        // Registers Pictures under the authority pictures, so that both the bare Uri and the Uris
        // from picture() resolve through it.
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        // Storage permissions are granted up front so the screen's gallery flow is not held up by
        // a permission request.
        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All extras are strings, as the caller sends them: bank id, loan amount, number of
        // periods and per-period rate.
        UploadDataActivity upload = start(UploadDataActivity.class, new Intent(BaseApplication.getInstance(), UploadDataActivity.class)
                .putExtra("bankId", "1").putExtra("lonAmount", "5000").putExtra("periodsNum", "6").putExtra("eachPeriodRate", "0.015"));
        View submit = upload.findViewById(R.id.text_next);
        // As the steps below show, submit becomes clickable only once the first-pay picture and
        // extra pictures are both present.
        assertFalse(submit.isClickable());

        // A picture the store has no file for can't be compressed.
        pick(upload, R.id.layout_data_upload_first_pay, new Intent().setData(Uri.parse("content://pictures")));
        // The bare Uri carries no file path after the authority, so its _data names no picture and
        // compression fails with a toast.
        waitFor("the refusal", () -> "图片压缩失败".equals(toast()));

        pick(upload, R.id.layout_data_upload_first_pay, new Intent().setData(picture(2400, 1600)));
        // The re-upload control turning visible is the sign that the first-pay picture was taken.
        waitFor("the first-pay picture", () -> upload.findViewById(R.id.layout_upload_again).getVisibility() == View.VISIBLE);
        assertFalse(submit.isClickable());

        RecyclerView grid = upload.findViewById(R.id.recycle_upload_data);
        Intent two = new Intent();
        // Multiple selection arrives as ClipData rather than setData: one raw Uri item, plus a
        // second item added to the same clip.
        two.setClipData(ClipData.newRawUri("", picture(800, 600)));
        two.getClipData().addItem(new ClipData.Item(picture(900, 700)));
        // Before any extras exist, row 0 of the grid is the add-extra cell.
        pick(upload, InstalmentTest.row(grid, 0).findViewById(R.id.layout_etc_upload), two);
        // Three rows here and one after both removals: the two pictures plus the add cell.
        waitFor("both pictures", () -> grid.getAdapter().getItemCount() == 3);
        assertTrue(submit.isClickable());

        // Removing the extra pictures takes the submit button away again.
        InstalmentTest.row(grid, 1).findViewById(R.id.image_etc_close).performClick();
        InstalmentTest.row(grid, 0).findViewById(R.id.image_etc_close).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertFalse(submit.isClickable());
    }

    @Test
    public void changeBankListsTheCardsAndHandsTheChosenOneBack() {
        Store.User u = signedIn();
        synchronized (backend.store) {
            // Two cards; only the first, id 11, matches the bankId extra below.
            u.cards.add(card("11", "招商银行", "6225880112345678"));
            u.cards.add(card("12", "中国银行", "6217850198765432"));
        }
        // bankId 11 marks the first card as the one in use.
        ChangeBankActivity change = start(ChangeBankActivity.class,
                new Intent(BaseApplication.getInstance(), ChangeBankActivity.class).putExtra("bankId", "11"));
        RecyclerView list = change.findViewById(R.id.recycle_change_bank);
        waitFor("the cards", () -> list.getAdapter().getItemCount() == 2);
        // The card in use is marked and taking it again changes nothing.
        assertEquals(View.VISIBLE, InstalmentTest.row(list, 0).findViewById(R.id.image_selected).getVisibility());
        InstalmentTest.row(list, 0).findViewById(R.id.layout_change_bank).performClick();
        // Taking the card already in use leaves the screen open.
        assertFalse(change.isFinishing());
        InstalmentTest.row(list, 1).findViewById(R.id.layout_change_bank).performClick();
        ShadowActivity s = Shadows.shadowOf(change);
        // Taking the other card finishes with RESULT_OK, and the chosen BankCardBean travels back
        // under bankBean.
        assertEquals(Activity.RESULT_OK, s.getResultCode());
        assertEquals("12", ((BankCardBean) s.getResultIntent().getSerializableExtra("bankBean")).getId());
    }

    @Test
    public void messageAuthWaitsForTheReviewAndOffersTheOperatorAgainWhenRefused() throws Exception {
        Store.User u = signedIn();
        synchronized (backend.store) {
            u.hospital = backend.store.find("hospitals", "1");
            // With a hospital, every step in Store.STEPS certified and a project set, the operator
            // review is the only thing left pending.
            u.certified.addAll(Arrays.asList(Store.STEPS));
            u.profile.addProperty("beautyProject", "光子嫩肤");
        }
        // The password 12345 has five digits, so the carrier later refuses it.
        InstalmentTest.sendOperatorForm(u, "12345");
        MessageAuthActivity auth = start(MessageAuthActivity.class,
                new Intent(BaseApplication.getInstance(), MessageAuthActivity.class).putExtra("returnType", "1"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("审核中，请稍候", text(auth, R.id.text_next));
        InstalmentTest.click(auth, R.id.text_next);
        assertEquals("资料正在审核中，请耐心等待", toast());
        // While the review runs, next only shows a toast and starts nothing.
        assertEquals(null, nextStarted());

        // The carrier refuses a password that is not six digits: the operator page opens again,
        // and once sent leads nowhere else, the statuses kept showing the rest done; the
        // instalment tab leads back to the review.
        synchronized (backend.store) {
            // Backdating the send time by 60 000 ms is what moves the review on to its refusal.
            u.operatorSent -= 60_000;
        }
        waitFor("the refusal", () -> "重新认证".equals(text(auth, R.id.text_next)));
        assertEquals("运营商认证失败", text(auth, R.id.text_msg_auth_first));
        InstalmentTest.click(auth, R.id.text_next);
        // Retrying finishes this screen and opens the operator page, where actionFromJs(1) is then
        // called on it.
        assertTrue(auth.isFinishing());
        next(OperatorCertifiedActivity.class).actionFromJs(1);
        assertEquals("运营商认证中", toast());
        assertEquals(null, nextStarted());
        click(InstalmentTest.stageTab(), R.id.text_next);
        // The instalment tab's next button reopens MessageAuthActivity.
        assertEquals(MessageAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void borrowContractOpensTheSignedDocumentsAndWaitsForTheOthers() {
        // Only the loan contract has a link, to a page the test backend serves; the transfer
        // contract has none.
        OrderData.LonContract contract = new Gson().fromJson("{\"loContract\":\"" + backend.url()
                + "html/loan_contract.html\",\"tfContract\":\"\"}", OrderData.LonContract.class);
        BorrowContractActivity docs = start(BorrowContractActivity.class,
                new Intent(BaseApplication.getInstance(), BorrowContractActivity.class).putExtra("contract", contract));
        InstalmentTest.click(docs, R.id.tv_contract_transfer);
        // The transfer contract, having no link, only gives a waiting toast.
        assertEquals("合同生成中，请耐心等待", toast());
        InstalmentTest.click(docs, R.id.tv_contract_person_borrow);
        Intent page = nextStarted();
        assertEquals(MyWebView.class.getName(), page.getComponent().getClassName());
        // The borrow contract opens MyWebView with the contract's address carried in the intent.
        assertTrue(page.toUri(0).contains("loan_contract.html"));
    }

    /** Taps a control that opens the chooser, takes the gallery and returns the picked pictures. */
    private static void pick(UploadDataActivity upload, int id, Intent picked) {
        pick(upload, upload.findViewById(id), picked);
    }

    /**
     * Clicks the control and then the chooser's gallery option, checks that a GET_CONTENT request
     * was started for result, and answers it with RESULT_OK and the given intent. settle() after
     * each step lets posted work and the dialog run before the next lookup.
     */
    private static void pick(UploadDataActivity upload, View control, Intent picked) {
        control.performClick();
        settle();
        // The latest dialog is the chooser just opened; text_ios_second is its gallery option.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ios_second).performClick();
        settle();
        ShadowActivity shadow = Shadows.shadowOf(upload);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadow.receiveResult(gallery, Activity.RESULT_OK, picked);
        settle();
    }

    /** A picture of the size, in the device's picture store. */
    private static Uri picture(int w, int h) throws Exception {
        // Writes a black RGB PNG of w by h pixels to a temp file; the Uri puts its absolute path
        // after the pictures authority, so Pictures.query hands that path back as _data.
        File f = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
        return Uri.parse("content://pictures" + f.getAbsolutePath());
    }

    private static JsonObject card(String id, String bank, String number) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("bankName", bank);
        c.addProperty("cardType", "DC");
        // cardNumber keeps only the last four digits, so 6225880112345678 gives 5678, while
        // bankCardNo keeps the full number.
        c.addProperty("cardNumber", number.substring(number.length() - 4));
        c.addProperty("bankCardNo", number);
        return c;
    }
}
