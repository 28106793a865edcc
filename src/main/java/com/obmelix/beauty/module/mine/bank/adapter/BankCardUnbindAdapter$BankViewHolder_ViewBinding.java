/*
 * Fills the card-number text and the delete button of a BankCardUnbindAdapter.BankViewHolder from
 * a row. unbind clears both fields and may be called only once.
 */
package com.obmelix.beauty.module.mine.bank.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class BankCardUnbindAdapter$BankViewHolder_ViewBinding implements Unbinder {
  private BankCardUnbindAdapter.BankViewHolder target;

  @UiThread
  public BankCardUnbindAdapter$BankViewHolder_ViewBinding(BankCardUnbindAdapter.BankViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks either id or holds a different view type there.
    target.mTextBankCardNo = Utils.findRequiredViewAsType(source, R.id.text_bank_card_num, "field 'mTextBankCardNo'", TextView.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardUnbindAdapter.BankViewHolder target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBankCardNo = null;
    target.btDelete = null;
  }
}
