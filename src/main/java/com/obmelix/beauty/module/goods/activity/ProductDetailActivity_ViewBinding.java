/*
 * Wires the product detail screen's views into fields of ProductDetailActivity and undoes that
 * wiring later. The constructor looks up each view by id under a root view and stores it on the
 * activity, failing with an error that names the field if a view is missing or has the wrong type.
 * The gobuy and llback views also get click listeners that forward to the activity's onClick, and
 * their View references are kept here. unbind may run once: it nulls the target, every bound
 * field, and then the two listeners.
 */
package com.obmelix.beauty.module.goods.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private ProductDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener it set on this view.
   */
  private View gobuyView;

  private View llbackView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.pricesp = Utils.findRequiredViewAsType(source, R.id.price, "field 'pricesp'", TextView.class);
    target.img2s = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2s'", ImageView.class);
    target.namehoss = Utils.findRequiredViewAsType(source, R.id.namehos, "field 'namehoss'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llkefu = Utils.findRequiredViewAsType(source, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
    target.ivsoucang = Utils.findRequiredViewAsType(source, R.id.ivsoucang, "field 'ivsoucang'", ImageView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", LinearLayout.class);
    // The untyped view is fetched first because it serves both as the field value, after the cast,
    // and as the target for the click listener.
    view = Utils.findRequiredView(source, R.id.gobuy, "field 'gobuy' and method 'onClick'");
    target.gobuy = Utils.castView(view, R.id.gobuy, "field 'gobuy'", TextView.class);
    gobuyView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.proname = Utils.findRequiredViewAsType(source, R.id.proname, "field 'proname'", TextView.class);
    target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvleft, "field 'tvleft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llback, "field 'llback' and method 'onClick'");
    target.llback = Utils.castView(view, R.id.llback, "field 'llback'", ImageView.class);
    llbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five detail images come from ids i1 to i5 in order.
    target.detailImage1 = Utils.findRequiredViewAsType(source, R.id.i1, "field 'i1'", ImageView.class);
    target.detailImage2 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class);
    target.detailImage3 = Utils.findRequiredViewAsType(source, R.id.i3, "field 'i3'", ImageView.class);
    target.detailImage4 = Utils.findRequiredViewAsType(source, R.id.i4, "field 'i4'", ImageView.class);
    target.detailImage5 = Utils.findRequiredViewAsType(source, R.id.i5, "field 'i5'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRecyclerView'", RecyclerView.class);
    target.imgpro = Utils.findRequiredViewAsType(source, R.id.img_pro, "field 'imgpro'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Clearing target before the field resets makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pricesp = null;
    target.img2s = null;
    target.namehoss = null;
    target.address = null;
    target.llProduct = null;
    target.scrollView = null;
    target.llkefu = null;
    target.ivsoucang = null;
    target.shoucang = null;
    target.gobuy = null;
    target.proname = null;
    target.tvleft = null;
    target.llback = null;
    target.detailImage1 = null;
    target.detailImage2 = null;
    target.detailImage3 = null;
    target.detailImage4 = null;
    target.detailImage5 = null;
    target.mRecyclerView = null;
    target.imgpro = null;
    target.webView = null;

    // Detaching the listeners drops their references to the activity; these fields are always set
    // by the constructor, so they are non-null on the first unbind.
    gobuyView.setOnClickListener(null);
    gobuyView = null;
    llbackView.setOnClickListener(null);
    llbackView = null;
  }
}
