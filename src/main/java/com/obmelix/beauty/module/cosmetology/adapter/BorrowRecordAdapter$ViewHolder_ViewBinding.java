/*
 * Fills the view fields of a BorrowRecordAdapter.ViewHolder from one inflated item row, and later
 * empties them. The constructor looks up thirteen views by id under the row's root and casts each
 * one to its declared type. unbind nulls the same thirteen fields. No click listeners are attached
 * here, so the adapter sets them on each bind.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class BorrowRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BorrowRecordAdapter.ViewHolder target;

  @UiThread
  public BorrowRecordAdapter$ViewHolder_ViewBinding(BorrowRecordAdapter.ViewHolder target, View source) {
    // Kept so unbind can reach the holder; unbind nulls it, which makes a second unbind throw.
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the error names the field
    // from the description string. The item layout must therefore hold all thirteen ids with
    // matching widget types.
    target.ivhos = Utils.findRequiredViewAsType(source, R.id.ivhos, "field 'ivhos'", ImageView.class);
    target.ivhosre = Utils.findRequiredViewAsType(source, R.id.ivhosre, "field 'ivhosre'", ImageView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_item_borrow_money, "field 'mTextMoney'", TextView.class);
    target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.status_borrow, "field 'mTextStatus'", TextView.class);
    target.hosname = Utils.findRequiredViewAsType(source, R.id.hosname, "field 'hosname'", TextView.class);
    target.hosloca = Utils.findRequiredViewAsType(source, R.id.hosloca, "field 'hosloca'", TextView.class);
    target.proprice = Utils.findRequiredViewAsType(source, R.id.proprice, "field 'proprice'", TextView.class);
    target.itemProduct = Utils.findRequiredViewAsType(source, R.id.item_product, "field 'itemProduct'", RelativeLayout.class);
    target.tvdelete = Utils.findRequiredViewAsType(source, R.id.tvdelete, "field 'tvdelete'", TextView.class);
    target.duetime = Utils.findRequiredViewAsType(source, R.id.duetime, "field 'duetime'", TextView.class);
    target.tvovertime = Utils.findRequiredViewAsType(source, R.id.tvovertime, "field 'tvovertime'", TextView.class);
    target.tvgo = Utils.findRequiredViewAsType(source, R.id.tvgo, "field 'tvgo'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_borrow_record, "field 'mLayoutItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the views themselves stay in the row.
    target.ivhos = null;
    target.ivhosre = null;
    target.mTextMoney = null;
    target.mTextStatus = null;
    target.hosname = null;
    target.hosloca = null;
    target.proprice = null;
    target.itemProduct = null;
    target.tvdelete = null;
    target.duetime = null;
    target.tvovertime = null;
    target.tvgo = null;
    target.mLayoutItem = null;
  }
}
