/*
 * Finds the seven text views of a repayment-record row and assigns them to
 * FootAdapter.MyViewHolder's fields. unbind sets them back to null and throws
 * IllegalStateException if it runs twice.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class FootAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FootAdapter.MyViewHolder target;

  @UiThread
  public FootAdapter$MyViewHolder_ViewBinding(FootAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view and to be a TextView. Otherwise it
    // throws an exception naming the quoted field.
    target.textItemRepaymentRecordMoney = Utils.findRequiredViewAsType(source, R.id.text_item_repayment_record_money, "field 'textItemRepaymentRecordMoney'", TextView.class);
    target.textItemRepaymentDate = Utils.findRequiredViewAsType(source, R.id.text_item_repayment_date, "field 'textItemRepaymentDate'", TextView.class);
    target.textperiod = Utils.findRequiredViewAsType(source, R.id.textperiod, "field 'textperiod'", TextView.class);
    target.tveoverdue = Utils.findRequiredViewAsType(source, R.id.tveoverdue, "field 'tveoverdue'", TextView.class);
    target.textmoney = Utils.findRequiredViewAsType(source, R.id.textmoney, "field 'textmoney'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a second unbind stops at the null check rather
    // than touching the holder again.
    this.target = null;

    target.textItemRepaymentRecordMoney = null;
    target.textItemRepaymentDate = null;
    target.textperiod = null;
    target.tveoverdue = null;
    target.textmoney = null;
    target.textTime = null;
    target.pay = null;
  }
}
