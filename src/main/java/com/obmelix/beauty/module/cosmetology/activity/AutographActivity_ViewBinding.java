/*
 * Connects an AutographActivity to its layout by finding required views by id under a root view,
 * assigning them to the activity's fields, and sending clicks on three views to the activity's
 * single onClick through debounced listeners. The one-argument constructor uses the window's decor
 * view as the root. unbind reverses the work and may run only once.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.view.AutographView;

public class AutographActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, so a null value means the bindings are
   * already cleared.
   */
  private AutographActivity target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners later.
   */
  private View textNextView;

  private View leftImageView;

  private View clearView;

  @UiThread
  public AutographActivity_ViewBinding(AutographActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutographActivity_ViewBinding(final AutographActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted text naming
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'tvTitle'", TextView.class);
    target.autographView = Utils.findRequiredViewAsType(source, R.id.view_autograph, "field 'autographView'", AutographView.class);
    // One lookup serves both the tvNext field and the click handler, so the same view is cast and
    // listened to.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.text_next, "field 'tvNext'", TextView.class);
    textNextView = view;
    // The debouncing listener collapses a burst of rapid taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // left_image gets only a click handler and no field, so the lookup is kept just for the
    // listener.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_autograph_clear, "method 'onClick'");
    clearView = view;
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
    AutographActivity target = this.target;
    // A second unbind fails here, before anything is nulled, so a double release is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.autographView = null;
    target.tvNext = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // target.
    textNextView.setOnClickListener(null);
    textNextView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
