// Stand-in for the Bugly crash-report SDK's CrashReport (a crash-report service, not rebuilt).
// The real SDK sends reports to its maker's server; this one keeps nothing remote: caught
// exceptions go to android.util.Log under the tag "CrashReport", with the user id that was set.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private static final String TAG = "CrashReport";

    private static volatile boolean sInitialized;
    private static volatile String sUserId;

    private CrashReport() {
    }

    /** Records that the app started crash reporting; nothing is contacted. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sInitialized = true;
        Log.i(TAG, "initCrashReport called (reports stay in the log)");
    }

    /** Writes a caught exception to the log, so that it isn't lost. */
    public static void postCatchedException(Throwable thr) {
        Log.e(TAG, "caught exception" + (sUserId != null ? " (user " + sUserId + ")" : "")
                + (sInitialized ? "" : " before initCrashReport"), thr);
    }

    /** The user that later reports name. */
    public static void setUserId(String userId) {
        sUserId = userId;
    }
}
