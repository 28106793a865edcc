/*
 * Connects a RepaymentAdapter.RepaymentHolder to the views of its row layout. ButterKnife.bind
 * finds this class by the holder's binary name plus _ViewBinding and constructs it. The
 * constructor looks up each view id in the source view and writes the view into the holder's
 * package-visible field. unbind later drops those references.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class RepaymentAdapter$RepaymentHolder_ViewBinding implements Unbinder {
  private RepaymentAdapter.RepaymentHolder target;

  @UiThread
  public RepaymentAdapter$RepaymentHolder_ViewBinding(RepaymentAdapter.RepaymentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_item_repayment_time, "field 'mTextTime'", TextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_item_repayment_money, "field 'mTextMoney'", TextView.class);
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.text_item_repayment_number, "field 'mTextNumber'", TextView.class);
    target.mViewItem = Utils.findRequiredView(source, R.id.view_item_repayment, "field 'mViewItem'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_item_repayment_bottom, "field 'mViewBottom'");
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item_repayment, "field 'mLayoutItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentAdapter.RepaymentHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.mTextTime = null;
    target.mTextMoney = null;
    target.mTextNumber = null;
    target.mViewItem = null;
    target.mViewBottom = null;
    target.mLayoutItem = null;
  }
}
