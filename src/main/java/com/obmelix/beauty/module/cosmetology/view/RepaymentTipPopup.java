/*
 * Popup that shows repayment notes in an X5WebView. The constructor loads the fixed
 * HtmlUrl.PAY_RESULT page into the web_view_repayment view from the popup_repayment_tip layout.
 * Loading happens at construction time, so the page may already be ready when the popup appears,
 * and the show and dismiss animations are shared with the other popups.
 */
package com.obmelix.beauty.module.cosmetology.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.X5WebView;
import com.obmelix.beauty.constant.HtmlUrl;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 还款注意事项
 */
public class RepaymentTipPopup extends BasePopupWindow {

    public RepaymentTipPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());

        // Works only after super(context) has inflated popup_repayment_tip. The id must resolve to
        // an X5WebView or the cast throws.
        X5WebView webView = (X5WebView) findViewById(R.id.web_view_repayment);
        webView.loadUrl(HtmlUrl.PAY_RESULT);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_repayment_tip);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.popup_show);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.popup_dismiss);
    }
}
