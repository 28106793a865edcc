package com.obmelix.beauty.util;

import android.util.Log;

/**
 * Debug logging, switched on by init(Constant.isShowLog).
 */
public class LogUtil {

    private static final String TAG = "beauty";
    private static boolean enabled = false;

    public static void init(boolean showLog) {
        enabled = showLog;
    }

    public static void i(String msg) {
        if (enabled) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    /**
     * Logs a request body with its URL.
     */
    public static void httpRequest(String url, String body) {
        if (enabled) {
            Log.i(TAG, "request " + url + "\n" + body);
        }
    }

    /**
     * Logs a response body with the URL and method of its request.
     */
    public static void httpResponse(String url, String method, String body) {
        if (enabled) {
            Log.i(TAG, "response " + method + " " + url + "\n" + body);
        }
    }
}
