// Stand-in for the X5 SDK's WebViewClient: the callbacks the app overrides. The stand-in
// com.tencent.smtt.sdk.WebView calls them from an android.webkit.WebViewClient; the defaults do
// what the platform's do (load the link in the view, refuse a page whose certificate fails).
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {

    /** Returns true when the app handled the link itself; false lets the view load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
