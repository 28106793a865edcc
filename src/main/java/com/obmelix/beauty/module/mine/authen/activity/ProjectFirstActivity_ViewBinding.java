/*
 * ButterKnife Unbinder for ProjectFirstActivity. The constructor writes the title, list, side bar
 * and side bar text views into the activity's fields. It also routes left_image clicks to onClick.
 * unbind nulls those fields and removes the listener, and it may run only once.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.SideProjectBar;

public class ProjectFirstActivity_ViewBinding implements Unbinder {
  private ProjectFirstActivity target;

  private View leftImageView;

  @UiThread
  public ProjectFirstActivity_ViewBinding(ProjectFirstActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectFirstActivity_ViewBinding(final ProjectFirstActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or of the wrong type; the quoted text names the
    // field in that error.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle_project, "field 'recycle'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_project, "field 'sideBar'", SideProjectBar.class);
    target.tvSidebar = Utils.findRequiredViewAsType(source, R.id.tv_sidebar, "field 'tvSidebar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    leftImageView = view;
    // The debouncing listener sits in front of the activity's own fast-click check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFirstActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.recycle = null;
    target.sideBar = null;
    target.tvSidebar = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
