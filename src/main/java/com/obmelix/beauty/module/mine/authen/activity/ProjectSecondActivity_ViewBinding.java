/*
 * Connects ProjectSecondActivity's title, list and Next button to a root view and routes taps on
 * Next and the back image to the activity's onClick through DebouncingOnClickListener. The two
 * click targets are kept here so unbind can remove their listeners and clear the activity's view
 * fields.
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

public class ProjectSecondActivity_ViewBinding implements Unbinder {
  private ProjectSecondActivity target;

  private View view7f0802e0;

  private View view7f080190;

  @UiThread
  public ProjectSecondActivity_ViewBinding(ProjectSecondActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSecondActivity_ViewBinding(final ProjectSecondActivity target, View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle_project_specific, "field 'recycle'", RecyclerView.class);
    // Next is looked up once and used both as the tvNext field and as a click target.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.text_next, "field 'tvNext'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSecondActivity target = this.target;
    // A second unbind throws; the target is cleared first so later calls fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.recycle = null;
    target.tvNext = null;

    // Listeners are removed so the views no longer reach the activity through their callbacks.
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
  }
}
