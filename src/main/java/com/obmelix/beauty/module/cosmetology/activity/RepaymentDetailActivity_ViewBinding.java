/*
 * Connects RepaymentDetailActivity's six text views to its fields and routes clicks on the back
 * image to its onClick. The constructor does all the lookups and sets the listener. unbind clears
 * the fields and the listener. Binding must come first, and unbind may run only once.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class RepaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RepaymentDetailActivity target;

  private View viewLeftImage;

  @UiThread
  public RepaymentDetailActivity_ViewBinding(RepaymentDetailActivity target) {
    // Searches from the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentDetailActivity_ViewBinding(final RepaymentDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, so every field is non-null once
    // construction finishes.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_repayment_detail_time, "field 'mTextTime'", TextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_repayment_detail_money, "field 'mTextMoney'", TextView.class);
    target.mTextCurrentStage = Utils.findRequiredViewAsType(source, R.id.text_repayment_detail_current_stage, "field 'mTextCurrentStage'", TextView.class);
    target.mTextPrincipal = Utils.findRequiredViewAsType(source, R.id.text_repayment_detail_principal, "field 'mTextPrincipal'", TextView.class);
    target.mTextHandleFee = Utils.findRequiredViewAsType(source, R.id.text_repayment_detail_handle_fee, "field 'mTextHandleFee'", TextView.class);
    // The back image has no field on the activity; it is looked up only so the click listener can
    // be attached.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    viewLeftImage = view;
    // Quick repeated taps are filtered here, and the activity's onClick filters them again by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentDetailActivity target = this.target;
    // Calling unbind twice throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextTime = null;
    target.mTextMoney = null;
    target.mTextCurrentStage = null;
    target.mTextPrincipal = null;
    target.mTextHandleFee = null;

    // The listener is detached so the view no longer refers to the activity.
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
