/*
 * Fills the four view fields of a bank card list row by looking up ids inside the row view, and
 * clears them again in unbind. Each lookup throws if the id is missing or the view has the wrong
 * class. The target is dropped on unbind, so a second unbind call throws instead of clearing
 * twice.
 */
package com.obmelix.beauty.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class BorrowBankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BorrowBankCardAdapter.ViewHolder target;

    @UiThread
    public BorrowBankCardAdapter$ViewHolder_ViewBinding(BorrowBankCardAdapter.ViewHolder target, View source) {
        this.target = target;
        // The quoted field name only labels the error raised when the view cannot be found or
        // cast.
        target.mImageBank = Utils.findRequiredViewAsType(source, R.id.image_bank, "field 'mImageBank'", ImageView.class);
        target.mLayoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'mLayoutBank'",LinearLayout.class);
        target.mImageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'mImageSelect'", ImageView.class);
        target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BorrowBankCardAdapter.ViewHolder target = this.target;
        // Guards against a repeated unbind; the first call nulls target, so every later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageBank = null;
        target.mLayoutBank = null;
        target.mImageSelect = null;
        target.mTextBankName = null;
    }

}
