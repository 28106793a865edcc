/*
 * Shows an agreement page in an X5 web view, and its next button opens AutographActivity with the
 * type, tagSendSms and orderId this screen was started with. startActivity packs the url, a title
 * and those three values into the intent, and configViews reads them back and sets up the page.
 * onResume loads the url the first time and reloads it on later resumes. The left_image arrow and
 * the hardware back key both step back through web history before they finish the screen.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.components.view.X5WebView;
import com.obmelix.beauty.util.ButtonUtils;
import com.tencent.smtt.sdk.WebSettings;

/**
 * 填写协议
 */
public class AgreementConfirmActivity extends BaseActivity {

    /*标题*/
    @BindView(R.id.center_text)
    TextView centerText;
    /*下一步*/
    @BindView(R.id.text_next)
    TextView tvNext;

    @BindView(R.id.web_view_common)
    X5WebView webView;

    /**
     * Remembers the url loaded by the last onResume, so a later resume can tell a repeat of the
     * same page from a first load.
     */
    String historyUrl;
    private String url;
    private String type;
    private String tagSendSms;
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_confirm;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void configViews() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        tvNext.setText(R.string.agreement_confirm_next);
        url = getIntent().getStringExtra("url");
        // The "cityname" extra is shown as the page title; startActivity writes the title under
        // that key.
        String title = getIntent().getStringExtra("cityname");
        type = getIntent().getStringExtra("type");
        tagSendSms = getIntent().getStringExtra("tagSendSms");
        orderId = getIntent().getStringExtra("orderId");
        centerText.setText(title);

        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);               //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);          // 缩放至屏幕的大小
    }

    @Override
    public void attachView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // configViews must have set url before this runs. A missing url extra leaves url null, and
        // url.equals then throws. Example: the first resume loads the page, and coming back from
        // AutographActivity reloads it.
        if (url.equals(historyUrl)) {
            webView.reload();
        } else {
            webView.loadUrl(url);
        }
        historyUrl = url;
    }

    @Override
    public void initDatas() {
    }

    public static void startActivity(Context context, String url, String cityname, String type, String tagSendSms, String orderId) {
        Intent intent = new Intent(context, AgreementConfirmActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("cityname", cityname);
        intent.putExtra("type", type);
        intent.putExtra("tagSendSms", tagSendSms);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @OnClick({R.id.left_image1, R.id.text_next, R.id.left_image})
    public void onViewClicked(View view) {
        // ButtonUtils filters clicks per view id, so rapid repeats on one button are dropped
        // before the switch.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                // left_image steps back in web history when it can, while left_image1 always
                // finishes straight away.
                case R.id.left_image:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    break;
                case R.id.left_image1:
                    finish();
                    break;
                case R.id.text_next:
                    // Passes the three intent values on unchanged to the signing screen.
                    AutographActivity.startActivity(this, type, tagSendSms, orderId);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like left_image and consumes the event by returning true, whether
        // it navigates the web view or finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
