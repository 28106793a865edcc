/*
 * Binds OrderDetailActivity's seventeen view fields to views found by id under one root view, and
 * sends clicks on text_next, left_image and rlagreement to its single onClick. unbind clears every
 * field and removes the three listeners, and it can run once per binding.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a second unbind then throws instead of clearing twice.
   */
  private OrderDetailActivity target;

  /**
   * This and the next two fields are kept only so unbind can detach the listeners they carry.
   */
  private View textNextView;

  private View leftImageView;

  private View rlAgreementView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the decor view as the search root, so the layout must already be set when the binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when an id is missing or has
    // another view type, so a layout without any of these ids fails at bind time.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.lefttime = Utils.findRequiredViewAsType(source, R.id.lefttime, "field 'lefttime'", TextView.class);
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
    target.tittleClass = Utils.findRequiredViewAsType(source, R.id.tittle_class, "field 'tittleClass'", TextView.class);
    target.ivClass2 = Utils.findRequiredViewAsType(source, R.id.iv_class2, "field 'ivClass2'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.imgcode = Utils.findRequiredViewAsType(source, R.id.imgcode, "field 'imgcode'", ImageView.class);
    target.rlma = Utils.findRequiredViewAsType(source, R.id.rlma, "field 'rlma'", RelativeLayout.class);
    target.ordersn = Utils.findRequiredViewAsType(source, R.id.ordersn, "field 'ordersn'", TextView.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", TextView.class);
    target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // text_next needs both a field and a listener, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textnext' and method 'onClick'");
    target.textnext = Utils.castView(view, R.id.text_next, "field 'textnext'", TextView.class);
    textNextView = view;
    // The debouncing listener passes one of several rapid clicks to onClick, on top of the
    // activity's own per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timetype = Utils.findRequiredViewAsType(source, R.id.timetype, "field 'timetype'", TextView.class);
    target.llorder = Utils.findRequiredViewAsType(source, R.id.llorder, "field 'llorder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlagreement has no field; only its click is wired, and onClick picks the contract endpoint
    // by order state.
    view = Utils.findRequiredView(source, R.id.rlagreement, "method 'onClick'");
    rlAgreementView = view;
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
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.lefttime = null;
    target.ivClass = null;
    target.tittleClass = null;
    target.ivClass2 = null;
    target.tvProjectName = null;
    target.price = null;
    target.imgcode = null;
    target.rlma = null;
    target.ordersn = null;
    target.paytype = null;
    target.ordertime = null;
    target.status = null;
    target.textnext = null;
    target.timetype = null;
    target.llorder = null;

    // Each anonymous listener captures target, so clearing them stops the views from keeping the
    // activity reachable.
    textNextView.setOnClickListener(null);
    textNextView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    rlAgreementView.setOnClickListener(null);
    rlAgreementView = null;
  }
}
