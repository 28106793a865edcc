/*
 * Runs the mobile-operator verification step inside an X5WebView. On start it asks the presenter
 * for a redirect URL, loads it, and exposes this activity to the page as the JavaScript object
 * "wx". When the page calls actionFromJs, the screen posts a CertifiedEvent, opens the basic-info
 * screen unless the stored user status is 1 or 2, and closes. Back navigation walks the web
 * history before closing. An analytics event is logged on open, and the time spent on the page is
 * reported on destroy.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.CertifiedEvent;
import com.obmelix.beauty.components.view.X5WebView;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.contract.OperatorContract;
import com.obmelix.beauty.module.mine.authen.presenter.OperatorPresenter;
import com.obmelix.beauty.network.bean.OperatorData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserStaticBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.LogUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OperatorCertifiedActivity extends BaseRVActivity<OperatorPresenter> implements OperatorContract.View {
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.web_view_operator)
    X5WebView webview;

    private String userId;
    private String returnType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_certified_operator;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        centerText.setText(R.string.title_operator);
        UserBean user = SPUtils.getUser(this);
        if (user != null) {
            userId = user.getUserId();
        }
       MobclickAgent.onEvent(this,"certifiedOperator");
    }

    @Override
    public void initDatas() {
        // returnType is read before the bridge is added and is passed on to BaseMessageActivity
        // when the page reports completion.
        returnType = getIntent().getStringExtra("returnType");
        // The whole activity is exposed under "wx", but only @JavascriptInterface methods such as
        // actionFromJs can be called from the page.
        webview.addJavascriptInterface(this, "wx");
        webview.setWebViewClient(new MyWebViewClient());
        // The dialog stays up through the URL query and the page load; onPageFinished, an error or
        // a non-success code dismisses it.
        showDialog("");
        mPresenter.queryOperatorUrl(userId);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);

    }

    @Override
    public void dealOperatorUrlInfo(OperatorData data) {
        // Success with data loads the redirect URL and leaves the dialog for onPageFinished;
        // success without data only dismisses. A login timeout opens LoginActivity without
        // finishing this screen, and any other code shows the server message and finishes.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, data.getCode())){
            if (data.getData() != null) { //跳到运营商
                webview.loadUrl(data.getData().getRedirectUrl());
            } else {
                dismissDialog();
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, data.getCode())) {
            dismissDialog();
            LoginActivity.startActivity(this, "3");
        } else {
            dismissDialog();
            LogUtil.i("fxf--------------1111");
            ToastUtil.getInstance().textToast(this,data.getMsg());
            finish();
        }
    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, errorMsg, e);
    }

    /**
     * Left empty so the dialog is not dismissed when the URL request completes but the page is
     * still loading.
     */
    @Override
    public void complete() {
    }
    /*
     * 展示加载框
     */
    @Override
    public void showDialog() {
        showDialog("");
    }

    public static void startActivity(Context context, String returnType) {
        Intent intent = new Intent(context, OperatorCertifiedActivity.class);
        intent.putExtra("returnType", returnType);
        context.startActivity(intent);
    }

    @OnClick({R.id.left_image})
    public void onClick(View view) {
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    // Back in the title bar behaves like the hardware back key: web history first,
                    // then close.
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // 由网页 JavaScript 通过 "wx" 接口调用
    @JavascriptInterface
    public void actionFromJs(int code) {
        // Bridge calls arrive on a background thread, so the UI and navigation work is posted to
        // the UI thread; code is only logged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i("fxf--------------333-" + code);
                UserStaticBean userStaticData = SPUtils.getUserStaticData(OperatorCertifiedActivity.this);
                EventBus.getDefault().post(new CertifiedEvent());
                // User status 1 or 2 ends the flow here; any other status continues to the
                // basic-info screen with the same returnType.
                if (userStaticData.getUserStatus() == 1 || userStaticData.getUserStatus() == 2) {

                } else {
                    BaseMessageActivity.startActivity(OperatorCertifiedActivity.this, returnType);
                }
                ToastUtil.getInstance().textToast(OperatorCertifiedActivity.this,"运营商认证中");
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key in both cases, so the default activity back handling never runs
        // for it.
        if (keyCode == event.KEYCODE_BACK ) {
            if (webview.canGoBack()){
                webview.goBack();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Non-http(s) links are handed to the system as ACTION_VIEW intents; if no app can
            // open them the error is logged and the link is dropped, and true stops the web view
            // from loading it.
            if (!s.startsWith("http:") && !s.startsWith("https:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.i("no activity for " + s);
                }
                return true;
            }
            // http and https links are loaded in this same web view, so they join its history for
            // canGoBack.
            webView.loadUrl(s);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            dismissDialog();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // userId is null when no stored user was found in configViews, and the event is still sent
        // with that value.
        Map<String, String> map = new HashMap<>();
        map.put("userId",userId);
        MobclickAgent.onEventValue(this,"timeOperator",map,userTime()); //表示页面停留时间
    }
}
