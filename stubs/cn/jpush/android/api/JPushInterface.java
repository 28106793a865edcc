// Stand-in for the JPush push service's JPushInterface. A push service is not rebuilt: init()
// registers nothing with any server, it only gives this install a registration id of its own,
// made once at random and kept in the app's preferences, which getRegistrationID() returns
// ("" before init ran). A notice the user taps is told to the app as the service tells it: a
// broadcast of ACTION_NOTIFICATION_OPENED, to the app's package, with the notice's payload (JSON)
// under EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_ID = "registration_id";
    private static volatile boolean sDebug;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_ID)) {
            prefs.edit().putString(KEY_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        if (sDebug) {
            Log.d("JPushInterface", "registration id " + prefs.getString(KEY_ID, ""));
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "");
    }
}
