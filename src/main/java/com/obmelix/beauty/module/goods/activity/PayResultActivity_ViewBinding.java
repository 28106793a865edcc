/*
 * Connects PayResultActivity's fields and click handler to the views in its layout, and later
 * disconnects them. The constructor looks up each view by id, failing if a required view is
 * missing or has the wrong type, and stores it in the activity's field. For the three clickable
 * views it also keeps a reference and installs a listener that calls onClick. unbind reverses this
 * by nulling every field and listener; a second call throws because the target is already cleared.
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

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null the binding cannot be used again.
   */
  private PayResultActivity target;

  private View leftImageClickView;

  private View gomainClickView;

  private View refreshClickView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // With only the activity given, the lookup searches its whole window decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.left_image, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.left_image, "field 'leftImage'", ImageView.class);
    leftImageClickView = view;
    // Taps go through ButterKnife's debouncing listener, which filters rapid repeat taps, into the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.leftImage1 = Utils.findRequiredViewAsType(source, R.id.left_image1, "field 'leftImage1'", ImageView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    // viewTitle is kept as a plain View, so no type check is made for it.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TextView.class);
    target.tvdo = Utils.findRequiredViewAsType(source, R.id.tvdo, "field 'tvdo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gomain, "field 'gomain' and method 'onClick'");
    target.gomain = Utils.castView(view, R.id.gomain, "field 'gomain'", TextView.class);
    gomainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", TextView.class);
    refreshClickView = view;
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
    PayResultActivity target = this.target;
    // Guards against a second unbind; by then the activity's fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.leftImage1 = null;
    target.centerText = null;
    target.rightImage = null;
    target.rightText = null;
    target.viewTitle = null;
    target.layoutTitle = null;
    target.iv = null;
    target.tvstatus = null;
    target.tvdo = null;
    target.gomain = null;
    target.refresh = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the activity
    // can be collected after unbinding.
    leftImageClickView.setOnClickListener(null);
    leftImageClickView = null;
    gomainClickView.setOnClickListener(null);
    gomainClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
  }
}
