/*
 * Activity that shows the "url" intent extra in a platform WebView. configViews finds the views,
 * fills the title bar and installs the settings and both clients. initDatas then loads the page,
 * so mWebView has to be assigned before initDatas runs. The back key and the title bar's left
 * image both go through goBack. onDestroy tears down the WebView before the base class's own
 * teardown.
 */
package com.obmelix.beauty.components.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;

/**
 * Page screen: opens the "url" extra in a WebView under a title bar showing the "title" extra.
 * Back steps through the page history before closing the screen.
 */
public class MyWebView extends BaseActivity {

    private WebView mWebView;
    private ProgressBar mProgressBar;

    /**
     * A null title gives an empty title bar, because setText(null) shows nothing.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, MyWebView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Callers may hand in the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_web_view;
    }

    /**
     * This screen has no presenter, so there is nothing to inject.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * Empty, since there is no presenter to attach.
     */
    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mWebView = findViewById(R.id.web_view_page);
        mProgressBar = findViewById(R.id.progress_web_view);
        ((TextView) findViewById(R.id.center_text)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.left_image).setOnClickListener(v -> goBack());

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lets a page lay out at its own viewport
        // width and zoom out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; other schemes (tel:, alipays:, ...) go to the app
                // that handles them.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                // Uri.parse does not check the scheme, so a link nothing can open fails in
                // startActivity and is caught below.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                    // No app handles the scheme; the page stays as it is.
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when the next page
                // reports lower progress.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void initDatas() {
        String url = getIntent().getStringExtra("url");
        // A missing extra leaves a blank page instead of calling loadUrl with null.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    private void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so page history is stepped through before the screen
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Guards against configViews never having run. destroy comes before super so the view is
        // released while the activity still exists.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
