/*
 * Connects a ThirdproAdapter.MyViewHolder to its row views, for use by ButterKnife.bind, which
 * looks up this class by name. The constructor writes each view found by id into the holder, and
 * unbind nulls those fields.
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

public class ThirdproAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ThirdproAdapter.MyViewHolder target;

  @UiThread
  public ThirdproAdapter$MyViewHolder_ViewBinding(ThirdproAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted string names the field in that
    // error.
    target.ivhos = Utils.findRequiredViewAsType(source, R.id.ivhos, "field 'ivhos'", ImageView.class);
    target.hosname = Utils.findRequiredViewAsType(source, R.id.hosname, "field 'hosname'", TextView.class);
    target.hosloca = Utils.findRequiredViewAsType(source, R.id.hosloca, "field 'hosloca'", TextView.class);
    target.proprice = Utils.findRequiredViewAsType(source, R.id.proprice, "field 'proprice'", TextView.class);
    target.itemProduct = Utils.findRequiredViewAsType(source, R.id.item_product, "field 'itemProduct'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdproAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the holder holds no references to the row's views.
    target.ivhos = null;
    target.hosname = null;
    target.hosloca = null;
    target.proprice = null;
    target.itemProduct = null;
  }
}
