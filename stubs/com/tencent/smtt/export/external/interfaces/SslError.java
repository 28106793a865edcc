// Stand-in for the X5 SDK's SslError: the certificate error handed to
// WebViewClient.onReceivedSslError. The stand-in WebView wraps the platform's android.net.http.SslError;
// the app reads nothing from it, so it has no members.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
