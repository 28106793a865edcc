/*
 * Binds OperatorCertifiedActivity's title text view and X5WebView by id. Clicks on the left_image
 * view go to the activity's onClick through a DebouncingOnClickListener. The one-argument
 * constructor looks views up in the window's decor view, so the content view must already be set,
 * or the required lookups throw. unbind undoes the binding once.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.X5WebView;

public class OperatorCertifiedActivity_ViewBinding implements Unbinder {
  private OperatorCertifiedActivity target;

  /**
   * Kept so unbind can remove the click listener from the left_image view.
   */
  private View view7f080190;

  @UiThread
  public OperatorCertifiedActivity_ViewBinding(OperatorCertifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatorCertifiedActivity_ViewBinding(final OperatorCertifiedActivity target,
      View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view_operator, "field 'webview'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorCertifiedActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a second unbind fails the check above with
    // IllegalStateException.
    this.target = null;

    target.centerText = null;
    target.webview = null;

    view7f080190.setOnClickListener(null);
    view7f080190 = null;
  }
}
