/*
 * Connects BeautyStageFragment's fields to the views in its inflated layout and sends clicks on
 * the back image and the next text to its onClick. The constructor finds each view by id; a
 * required view that is missing makes the lookup throw. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears the fields and the listeners, and it may be
 * called only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeautyStageFragment_ViewBinding implements Unbinder {
  private BeautyStageFragment target;

  /**
   * Kept so unbind can remove the back image's click listener.
   */
  private View view7f080190;

  /**
   * Kept so unbind can remove the next text's click listener.
   */
  private View view7f0802e0;

  @UiThread
  public BeautyStageFragment_ViewBinding(BeautyStageFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_stage_title, "field 'mLayoutTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_image, "field 'mImageLeft' and method 'onClick'");
    target.mImageLeft = Utils.castView(view, R.id.left_image, "field 'mImageLeft'", ImageView.class);
    view7f080190 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread,
    // before the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field is a plain View, so no cast is needed.
    target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrow_money, "field 'tvBorrowMoney'", TextView.class);
    target.llBorrowTip = Utils.findRequiredViewAsType(source, R.id.ll_borrow_tip, "field 'llBorrowTip'", LinearLayout.class);
    target.llRepaymentTip = Utils.findRequiredViewAsType(source, R.id.ll_repayment_tip, "field 'llRepaymentTip'", LinearLayout.class);
    target.mTextQuotaRate = Utils.findRequiredViewAsType(source, R.id.text_quota_rate, "field 'mTextQuotaRate'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyStageFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mImageLeft = null;
    target.mViewTitle = null;
    target.mTextNext = null;
    target.tvBorrowMoney = null;
    target.llBorrowTip = null;
    target.llRepaymentTip = null;
    target.mTextQuotaRate = null;
    target.refresh = null;

    // Removing the listeners means the views no longer hold a reference to the fragment through
    // them.
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
  }
}
