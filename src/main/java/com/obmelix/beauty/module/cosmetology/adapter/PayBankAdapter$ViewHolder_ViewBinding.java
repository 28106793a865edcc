/*
 * Looks up the bank icon, name, choice marker and row layout of a payment-card row and assigns
 * them to PayBankAdapter.ViewHolder. unbind sets them back to null, and a second unbind throws
 * IllegalStateException.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class PayBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayBankAdapter.ViewHolder target;

  @UiThread
  public PayBankAdapter$ViewHolder_ViewBinding(PayBankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivbank = Utils.findRequiredViewAsType(source, R.id.ivbank, "field 'ivbank'", ImageView.class);
    target.bankname = Utils.findRequiredViewAsType(source, R.id.bankname, "field 'bankname'", TextView.class);
    target.ivchoosebank = Utils.findRequiredViewAsType(source, R.id.ivchoosebank, "field 'ivchoosebank'", ImageView.class);
    // rlbank must be a RelativeLayout in item_paybank, or the lookup throws an exception naming
    // the field.
    target.rlbank = Utils.findRequiredViewAsType(source, R.id.rlbank, "field 'rlbank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBankAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any repeated unbind fail at the null check.
    this.target = null;

    target.ivbank = null;
    target.bankname = null;
    target.ivchoosebank = null;
    target.rlbank = null;
  }
}
