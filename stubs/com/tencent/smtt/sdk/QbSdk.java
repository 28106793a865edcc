// Stand-in for the X5 (Tencent browser service) SDK's QbSdk. The real initX5Environment downloads
// the X5 browser core from its maker's server; a browser engine is not rebuilt here, so this one
// downloads nothing: it reports the core as finished and the X5 view as not in use (false), and the
// stand-in com.tencent.smtt.sdk.WebView serves pages with the platform's android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public final class QbSdk {

    private QbSdk() {
    }

    /** Told when the core is ready and whether the X5 view is used. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
