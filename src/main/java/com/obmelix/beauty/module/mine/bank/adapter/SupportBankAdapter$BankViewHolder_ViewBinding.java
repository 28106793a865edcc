/*
 * Fills the icon and name views of a SupportBankAdapter.BankViewHolder from a row. unbind clears
 * them and throws if it is called a second time.
 */
package com.obmelix.beauty.module.mine.bank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class SupportBankAdapter$BankViewHolder_ViewBinding implements Unbinder {
  private SupportBankAdapter.BankViewHolder target;

  @UiThread
  public SupportBankAdapter$BankViewHolder_ViewBinding(SupportBankAdapter.BankViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks either id or holds a different view type there.
    target.mImageBank = Utils.findRequiredViewAsType(source, R.id.image_support_bank, "field 'mImageBank'", ImageView.class);
    target.mTextBank = Utils.findRequiredViewAsType(source, R.id.text_support_bank, "field 'mTextBank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportBankAdapter.BankViewHolder target = this.target;
    // The null check stops a repeated unbind, because target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBank = null;
    target.mTextBank = null;
  }
}
