// Stand-in for the X5 SDK's SslErrorHandler: the answer to a certificate error. The stand-in WebView
// wraps the platform's android.webkit.SslErrorHandler; cancel() refuses the page, as the default
// WebViewClient.onReceivedSslError does.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
