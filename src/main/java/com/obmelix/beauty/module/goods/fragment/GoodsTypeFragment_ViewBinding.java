/*
 * Binds the grid, the refresh layout and the no-data layout of GoodsTypeFragment to views found by
 * id in the inflated layout. A missing view or one of the wrong type makes findRequiredViewAsType
 * fail, naming the field. unbind clears the stored target before nulling the three fields, so a
 * second call throws IllegalStateException.
 */
package com.obmelix.beauty.module.goods.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsTypeFragment_ViewBinding implements Unbinder {
  private GoodsTypeFragment target;

  @UiThread
  public GoodsTypeFragment_ViewBinding(GoodsTypeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_goods_list, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_goods_list, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GoodsTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
    target.layoutNoData = null;
  }
}
