/*
 * Attaches ScanActivity's title layout and title text to views found under a source view, and
 * wires clicks on the title text and the left image to target.onClick through a
 * DebouncingOnClickListener. The two clickable views are held in fields so that unbind can clear
 * their listeners. unbind nulls the target before anything else, so a second call throws.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View view7f0803aa;

  private View view7f080190;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // With only the activity given, views are looked up in its window's decor view, which holds
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_scan_title, "field 'mLayoutTitle'", LinearLayout.class);
    // One lookup serves both the field cast below and the click listener, since view_title is a
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.view_title, "field 'view_title' and method 'onClick'");
    target.view_title = Utils.castView(view, R.id.view_title, "field 'view_title'", TextView.class);
    view7f0803aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ScanActivity target = this.target;
    // The target is nulled before the views are cleared, so any later unbind fails at once instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.view_title = null;

    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
  }
}
