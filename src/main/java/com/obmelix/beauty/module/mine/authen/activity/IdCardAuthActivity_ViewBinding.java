/*
 * Connects IdCardAuthActivity's annotated fields and its onClick handler to the views of its
 * layout, and later disconnects them. For each clickable view the constructor finds the view once
 * and casts it into the matching field. It also keeps a private reference and installs a debounced
 * listener that forwards to target.onClick. The title text is only looked up. unbind clears the
 * activity fields first, then removes each listener and drops the private references.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class IdCardAuthActivity_ViewBinding implements Unbinder {
  private IdCardAuthActivity target;

  private View viewLeftImage;

  private View viewIvZheng;

  private View viewIvFan;

  private View viewTextNext;

  /**
   * Uses the window's decor view as the search root, so views are found anywhere in the activity's
   * layout.
   */
  @UiThread
  public IdCardAuthActivity_ViewBinding(IdCardAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardAuthActivity_ViewBinding(final IdCardAuthActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws with the quoted description, which names the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.left_image, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.left_image, "field 'leftImage'", ImageView.class);
    viewLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng' and method 'onClick'");
    target.ivZheng = Utils.castView(view, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    viewIvZheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'ivFan' and method 'onClick'");
    target.ivFan = Utils.castView(view, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    viewIvFan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    viewTextNext = view;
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
    IdCardAuthActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.centerText = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.mTextNext = null;

    // Listeners are removed through the private references, because the activity fields were
    // cleared just above.
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
    viewIvZheng.setOnClickListener(null);
    viewIvZheng = null;
    viewIvFan.setOnClickListener(null);
    viewIvFan = null;
    viewTextNext.setOnClickListener(null);
    viewTextNext = null;
  }
}
