/*
 * Ties the five views of a product row to ProductAdapter.RecommendHolder and lets them go again.
 * The holder's ButterKnife.bind call reaches this class by its name. The constructor looks each
 * view up by id, and unbind drops the target before nulling the fields, so a repeated unbind
 * throws.
 */
package com.obmelix.beauty.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ProductAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private ProductAdapter.RecommendHolder target;

  @UiThread
  public ProductAdapter$RecommendHolder_ViewBinding(ProductAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    // The ids match those HosAdapter binds because both adapters inflate item_product; a missing
    // id or a wrong view type throws here.
    target.ivhos = Utils.findRequiredViewAsType(source, R.id.ivhos, "field 'ivhos'", ImageView.class);
    target.hosname = Utils.findRequiredViewAsType(source, R.id.hosname, "field 'hosname'", TextView.class);
    target.hosloca = Utils.findRequiredViewAsType(source, R.id.hosloca, "field 'hosloca'", TextView.class);
    target.proprice = Utils.findRequiredViewAsType(source, R.id.proprice, "field 'proprice'", TextView.class);
    target.itemProduct = Utils.findRequiredViewAsType(source, R.id.item_product, "field 'itemProduct'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivhos = null;
    target.hosname = null;
    target.hosloca = null;
    target.proprice = null;
    target.itemProduct = null;
  }
}
