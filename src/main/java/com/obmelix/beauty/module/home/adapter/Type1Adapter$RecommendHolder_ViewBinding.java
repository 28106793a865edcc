/*
 * Wires a Type1Adapter.RecommendHolder to the icon, name and row views of its item layout, and
 * releases them again. The constructor stores the holder and fills its three fields from the
 * source view by id. unbind clears those fields and the stored target, so calling it a second time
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

public class Type1Adapter$RecommendHolder_ViewBinding implements Unbinder {
  private Type1Adapter.RecommendHolder target;

  @UiThread
  public Type1Adapter$RecommendHolder_ViewBinding(Type1Adapter.RecommendHolder target, View source) {
    this.target = target;

    target.ivhos = Utils.findRequiredViewAsType(source, R.id.iv, "field 'ivhos'", ImageView.class);
    target.hosname = Utils.findRequiredViewAsType(source, R.id.name, "field 'hosname'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item_type1, "field 'item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Type1Adapter.RecommendHolder target = this.target;
    // A null target means unbind has already run, and throwing here keeps a double release from
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhos = null;
    target.hosname = null;
    target.item = null;
  }
}
