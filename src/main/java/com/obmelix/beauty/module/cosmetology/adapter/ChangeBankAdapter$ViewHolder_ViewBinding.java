/*
 * Looks up the five views of a bank-card row in the item view and stores them in
 * ChangeBankAdapter.ViewHolder's fields, then sets them back to null on unbind. The constructor
 * binds straight away. unbind may run only once, because a second call finds the target already
 * null and throws IllegalStateException.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ChangeBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeBankAdapter.ViewHolder target;

  @UiThread
  public ChangeBankAdapter$ViewHolder_ViewBinding(ChangeBankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the layout or the view has another class, so item_change_bank must contain all five ids with
    // these types.
    target.mImageBank = Utils.findRequiredViewAsType(source, R.id.image_bank, "field 'mImageBank'", ImageView.class);
    target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
    target.mTextBankNumber = Utils.findRequiredViewAsType(source, R.id.text_bank_number, "field 'mTextBankNumber'", TextView.class);
    target.mImageSelected = Utils.findRequiredViewAsType(source, R.id.image_selected, "field 'mImageSelected'", ImageView.class);
    target.mLayoutChangeBank = Utils.findRequiredViewAsType(source, R.id.layout_change_bank, "field 'mLayoutChangeBank'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is set to null before the fields are cleared, so any later unbind call fails at
    // the null check above instead of clearing the fields twice.
    this.target = null;

    target.mImageBank = null;
    target.mTextBankName = null;
    target.mTextBankNumber = null;
    target.mImageSelected = null;
    target.mLayoutChangeBank = null;
  }
}
