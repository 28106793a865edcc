/*
 * Popup that shows the offline-payment instructions page. Its constructor finds the X5WebView in
 * the inflated popup_offline_payment layout and loads the URL returned by
 * FunctionUtil.getOfflinePayment with the argument "2". Show and dismiss use the shared popup
 * animations.
 */
package com.obmelix.beauty.module.cosmetology.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.X5WebView;
import com.obmelix.beauty.util.FunctionUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * @desc 线下支付方式
 */
public class OfflinePaymentPopup extends BasePopupWindow {

    public OfflinePaymentPopup(Context context) {
        super(context);

        // findViewById works here because super(context) already inflated the content view. The
        // cast assumes the layout id refers to an X5WebView.
        X5WebView webView = (X5WebView) findViewById(R.id.web_view_offline);
        // The page begins loading at construction time, before the popup is shown.
        webView.loadUrl(FunctionUtil.getOfflinePayment("2"));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_offline_payment);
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
