package com.obmelix.beauty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import com.obmelix.beauty.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start as its host runs it: the backend stand-in on this machine, then Robolectric
 * creates BaseApplication from the manifest and launches the launcher activity; every activity the
 * app starts next is created in turn. Each screen is printed with its visible texts.
 * Run with: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 * and -Dbeauty.seen=true for a device where the app has run before (its first-run flag stored).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    static {
        LoopbackOnly.install();
        Backend.startOnce();
    }

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("beauty.seen")) {
            SPUtils.setFisrt(BaseApplication.getInstance());
        }
        Intent intent = BaseApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
        for (int screens = 0; intent != null && screens < 5; screens++) {
            if (intent.getComponent() == null) {
                System.out.println("-> " + intent);
                break;
            }
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                next = Shadows.shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(50);
                }
            }
            print(controller.get());
            intent = next;
        }
    }

    /** The screen's class and the texts of its visible TextViews, buttons and inputs. */
    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("   " + String.join(" | ", texts));
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                texts.add(t.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
