/*
 * Covers how the app starts and how its main-screen tabs open, following the intents each step
 * starts. A first run goes from `WelcomeActivity` to the guide pages and then `MainActivity`,
 * while a later run waits out an advertisement. The tab checks read which fragment is visible
 * after settling. Further tests cover a notice handed through `HiddenActivity`, and the server
 * address screen that long presses open. That screen ends the process, so its test swaps in a
 * `SecurityManager` that turns the exit into an exception and restores the previous one
 * afterwards.
 */
package com.obmelix.beauty.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obmelix.beauty.AppTest;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.module.cosmetology.fragment.BeautyStageFragment;
import com.obmelix.beauty.module.goods.fragment.GoodsFragment;
import com.obmelix.beauty.module.home.activity.HiddenActivity;
import com.obmelix.beauty.module.home.activity.HoumenActivity;
import com.obmelix.beauty.module.home.activity.SplashActivity;
import com.obmelix.beauty.module.home.activity.WelcomeActivity;
import com.obmelix.beauty.module.home.fragment.HomeFragment;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

public class LaunchTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideWhoseLastButtonOpensMain() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // On a first run the welcome screen finishes at once and starts the guide.
        assertTrue(welcome.isFinishing());
        SplashActivity splash = next(SplashActivity.class);
        ViewPager pager = splash.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Page 2 is the last of the three guide pages, and only it carries the button that opens
        // the main screen.
        pager.setCurrentItem(2);
        settle();
        pager.getChildAt(2).findViewById(R.id.image_next).performClick();
        next(MainActivity.class);
        // Leaving the guide through that button clears the first-run flag.
        assertFalse(SPUtils.isFirst(BaseApplication.getInstance()));
    }

    @Test
    public void laterRunShowsTheAdvertisementThenMainWithItsTabs() {
        // With this flag stored, the welcome screen skips the guide and shows the advertisement.
        SPUtils.setFisrt(BaseApplication.getInstance());
        start(WelcomeActivity.class);
        // Each poll takes one started intent, so the wait ends when the one for `MainActivity`
        // comes up.
        waitFor("the advertisement's countdown to end", () -> nextStartedIs(MainActivity.class));
        // The main screen is started here because the intent above is only recorded, not launched.
        MainActivity main = start(MainActivity.class);
        assertTrue(shown(main) instanceof HomeFragment);

        click(main, R.id.layout_menu_goods);
        assertTrue(shown(main) instanceof GoodsFragment);

        // The instalment tab needs a signed-in user.
        click(main, R.id.layout_menu_stage);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("2", login.getStringExtra("returnType"));
        // Without a signed-in user, the tab stays on goods while login is requested with
        // `returnType` "2".
        assertTrue(shown(main) instanceof GoodsFragment);
    }

    @Test
    public void signedInUserOpensTheInstalmentTab() {
        signedIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_menu_stage);
        assertTrue(shown(main) instanceof BeautyStageFragment);
    }

    @Test
    public void hiddenActivityHandsTheNoticeOnToMain() {
        String notice = "{\"title\":\"活动通知\",\"url\":\"" + backend.url() + "html/user_agreement.html\"}";
        // The notice JSON carries a title and a URL on the backend. The hidden screen finishes,
        // starts the main screen, and the main screen opens the URL in `MyWebView`.
        HiddenActivity hidden = start(HiddenActivity.class,
                HiddenActivity.getNotificatinIntent(BaseApplication.getInstance(), notice));
        assertTrue(hidden.isFinishing());
        next(MainActivity.class);
        Intent page = nextStarted();
        assertEquals(MyWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.toUri(0).contains("user_agreement.html"));

        // With a null notice, nothing is started.
        start(HiddenActivity.class, HiddenActivity.getNotificatinIntent(BaseApplication.getInstance(), null));
        assertEquals(null, nextStarted());
    }

    @Test
    public void houmenStoresTheServerAddressAndEndsTheApp() {
        MainActivity main = start(MainActivity.class);
        // Long presses on the home tab and then the mine tab open the server address screen.
        main.findViewById(R.id.layout_menu_home).performLongClick();
        main.findViewById(R.id.layout_menu_mine).performLongClick();
        HoumenActivity houmen = next(HoumenActivity.class);
        ((EditText) houmen.findViewById(R.id.tv_baseurl)).setText("http://127.0.0.1:9090/");
        click(houmen, R.id.btn_ok);
        Dialog confirm = ShadowDialog.getLatestDialog();
        SecurityManager before = System.getSecurityManager();
        // `checkExit` throws, so `System.exit` inside the confirmation's click cannot end the test
        // JVM. The empty `checkPermission` lets every other check pass, including restoring the
        // previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            confirm.findViewById(R.id.text_right).performClick();
        } catch (SecurityException expected) {
            // HoumenActivity ends the process so that the next start reads the new address.
        } finally {
            System.setSecurityManager(before);
        }
        // The address is saved before the exit is attempted.
        assertEquals("http://127.0.0.1:9090/", SPUtils.getCustomUrl(BaseApplication.getInstance()));
    }

    private static boolean nextStartedIs(Class<?> cls) {
        Intent i = nextStarted();
        // This call takes the next started intent, so a non-matching intent is used up.
        return i != null && cls.getName().equals(i.getComponent().getClassName());
    }

    private static Fragment shown(MainActivity main) {
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // After settling, the first visible fragment of the main screen is the tab shown.
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
