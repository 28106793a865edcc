/*
 * Binds MessageDetailActivity's five TextView fields to views found by id, and wires the
 * left_image back button to onClick through a debouncing listener. The constructor looks up every
 * view and throws if one is missing or of another type. unbind undoes this by clearing the fields
 * and detaching the click listener. Only one unbind is allowed, because the cleared target
 * reference is how a repeat call is detected.
 */
package com.obmelix.beauty.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View viewLeftImage;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // The decor view is the search root, so the layout must be in the window before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAppname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tvAppname'", TextView.class);
    // left_image is bound only for its click, so no activity field receives it; viewLeftImage
    // keeps it so the listener can be detached later.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    viewLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvAppname = null;

    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
