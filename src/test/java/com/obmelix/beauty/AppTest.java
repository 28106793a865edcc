package com.obmelix.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import backend.Backend;
import backend.Store;

import com.obmelix.beauty.constant.GlobalHelper;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app under Robolectric against the backend stand-in on loopback.
 * Requests run on RxJava's io threads and answer on the main looper, so the helpers here let real
 * time pass while they run the looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final AtomicInteger PHONES = new AtomicInteger();

    static {
        LoopbackOnly.install();
    }

    /** The backend stand-in; started before the app reads its address. */
    protected static final Backend backend = Backend.startOnce();

    /**
     * The app's process-wide flags outlive a test here, where a device would start a new process:
     * the forced re-login screen's guard starts clear in each test, and FileProvider reads its
     * roots anew, in this test's folders.
     */
    @Before
    public void clearProcessFlags() throws ReflectiveOperationException {
        GlobalHelper.isTurnLogin = false;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A phone number that no other test uses. */
    protected static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + PHONES.incrementAndGet()) % 100000000);
    }

    /** Builds and shows the activity, then lets its first requests be answered. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(BaseApplication.getInstance(), cls));
    }

    /** Runs the main looper, letting real and looper time pass, for about half a second. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            step();
        }
    }

    /** Runs the main looper until the condition holds; fails after about twenty seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            step();
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Lets 50 ms of looper time pass. ButtonUtils drops a second tap on the same id within 300 ms
     * of wall-clock time, which barely moves here, so looper time that passes also clears that
     * guard, as the same pause would on a device.
     */
    private static void step() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Field lastButton = ButtonUtils.class.getDeclaredField("lastButtonId");
            lastButton.setAccessible(true);
            lastButton.setInt(null, -1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the app starts next, which must be of the given class, built and shown. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = nextStarted()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return start(cls, started[0]);
    }

    /**
     * The next activity of the app started, or null when none was; the system's permission
     * requests, which have no component, are passed over.
     */
    protected static Intent nextStarted() {
        Intent i;
        do {
            i = Shadows.shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    /** Drags a finger over the refresh layout through the heights given, down to refresh or up to load more. */
    protected static void pull(View refresh, float... ys) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    /** The text of the newest toast, or null. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into a field found by id. */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a view found by id and lets what it started be answered. */
    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        settle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A registered user, signed in on the server and stored in the app as its sign-in stores one.
     */
    protected static Store.User signedIn() {
        Store.User u;
        synchronized (backend.store) {
            u = backend.store.register(newPhone(), "abc123");
        }
        UserBean bean = new com.google.gson.Gson().fromJson("{\"id\":" + u.userId + ",\"userId\":\"" + u.userId
                + "\",\"token\":\"" + u.token + "\",\"phone\":\"" + u.phone + "\"}", UserBean.class);
        SPUtils.setUser(BaseApplication.getInstance(), bean);
        return u;
    }
}
