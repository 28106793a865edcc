/*
 * Checks the update offer shown when MainActivity starts, by changing the version entry in the
 * shared backend catalogue. offer sets the version, its download URL, content and forced flag, and
 * only registers the file, at 200000 bytes, when served is true; the @After method restores the
 * original entry and removes the added files. updateDialog and installer read the latest dialog
 * and the started install intent. The tests cover download with progress and install, no offer for
 * the current or an older version, a forced offer without a close button, and a failed download.
 */
package com.obmelix.beauty.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.mine.bank.activity.AboutActivity;
import com.obmelix.beauty.module.mine.setting.dialog.DownloadingDialog;
import com.obmelix.beauty.module.mine.setting.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

public class UpdateTest extends AppTest {

    /**
     * offered is the live version object inside the catalogue, so offer changes what the server
     * returns in place.
     */
    private final JsonObject offered = backend.store.catalogue.getAsJsonObject("version");
    /**
     * A deep copy, made by reparsing offered's JSON text, so later edits to offered leave the
     * saved values intact.
     */
    private final JsonObject before = new JsonParser().parse(offered.toString()).getAsJsonObject();

    /** The server offers this version from now on, its file served under the file's name. */
    private void offer(String version, String file, String forced, boolean served) {
        synchronized (backend.store) {
            if (served) {
                // 200000 is the size the first test expects the downloaded apk to have; when
                // served is false the file is left out and its download fails.
                backend.store.catalogue.getAsJsonObject("files").addProperty(file, 200000);
            }
            offered.addProperty("version", version);
            offered.addProperty("versionUrl", backend.url() + "files/" + file);
            offered.addProperty("content", "分期审核更快-修复已知问题");
            offered.addProperty("hasForcedUpgrade", forced);
        }
    }

    @After
    public void offerTheFirstVersionAgain() {
        synchronized (backend.store) {
            // Every file except beauty-1.0.apk is removed, and each saved property of the version
            // entry is written back.
            backend.store.catalogue.getAsJsonObject("files").entrySet().removeIf(f -> !f.getKey().equals("beauty-1.0.apk"));
            for (Map.Entry<String, JsonElement> e : before.entrySet()) {
                offered.add(e.getKey(), e.getValue());
            }
        }
    }

    private static UpdateDialog updateDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is an UpdateDialog that is still showing.
        return d instanceof UpdateDialog && d.isShowing() ? (UpdateDialog) d : null;
    }

    /** The installer the app opened (an intent without a component), or null. */
    private static Intent installer() {
        Intent i;
        // Drains the app's started-activity queue and returns the first VIEW intent; any other
        // intents are consumed along the way.
        while ((i = Shadows.shadowOf(BaseApplication.getInstance()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionIsDownloadedWithItsProgressAndInstalled() {
        // The storage permission is granted up front so the download goes ahead without a
        // permission prompt.
        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offer("1.1", "beauty-1.1.apk", "0", true);
        MainActivity main = start(MainActivity.class);
        waitFor("the update dialog", () -> updateDialog() != null);
        UpdateDialog update = updateDialog();
        // Two rows, to match the two parts of the content text that offer sets.
        assertEquals(2, ((RecyclerView) update.findViewById(R.id.recycle_update_content)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, update.findViewById(R.id.img_update_close).getVisibility());

        update.findViewById(R.id.tv_update_confirm).performClick();
        // A one-element array lets the lambda hand the found intent back out.
        Intent[] install = new Intent[1];
        waitFor("the installer", () -> (install[0] = installer()) != null);
        assertFalse(update.isShowing());
        Dialog downloading = ShadowDialog.getLatestDialog();
        assertTrue(downloading instanceof DownloadingDialog);
        int progress = ((ProgressBar) downloading.findViewById(R.id.progress_downloading)).getProgress();
        // The bar must show a value reported mid-download, neither untouched nor complete.
        assertTrue("progress " + progress, progress > 0 && progress < 100);
        assertFalse(downloading.isShowing());

        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk is saved as apk/<package>_<version>.apk under the cache dir, and its length must
        // equal the size the server serves.
        File apk = new File(main.getCacheDir(), "apk/" + main.getPackageName() + "_1.1.apk");
        assertEquals(200000, apk.length());
        assertTrue(install[0].getData().toString().endsWith(apk.getName()));
        // After starting the installer the main screen finishes.
        assertTrue(main.isFinishing());
    }

    @Test
    public void theUpdateOfferFollowsTheVersionAndItsKind() {
        // The version the app has: nothing offered.
        MainActivity main = start(MainActivity.class);
        assertNull(updateDialog());
        // An older version with more parts: compared part by part, not as joined digits.
        offer("0.9.9", "beauty-0.9.9.apk", "0", true);
        start(MainActivity.class);
        assertNull(updateDialog());

        // A forced upgrade can't be closed.
        offer("2.0", "beauty-2.0.apk", "1", true);
        start(MainActivity.class);
        waitFor("the update dialog", () -> updateDialog() != null);
        UpdateDialog forced = updateDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.img_update_close).getVisibility());

        // A download that fails closes its dialog and installs nothing; the app stays.
        Shadows.shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offer("2.1", "beauty-2.1.apk", "0", false);
        main = start(MainActivity.class);
        // The forced dialog may still be the latest one, so the wait is for a different dialog.
        waitFor("the update dialog", () -> updateDialog() != null && updateDialog() != forced);
        updateDialog().findViewById(R.id.tv_update_confirm).performClick();
        // The failed download shows its dialog and then dismisses it; the wait ends when it is
        // dismissed.
        waitFor("the download to end", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof DownloadingDialog && !d.isShowing();
        });
        assertNull(installer());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aboutShowsTheFirstProductName() {
        start(AboutActivity.class);
        waitFor("the product's name", () -> toast() != null && toast().startsWith("aaa"));
        // The toast is "aaa" followed by the name of the first item in the store's goods list.
        assertEquals("aaa" + backend.store.list("goods").get(0).getAsJsonObject().get("name").getAsString(), toast());
    }
}
