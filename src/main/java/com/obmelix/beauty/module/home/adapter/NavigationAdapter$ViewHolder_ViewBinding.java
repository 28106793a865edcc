/*
 * Attaches the navigation row's image, title and clickable layout to NavigationAdapter.ViewHolder
 * and detaches them again. ButterKnife.bind in the holder constructor reaches this class by name.
 * The constructor finds each view by id, and unbind clears the target before the three fields, so
 * calling it twice throws.
 */
package com.obmelix.beauty.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class NavigationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.ViewHolder target;

  @UiThread
  public NavigationAdapter$ViewHolder_ViewBinding(NavigationAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw while the row is being
    // created.
    target.mImageNavigation = Utils.findRequiredViewAsType(source, R.id.home_activity_item_image, "field 'mImageNavigation'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.home_activity_item_text, "field 'mTextTitle'", TextView.class);
    target.mLayoutNavigation = Utils.findRequiredViewAsType(source, R.id.layout_item_navigation, "field 'mLayoutNavigation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mImageNavigation = null;
    target.mTextTitle = null;
    target.mLayoutNavigation = null;
  }
}
