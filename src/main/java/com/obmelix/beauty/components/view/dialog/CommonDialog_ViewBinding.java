/*
 * Connects CommonDialog's six annotated view fields to the views in its layout and clears them
 * again. ButterKnife.bind(this) in CommonDialog.onCreate leads to the one-argument constructor,
 * which searches the window's decor view. unbind nulls the fields and marks the binding as used.
 */
package com.obmelix.beauty.components.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class CommonDialog_ViewBinding implements Unbinder {
  private CommonDialog target;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target) {
    // Searches the decor view, so it must run after setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has the
    // wrong type.
    target.mTextContentFirst = Utils.findRequiredViewAsType(source, R.id.text_content_first, "field 'mTextContentFirst'", TextView.class);
    target.mTextContentSecond = Utils.findRequiredViewAsType(source, R.id.text_content_second, "field 'mTextContentSecond'", TextView.class);
    target.mTextSingle = Utils.findRequiredViewAsType(source, R.id.text_single, "field 'mTextSingle'", TextView.class);
    target.mLayoutDouble = Utils.findRequiredViewAsType(source, R.id.layout_double, "field 'mLayoutDouble'", LinearLayout.class);
    target.mTextLeft = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'mTextLeft'", TextView.class);
    target.mTextRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'mTextRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextContentFirst = null;
    target.mTextContentSecond = null;
    target.mTextSingle = null;
    target.mLayoutDouble = null;
    target.mTextLeft = null;
    target.mTextRight = null;
  }
}
