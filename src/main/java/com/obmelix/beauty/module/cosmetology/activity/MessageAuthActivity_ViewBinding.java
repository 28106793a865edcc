/*
 * Binds the message-auth screen's title, next-step text, auth image and two auth texts to
 * MessageAuthActivity fields, and sends taps on the next-step text and the left image to the
 * activity's onClick. The constructor looks up each view by id under one root view. unbind undoes
 * this by nulling the fields and detaching both listeners.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class MessageAuthActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws; each binding can be
   * released once.
   */
  private MessageAuthActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View textNextView;

  private View leftImageView;

  @UiThread
  public MessageAuthActivity_ViewBinding(MessageAuthActivity target) {
    // Searches from the window's decor view, so the ids must be present in the activity's content
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAuthActivity_ViewBinding(final MessageAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    // text_next needs both a field and a listener, so it is fetched once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    textNextView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its next main-thread
    // post, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImageAuth = Utils.findRequiredViewAsType(source, R.id.image_msg_auth, "field 'mImageAuth'", ImageView.class);
    target.mTextAuthFirst = Utils.findRequiredViewAsType(source, R.id.text_msg_auth_first, "field 'mTextAuthFirst'", TextView.class);
    target.mTextAuthSecond = Utils.findRequiredViewAsType(source, R.id.text_msg_auth_second, "field 'mTextAuthSecond'", TextView.class);
    // left_image has no field; only its click handler is wired.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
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
    MessageAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextNext = null;
    target.mImageAuth = null;
    target.mTextAuthFirst = null;
    target.mTextAuthSecond = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // activity.
    textNextView.setOnClickListener(null);
    textNextView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
