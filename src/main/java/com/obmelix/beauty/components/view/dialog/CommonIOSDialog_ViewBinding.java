/*
 * Binds CommonIOSDialog's two text fields and attaches debounced click listeners to both option
 * rows and the cancel row, all forwarding to target.onClick. The cancel row has no field, so its
 * view is kept only in viewTextCancel. Every clickable view is stored so unbind can remove its
 * listener. The one-argument constructor searches the window's decor view, so the layout must
 * already be set.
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

public class CommonIOSDialog_ViewBinding implements Unbinder {
  private CommonIOSDialog target;

  private View viewTextFirst;

  private View viewTextSecond;

  private View viewTextCancel;

  @UiThread
  public CommonIOSDialog_ViewBinding(CommonIOSDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonIOSDialog_ViewBinding(final CommonIOSDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView fails if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.text_ios_first, "field 'mTextFirst' and method 'onClick'");
    target.mTextFirst = Utils.castView(view, R.id.text_ios_first, "field 'mTextFirst'", TextView.class);
    viewTextFirst = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until its posted reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_ios_second, "field 'mTextSecond' and method 'onClick'");
    target.mTextSecond = Utils.castView(view, R.id.text_ios_second, "field 'mTextSecond'", TextView.class);
    viewTextSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_ios_cancel, "method 'onClick'");
    viewTextCancel = view;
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
    CommonIOSDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextFirst = null;
    target.mTextSecond = null;

    // Removing the listeners drops their references to the target dialog.
    viewTextFirst.setOnClickListener(null);
    viewTextFirst = null;
    viewTextSecond.setOnClickListener(null);
    viewTextSecond = null;
    viewTextCancel.setOnClickListener(null);
    viewTextCancel = null;
  }
}
