/*
 * Binds RepaymentResultActivity's annotated fields to views found under a root view, and sends
 * clicks on seven views to its single onClick method. findRequiredView and findRequiredViewAsType
 * throw when an id is missing from the layout, so the layout must contain every bound id. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * nulls the activity's fields and listeners and works only once per binding.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.X5WebView;

public class RepaymentResultActivity_ViewBinding implements Unbinder {
  private RepaymentResultActivity target;

  /**
   * Each of these fields holds a clickable view and is read only in unbind, to remove the listener
   * set on it.
   */
  private View view7f080222;

  private View view7f0802e0;

  private View view7f080298;

  private View view7f0803bb;

  private View view7f08002c;

  private View view7f080052;

  private View view7f080190;

  @UiThread
  public RepaymentResultActivity_ViewBinding(RepaymentResultActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentResultActivity_ViewBinding(final RepaymentResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    // Views that are both a field and a click source are found once, then cast to the field's
    // type, and then given a listener; for views without a handler findRequiredViewAsType does
    // both steps in one call.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mTextRight' and method 'onClick'");
    target.mTextRight = Utils.castView(view, R.id.right_text, "field 'mTextRight'", TextView.class);
    view7f080222 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous one is
    // still being handled, then forwards the view to onClick, where the switch on the view id
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_again, "field 'text_again' and method 'onClick'");
    target.text_again = Utils.castView(view, R.id.text_again, "field 'text_again'", TextView.class);
    view7f080298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_repayment_result_success, "field 'mLayoutSuccess'", LinearLayout.class);
    target.mLayoutFailed = Utils.findRequiredViewAsType(source, R.id.layout_repayment_result_failed, "field 'mLayoutFailed'", LinearLayout.class);
    target.llzfbrepay = Utils.findRequiredViewAsType(source, R.id.llzfbrepay, "field 'llzfbrepay'", LinearLayout.class);
    target.llbankrepay = Utils.findRequiredViewAsType(source, R.id.llbankrepay, "field 'llbankrepay'", LinearLayout.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_repayment_money, "field 'mTextMoney'", TextView.class);
    target.mImageResultSuccess = Utils.findRequiredViewAsType(source, R.id.image_repayment_result_success, "field 'mImageResultSuccess'", ImageView.class);
    target.getmImageResultFailed = Utils.findRequiredViewAsType(source, R.id.image_repayment_result_failed, "field 'getmImageResultFailed'", ImageView.class);
    target.mTextReason = Utils.findRequiredViewAsType(source, R.id.text_repayment_result_reason, "field 'mTextReason'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_repayment_result, "field 'mWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.zfbcopy, "field 'zfbcopy' and method 'onClick'");
    target.zfbcopy = Utils.castView(view, R.id.zfbcopy, "field 'zfbcopy'", TextView.class);
    view7f0803bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountnamecopy, "field 'accountnamecopy' and method 'onClick'");
    target.accountnamecopy = Utils.castView(view, R.id.accountnamecopy, "field 'accountnamecopy'", TextView.class);
    view7f08002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banknumcopy, "field 'banknumcopy' and method 'onClick'");
    target.banknumcopy = Utils.castView(view, R.id.banknumcopy, "field 'banknumcopy'", TextView.class);
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aliaccountname = Utils.findRequiredViewAsType(source, R.id.aliaccountname, "field 'aliaccountname'", TextView.class);
    target.aliaccount = Utils.findRequiredViewAsType(source, R.id.aliaccount, "field 'aliaccount'", TextView.class);
    target.bankaccoutname = Utils.findRequiredViewAsType(source, R.id.bankaccoutname, "field 'bankaccoutname'", TextView.class);
    target.supportbank = Utils.findRequiredViewAsType(source, R.id.supportbank, "field 'supportbank'", TextView.class);
    target.bankaccount = Utils.findRequiredViewAsType(source, R.id.bankaccount, "field 'bankaccount'", TextView.class);
    // left_image has no field in the activity; it is looked up only for its click, and the view is
    // kept here solely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentResultActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a call that fails partway through cannot be
    // repeated.
    this.target = null;

    target.mTextTitle = null;
    target.mTextRight = null;
    target.mTextNext = null;
    target.text_again = null;
    target.mLayoutSuccess = null;
    target.mLayoutFailed = null;
    target.llzfbrepay = null;
    target.llbankrepay = null;
    target.mTextMoney = null;
    target.mImageResultSuccess = null;
    target.getmImageResultFailed = null;
    target.mTextReason = null;
    target.mWebView = null;
    target.zfbcopy = null;
    target.accountnamecopy = null;
    target.banknumcopy = null;
    target.aliaccountname = null;
    target.aliaccount = null;
    target.bankaccoutname = null;
    target.supportbank = null;
    target.bankaccount = null;

    // Each anonymous listener captures the activity as target, so removing them means the views no
    // longer hold a reference to the activity.
    view7f080222.setOnClickListener(null);
    view7f080222 = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f080298.setOnClickListener(null);
    view7f080298 = null;
    view7f0803bb.setOnClickListener(null);
    view7f0803bb = null;
    view7f08002c.setOnClickListener(null);
    view7f08002c = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
  }
}
