/*
 * Drives the main screen's mine tab under Robolectric against the shared backend store. mineTab
 * opens MainActivity and selects the tab, and every view lookup goes through mine, so ids that
 * other tabs also use resolve inside this tab's fragment. tap clicks and settles, and opens then
 * takes the next started intent and checks its target class. The tests sign a user in, sign one
 * out and sign one in behind the tab's back and then refresh, and run the avatar pick, crop and
 * upload chain.
 */
package com.obmelix.beauty.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.Store;

import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.BorrowRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity;
import com.obmelix.beauty.module.home.activity.CropActivity;
import com.obmelix.beauty.module.home.fragment.MineFragment;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.activity.ExamineManageActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardActivity;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.SPUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

public class MineTabTest extends AppTest {

    private static MainActivity mineTab() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_menu_mine);
        return main;
    }

    /** The mine tab's own views (other tabs use some of the same ids). */
    private static View mine(MainActivity main) {
        // Returns the view of the first MineFragment attached to the activity; if none is attached
        // yet, for example because the tab was never selected, the test fails here rather than
        // with a null view later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Settling after the click lets the work the click posted run before the caller asserts on
     * views or started intents.
     */
    private static void tap(MainActivity main, int id) {
        mine(main).findViewById(id).performClick();
        settle();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) mine(main).findViewById(id)).getText().toString();
    }

    /**
     * Each call consumes one started intent, so consecutive calls each check the screen opened by
     * their own entry; the failure message names the entry by its resource name.
     */
    private static void opens(MainActivity main, int entry, Class<? extends Activity> screen) {
        tap(main, entry);
        Intent next = nextStarted();
        assertNotNull("nothing opened for " + main.getResources().getResourceEntryName(entry), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /** Pulls the tab's content down and lets go, as a finger asks for a refresh. */
    private static void pullToRefresh(MainActivity main) {
        pull(mine(main).findViewById(R.id.refresh), 100, 200, 900, 900);
    }

    @Test
    public void signedInUserSeesTheTabAndItsEntriesOpenTheirScreens() {
        Store.User u = signedIn();
        MainActivity main = mineTab();
        // The shown phone keeps characters 0 to 2 and everything from index 7 on, with four stars
        // between; an 11-digit number keeps 3 in front and 4 behind.
        assertEquals(u.phone.substring(0, 3) + "****" + u.phone.substring(7), text(main, R.id.tv_user));

        opens(main, R.id.layout_bank, BankCardActivity.class);
        // The stand-in serves no record web pages, so the records open the app's own screens.
        opens(main, R.id.layout_mine_borrow_record, BorrowRecordActivity.class);
        opens(main, R.id.layout_mine_repayment_record, RepaymentRecordActivity.class);
        opens(main, R.id.ll_examine_manage, ExamineManageActivity.class);

        // The setting entry signs the user off after a confirmation.
        tap(main, R.id.image_setting);
        // The latest dialog is the confirmation opened by the setting tap; clicking its text_right
        // view confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.text_right).performClick();
        settle();
        // Sign-off clears the stored user, and the tab's labels fall back to their signed-out text
        // in the same pass.
        assertNull(SPUtils.getUser(main));
        assertEquals("登录/注册", text(main, R.id.tv_user));
        assertEquals("暂无待还账单", text(main, R.id.text_mine_borrow_status));
    }

    @Test
    public void signedOutTheEntriesAskForLoginAndARefreshShowsTheUserSignedInSince() {
        // Removing the UserData entry starts the tab with no user stored.
        SPUtils.clearByKey("UserData", BaseApplication.getInstance());
        MainActivity main = mineTab();
        assertEquals("登录/注册", text(main, R.id.tv_user));
        assertEquals("0.00", text(main, R.id.text_mine_borrow_money));
        opens(main, R.id.layout_bank, LoginActivity.class);
        opens(main, R.id.image_mine_user, LoginActivity.class);
        // The phone entry starts a dial intent with no component, so it is read straight from the
        // shadow instead of through opens, which compares class names.
        tap(main, R.id.text_mine_phone);
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-6688", dial.getDataString());

        // A user stored without the tab being told shows once the tab is pulled to refresh.
        Store.User u;
        // Writes to the store are done under its lock, as everywhere else in these tests.
        synchronized (backend.store) {
            u = backend.store.register(newPhone(), "abc123");
        }
        // Builds the bean from the same three fields a sign-in stores: id, token and phone.
        UserBean bean = new com.google.gson.Gson().fromJson("{\"userId\":\"" + u.userId + "\",\"token\":\""
                + u.token + "\",\"phone\":\"" + u.phone + "\"}", UserBean.class);
        SPUtils.setUser(BaseApplication.getInstance(), bean);
        // Storing the user alone leaves the label unchanged; only the pull below makes the tab
        // read it again.
        assertEquals("登录/注册", text(main, R.id.tv_user));
        pullToRefresh(main);
        assertEquals(u.phone.substring(0, 3) + "****" + u.phone.substring(7), text(main, R.id.tv_user));
    }

    @Test
    public void theChosenAvatarIsCroppedSentAndShown() throws Exception {
        signedIn();
        MainActivity main = mineTab();
        ShadowActivity shadow = Shadows.shadowOf(main);
        tap(main, R.id.image_mine_user);
        // The pick intent is kept because receiveResult needs the intent the result answers.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real 200 by 200 PNG is written so the crop screen has an image it can decode from the
        // returned Uri.
        File photo = new File(main.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the pick with the file's Uri makes the tab start the crop screen for a result.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        // Robolectric only records started activities, so the crop screen is built from the
        // recorded intent by hand.
        CropActivity crop = start(CropActivity.class, cropIntent);
        click(crop, R.id.image_right);
        waitFor("the crop to be saved", crop::isFinishing);
        ShadowActivity cropped = Shadows.shadowOf(crop);
        assertEquals(Activity.RESULT_OK, cropped.getResultCode());

        ImageView icon = mine(main).findViewById(R.id.image_mine_user);
        // Clearing the drawable first means the non-null check below can pass only once the
        // uploaded avatar has been set.
        icon.setImageDrawable(null);
        // Handing the crop's result back to the tab starts the upload; the toast is awaited before
        // the image appears.
        shadow.receiveResult(cropIntent, Activity.RESULT_OK, cropped.getResultIntent());
        waitFor("the upload's answer", () -> "头像修改成功".equals(toast()));
        waitFor("the avatar to show", () -> icon.getDrawable() != null);
    }
}
