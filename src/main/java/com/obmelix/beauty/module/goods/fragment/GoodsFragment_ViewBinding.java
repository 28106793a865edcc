/*
 * Wires the six view fields of GoodsFragment to views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view with Utils.findRequiredViewAsType,
 * which fails if a view is missing or of another type; the quoted field name is there for that
 * error message. unbind drops the stored target first and then nulls each field, so the fragment
 * no longer holds its views after its view is gone. Calling unbind a second time throws
 * IllegalStateException, because the target is already null.
 */
package com.obmelix.beauty.module.goods.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.goods.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  @UiThread
  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    // The fields are package-private in GoodsFragment, so this class in the same package can
    // assign them directly.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'mImageLeft'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.goods_refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mTextTitle = null;
    target.mImageLeft = null;
    target.mViewPager = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
