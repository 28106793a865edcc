/*
 * Binds the tvTitle, tvTishi and tvQueding views into a DebugErrorDialog. It also routes
 * tvQueding's clicks through ButterKnife's debouncing listener to the dialog's onClick. The
 * one-argument constructor searches the dialog's decor view. unbind clears the three fields,
 * removes the click listener and throws if called again.
 */
package com.obmelix.beauty.components.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class DebugErrorDialog_ViewBinding implements Unbinder {
  private DebugErrorDialog target;

  private View viewQueding;

  @UiThread
  public DebugErrorDialog_ViewBinding(DebugErrorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugErrorDialog_ViewBinding(final DebugErrorDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    // tv_queding is looked up once and used for both the field and the listener; viewQueding keeps
    // it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onClick'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    viewQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugErrorDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTishi = null;
    target.tvQueding = null;

    viewQueding.setOnClickListener(null);
    viewQueding = null;
  }
}
