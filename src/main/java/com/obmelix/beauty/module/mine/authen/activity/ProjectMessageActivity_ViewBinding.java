/*
 * Connects ProjectMessageActivity's views and click handling to a root view and disconnects them
 * in unbind. The constructor looks up each required view by id, casts it and stores it in the
 * activity's fields. The back image, Next text and project row get a DebouncingOnClickListener
 * that forwards to the activity's onClick. Those three views are also kept here so unbind can
 * remove their listeners.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.CustomEditText;

public class ProjectMessageActivity_ViewBinding implements Unbinder {
  private ProjectMessageActivity target;

  private View view7f080190;

  private View view7f0801ae;

  private View view7f0802e0;

  @UiThread
  public ProjectMessageActivity_ViewBinding(ProjectMessageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectMessageActivity_ViewBinding(final ProjectMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    // The Next view is looked up once and used both as the mTextNext field and as a click target.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", CustomEditText.class);
    target.tvAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_amount_hint, "field 'tvAmountHint'", TextView.class);
    // The back image and the project row are click targets only and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_project, "method 'onClick'");
    view7f0801ae = view;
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
    ProjectMessageActivity target = this.target;
    // A second unbind throws; the target reference is cleared first so later calls fail this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextNext = null;
    target.tvProject = null;
    target.etAmount = null;
    target.tvAmountHint = null;

    // Removing the listeners stops these views from holding the activity through their callbacks.
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
    view7f0801ae.setOnClickListener(null);
    view7f0801ae = null;
  }
}
