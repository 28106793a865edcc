/*
 * Connects a SurplusPlanAdapter.SurplusHolder to the views of its row layout. ButterKnife.bind
 * locates this class by the holder's binary name plus _ViewBinding. The constructor copies each
 * view found by id into the matching holder field, and unbind clears those fields again.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class SurplusPlanAdapter$SurplusHolder_ViewBinding implements Unbinder {
  private SurplusPlanAdapter.SurplusHolder target;

  @UiThread
  public SurplusPlanAdapter$SurplusHolder_ViewBinding(SurplusPlanAdapter.SurplusHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type; the string names the
    // field in that error.
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.item_surplus_number, "field 'mTextNumber'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.item_surplus_time, "field 'mTextTime'", TextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.item_surplus_money, "field 'mTextMoney'", TextView.class);
    // mViewItem is bound to the view with id view_item_surplus_bottom.
    target.mViewItem = Utils.findRequiredView(source, R.id.view_item_surplus_bottom, "field 'mViewItem'");
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_surplus, "field 'mLayoutItem'", LinearLayout.class);
    // mLayoutRepayment is declared as a plain View, so findRequiredView is used with no type
    // check.
    target.mLayoutRepayment = Utils.findRequiredView(source, R.id.layout_item_repayment, "field 'mLayoutRepayment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SurplusPlanAdapter.SurplusHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.mTextNumber = null;
    target.mTextTime = null;
    target.mTextMoney = null;
    target.mViewItem = null;
    target.mLayoutItem = null;
    target.mLayoutRepayment = null;
  }
}
