/*
 * Connects MessageActivity's fields and its click handler to views found in its window. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * activity. It also installs debouncing click listeners on the back, right-icon and tvAllread
 * views, and each of them calls onViewClicked. The binding keeps its own references to those three
 * views so that unbind can detach their listeners. unbind clears every bound field and may run
 * only once; a second call throws IllegalStateException.
 */
package com.obmelix.beauty.module.home.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View viewRightImage;

  private View viewTvAllread;

  private View viewLeftImage;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    // right_image is both a field and a click target, so it is found once, cast for the field and
    // kept in viewRightImage for unbind.
    view = Utils.findRequiredView(source, R.id.right_image, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = Utils.castView(view, R.id.right_image, "field 'mImageRight'", ImageView.class);
    viewRightImage = view;
    // The debouncing listener suppresses rapid repeated clicks before onViewClicked applies its
    // own per-id check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allread, "field 'tvAllread' and method 'onViewClicked'");
    target.tvAllread = Utils.castView(view, R.id.tv_allread, "field 'tvAllread'", TextView.class);
    viewTvAllread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.touchFragment = Utils.findRequiredViewAsType(source, R.id.touch_fragment, "field 'touchFragment'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", LinearLayout.class);
    // left_image has no field on the activity; it is bound only so its click can be handled.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
    viewLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A null target marks bindings that were already cleared, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageRight = null;
    target.tvAllread = null;
    target.touchFragment = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.mLayoutNoData = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
    viewTvAllread.setOnClickListener(null);
    viewTvAllread = null;
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
