/*
 * Binds PaySuccessActivity's views and clicks by id, and releases them in unbind. The constructor
 * fills ten fields, and each lookup fails at once when the id is missing or the view has another
 * type. It attaches debouncing listeners to left_image and lookorder, and both call onClick.
 * unbind nulls the fields, detaches the two listeners and throws if it is called a second time.
 */
package com.obmelix.beauty.module.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View leftImageClickView;

  private View lookorderClickView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches the activity's decor view, so the content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each id is looked up on its own, so the order of these lookups does not change the result.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_image, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.left_image, "field 'leftImage'", ImageView.class);
    leftImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.leftImage1 = Utils.findRequiredViewAsType(source, R.id.left_image1, "field 'leftImage1'", ImageView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The view with id R.id.name is stored in the names field.
    target.names = Utils.findRequiredViewAsType(source, R.id.name, "field 'names'", TextView.class);
    target.twobar = Utils.findRequiredViewAsType(source, R.id.twobar, "field 'twobar'", ImageView.class);
    // lookorder gets a listener but no field; only the view reference is kept so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.lookorder, "method 'onClick'");
    lookorderClickView = view;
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
    PaySuccessActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.leftImage = null;
    target.leftImage1 = null;
    target.rightImage = null;
    target.rightText = null;
    target.viewTitle = null;
    target.layoutTitle = null;
    target.tv = null;
    target.names = null;
    target.twobar = null;

    // Detaching the listeners releases the anonymous listeners' references to the activity.
    leftImageClickView.setOnClickListener(null);
    leftImageClickView = null;
    lookorderClickView.setOnClickListener(null);
    lookorderClickView = null;
  }
}
