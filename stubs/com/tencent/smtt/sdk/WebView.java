// Stand-in for the X5 SDK's WebView. The X5 browser engine is not rebuilt: this view is a
// FrameLayout that holds the platform's android.webkit.WebView and hands each call on to it, with
// an android.webkit.WebViewClient that passes the page callbacks to the X5-style WebViewClient set
// here.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.SslError;

public class WebView extends FrameLayout {

    private final android.webkit.WebView mWebView;
    private final WebSettings mSettings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new android.webkit.WebView(context);
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mSettings = new WebSettings(mWebView.getSettings());
    }

    public WebSettings getSettings() {
        return mSettings;
    }

    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client == null ? null : new ClientAdapter(client));
    }

    public void addJavascriptInterface(Object object, String name) {
        mWebView.addJavascriptInterface(object, name);
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void reload() {
        mWebView.reload();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    /** Passes the platform view's callbacks to the X5-style client, naming this view. */
    private final class ClientAdapter extends android.webkit.WebViewClient {

        private final WebViewClient mClient;

        ClientAdapter(WebViewClient client) {
            mClient = client;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return mClient.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            mClient.onPageFinished(WebView.this, url);
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view,
                                       android.webkit.SslErrorHandler handler,
                                       android.net.http.SslError error) {
            mClient.onReceivedSslError(WebView.this, handler::cancel, new SslError() {
            });
        }
    }
}
