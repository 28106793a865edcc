/*
 * Connects HosDetailActivity's view fields and back-button handler to views found under a layout
 * root, and undoes that on unbind. The constructor looks up each id under the source view and
 * assigns the result to the matching activity field. unbind nulls those fields and detaches the
 * click listener, after which the binding cannot be used again.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class HosDetailActivity_ViewBinding implements Unbinder {
  private HosDetailActivity target;

  /**
   * Keeps the left_image view so unbind can remove the click listener attached to it.
   */
  private View view7f080190;

  @UiThread
  public HosDetailActivity_ViewBinding(HosDetailActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the layout
    // must already be set for them to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HosDetailActivity_ViewBinding(final HosDetailActivity target, View source) {
    this.target = target;

    View view;
    // left_image is both a field and a click target, so it is fetched as a plain view, kept for
    // unbind, and then cast.
    view = Utils.findRequiredView(source, R.id.left_image, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.left_image, "field 'leftImage'", ImageView.class);
    view7f080190 = view;
    // Routes clicks to target.onClick through ButterKnife's debouncing listener, which drops rapid
    // repeat clicks.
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
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.llother = Utils.findRequiredViewAsType(source, R.id.llother, "field 'llother'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'nodata'", LinearLayout.class);
    target.ivhos = Utils.findRequiredViewAsType(source, R.id.ivhos, "field 'ivhos'", ImageView.class);
    target.hosname = Utils.findRequiredViewAsType(source, R.id.hosname, "field 'hosname'", TextView.class);
    target.hosloca = Utils.findRequiredViewAsType(source, R.id.hosloca, "field 'hosloca'", TextView.class);
    target.typename = Utils.findRequiredViewAsType(source, R.id.typename, "field 'typename'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvTypezi = Utils.findRequiredViewAsType(source, R.id.rv_typezi, "field 'rvTypezi'", RecyclerView.class);
    target.rvpro = Utils.findRequiredViewAsType(source, R.id.rvpro, "field 'rvpro'", RecyclerView.class);
    target.llhos = Utils.findRequiredViewAsType(source, R.id.llhos, "field 'llhos'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosDetailActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImage = null;
    target.leftImage1 = null;
    target.centerText = null;
    target.rightImage = null;
    target.rightText = null;
    target.viewTitle = null;
    target.layoutTitle = null;
    target.llother = null;
    target.nodata = null;
    target.ivhos = null;
    target.hosname = null;
    target.hosloca = null;
    target.typename = null;
    target.rvType = null;
    target.rvTypezi = null;
    target.rvpro = null;
    target.llhos = null;

    // Detaching the listener removes the view's reference to the anonymous class, which holds the
    // activity.
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
  }
}
