/*
 * Binds RepaymentOnTimeFragment to its inflated layout. The constructor finds each bound view by
 * id in source, casts it to the field's type and assigns it to the fragment. On the confirm,
 * surplus-plan, repayment-record and contract views, it installs debounced listeners that all call
 * the fragment's single onClick, which switches on the view id. unbind runs once: it drops the
 * target, nulls every bound field and removes the four listeners.
 */
package com.obmelix.beauty.module.cosmetology.fragment;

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

public class RepaymentOnTimeFragment_ViewBinding implements Unbinder {
  private RepaymentOnTimeFragment target;

  /**
   * The four click views are kept so that unbind can detach their listeners, each of which holds
   * the fragment.
   */
  private View llConfirmView;

  private View layoutDetailSurplusPlanView;

  private View layoutDetailRepaymentRecordView;

  private View layoutDetailCheckContractView;

  @UiThread
  public RepaymentOnTimeFragment_ViewBinding(final RepaymentOnTimeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // expected class, so a layout mismatch fails during binding instead of later.
    view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onClick'");
    target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextRepaymentTime = Utils.findRequiredViewAsType(source, R.id.text_detail_repayment_time, "field 'mTextRepaymentTime'", TextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_detail_money, "field 'mTextMoney'", TextView.class);
    target.mTextBorrowTime = Utils.findRequiredViewAsType(source, R.id.text_detail_borrow_time, "field 'mTextBorrowTime'", TextView.class);
    target.mTextCurrentStage = Utils.findRequiredViewAsType(source, R.id.text_detail_current_stage, "field 'mTextCurrentStage'", TextView.class);
    target.mTextPrincipal = Utils.findRequiredViewAsType(source, R.id.text_detail_principal, "field 'mTextPrincipal'", TextView.class);
    target.mTextHanleFee = Utils.findRequiredViewAsType(source, R.id.text_detail_handle_fee, "field 'mTextHanleFee'", TextView.class);
    target.mTextOrerdueFee = Utils.findRequiredViewAsType(source, R.id.text_detail_overdue_fee, "field 'mTextOrerdueFee'", TextView.class);
    target.mTextBorrowMoney = Utils.findRequiredViewAsType(source, R.id.text_borrow_money, "field 'mTextBorrowMoney'", TextView.class);
    target.mLayoutBorrowMoney = Utils.findRequiredViewAsType(source, R.id.layout_borrow_money, "field 'mLayoutBorrowMoney'", LinearLayout.class);
    target.mLayoutCurrentStage = Utils.findRequiredViewAsType(source, R.id.layout_detail_current_stage, "field 'mLayoutCurrentStage'", LinearLayout.class);
    target.mLayoutPrincipal = Utils.findRequiredViewAsType(source, R.id.layout_detail_principal, "field 'mLayoutPrincipal'", LinearLayout.class);
    target.mLayoutHandleFee = Utils.findRequiredViewAsType(source, R.id.layout_detail_handle_fee, "field 'mLayoutHandleFee'", LinearLayout.class);
    target.mLayoutBorrowTerm = Utils.findRequiredViewAsType(source, R.id.layout_detail_borrow_term, "field 'mLayoutBorrowTerm'", LinearLayout.class);
    target.mTextBorrowTerm = Utils.findRequiredViewAsType(source, R.id.text_detail_borrow_term, "field 'mTextBorrowTerm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_detail_surplus_plan, "field 'mLayoutSurplusPlan' and method 'onClick'");
    target.mLayoutSurplusPlan = Utils.castView(view, R.id.layout_detail_surplus_plan, "field 'mLayoutSurplusPlan'", LinearLayout.class);
    layoutDetailSurplusPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_bottom is bound as a plain View, so no cast is needed.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    view = Utils.findRequiredView(source, R.id.layout_detail_repayment_record, "field 'mLayoutRepaymentRecord' and method 'onClick'");
    target.mLayoutRepaymentRecord = Utils.castView(view, R.id.layout_detail_repayment_record, "field 'mLayoutRepaymentRecord'", LinearLayout.class);
    layoutDetailRepaymentRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutOverdueFee = Utils.findRequiredViewAsType(source, R.id.layout_detail_overdue_fee, "field 'mLayoutOverdueFee'", LinearLayout.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvConfirmFirst = Utils.findRequiredViewAsType(source, R.id.tv_confirm_first, "field 'tvConfirmFirst'", TextView.class);
    target.tvConfirmSecond = Utils.findRequiredViewAsType(source, R.id.tv_confirm_second, "field 'tvConfirmSecond'", TextView.class);
    // The contract row has no field in the fragment. It is looked up only to attach the click
    // listener, so this reference is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.layout_detail_check_contract, "method 'onClick'");
    layoutDetailCheckContractView = view;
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
    RepaymentOnTimeFragment target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws here before anything is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer holds any of the bound views.
    target.llConfirm = null;
    target.mTextRepaymentTime = null;
    target.mTextMoney = null;
    target.mTextBorrowTime = null;
    target.mTextCurrentStage = null;
    target.mTextPrincipal = null;
    target.mTextHanleFee = null;
    target.mTextOrerdueFee = null;
    target.mTextBorrowMoney = null;
    target.mLayoutBorrowMoney = null;
    target.mLayoutCurrentStage = null;
    target.mLayoutPrincipal = null;
    target.mLayoutHandleFee = null;
    target.mLayoutBorrowTerm = null;
    target.mTextBorrowTerm = null;
    target.mLayoutSurplusPlan = null;
    target.mViewBottom = null;
    target.mLayoutRepaymentRecord = null;
    target.mLayoutOverdueFee = null;
    target.ivOrderStatus = null;
    target.tvConfirmFirst = null;
    target.tvConfirmSecond = null;

    // Each listener is removed through its kept reference. All four must have been set by the
    // constructor for these calls to succeed.
    llConfirmView.setOnClickListener(null);
    llConfirmView = null;
    layoutDetailSurplusPlanView.setOnClickListener(null);
    layoutDetailSurplusPlanView = null;
    layoutDetailRepaymentRecordView.setOnClickListener(null);
    layoutDetailRepaymentRecordView = null;
    layoutDetailCheckContractView.setOnClickListener(null);
    layoutDetailCheckContractView = null;
  }
}
