/*
 * Binds a RepaymentAdvanceFragment to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor finds five TextViews by id in source and stores them in the fragment's fields.
 * It also puts a debounced click listener on text_next that forwards to the fragment's onClick.
 * unbind reverses all of this and may run only once.
 */
package com.obmelix.beauty.module.cosmetology.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class RepaymentAdvanceFragment_ViewBinding implements Unbinder {
  private RepaymentAdvanceFragment target;

  /**
   * This reference is kept only so that unbind can detach the listener, which holds the fragment.
   */
  private View textNextView;

  @UiThread
  public RepaymentAdvanceFragment_ViewBinding(final RepaymentAdvanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when text_next is missing from the layout, so a layout without it
    // fails here at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    textNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRepaymentAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_repayment_all_money, "field 'tvRepaymentAllMoney'", TextView.class);
    target.tvResidualPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_residual_principal, "field 'tvResidualPrincipal'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.tvOverdue = Utils.findRequiredViewAsType(source, R.id.text_advance_overdue, "field 'tvOverdue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentAdvanceFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws here and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextNext = null;
    target.tvRepaymentAllMoney = null;
    target.tvResidualPrincipal = null;
    target.tvInterest = null;
    target.tvOverdue = null;

    // The listener captures the fragment, so it is removed here as well as the field.
    textNextView.setOnClickListener(null);
    textNextView = null;
  }
}
