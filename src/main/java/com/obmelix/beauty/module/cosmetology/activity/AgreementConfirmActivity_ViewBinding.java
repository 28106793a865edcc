/*
 * Connects AgreementConfirmActivity's annotated fields and its click handler to views in a layout,
 * and undoes that in unbind. The constructor looks up each required view by id, assigns the
 * fields, and attaches debounced listeners that all forward to onViewClicked. The views that got
 * listeners are kept in fields so unbind can detach them and clear every reference.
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
import com.obmelix.beauty.components.view.X5WebView;

public class AgreementConfirmActivity_ViewBinding implements Unbinder {
  private AgreementConfirmActivity target;

  private View viewTextNext;
  private View viewLeftImage;
  private View viewLeftImage1;

  @UiThread
  public AgreementConfirmActivity_ViewBinding(AgreementConfirmActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementConfirmActivity_ViewBinding(final AgreementConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_common, "field 'webView'", X5WebView.class);
    // text_next is both a bound field and a click target, so it is found once, then cast, and its
    // error message names both uses.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.text_next, "field 'tvNext'", TextView.class);
    viewTextNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
    viewLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_image1, "method 'onViewClicked'");
    viewLeftImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementConfirmActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.webView = null;
    target.tvNext = null;

    // Removing the listeners and dropping the view references leaves the binding holding nothing
    // from the activity.
    viewTextNext.setOnClickListener(null);
    viewTextNext = null;
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
    viewLeftImage1.setOnClickListener(null);
    viewLeftImage1 = null;
  }
}
