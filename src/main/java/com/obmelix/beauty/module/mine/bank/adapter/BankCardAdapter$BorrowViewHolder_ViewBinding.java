/*
 * Fills the four view fields of a BankCardAdapter.BorrowViewHolder from a card row and clears them
 * again in unbind. That call may happen only once per binding.
 */
package com.obmelix.beauty.module.mine.bank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class BankCardAdapter$BorrowViewHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.BorrowViewHolder target;

  @UiThread
  public BankCardAdapter$BorrowViewHolder_ViewBinding(BankCardAdapter.BorrowViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type. This
    // covers the name, icon, number and background views.
    target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
    target.mImageBankIcon = Utils.findRequiredViewAsType(source, R.id.image_bank_icon, "field 'mImageBankIcon'", ImageView.class);
    target.mTextBankNumber = Utils.findRequiredViewAsType(source, R.id.text_bank_number, "field 'mTextBankNumber'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.layout_bank_card_bg, "field 'llBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.BorrowViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.mTextBankName = null;
    target.mImageBankIcon = null;
    target.mTextBankNumber = null;
    target.llBg = null;
  }
}
