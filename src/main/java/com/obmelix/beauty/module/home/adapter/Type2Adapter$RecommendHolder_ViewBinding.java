/*
 * Wires a Type2Adapter.RecommendHolder to the name text and row layout of its item view by id, and
 * clears both fields again on unbind.
 */
package com.obmelix.beauty.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class Type2Adapter$RecommendHolder_ViewBinding implements Unbinder {
  private Type2Adapter.RecommendHolder target;

  @UiThread
  public Type2Adapter$RecommendHolder_ViewBinding(Type2Adapter.RecommendHolder target, View source) {
    this.target = target;

    target.hosname = Utils.findRequiredViewAsType(source, R.id.name, "field 'hosname'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item_type2, "field 'item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Type2Adapter.RecommendHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hosname = null;
    target.item = null;
  }
}
