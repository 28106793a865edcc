/*
 * Wires UpdateDialog's ButterKnife fields and click handler: the constructor finds the
 * RecyclerView, the close ImageView and the confirm view under the given root, and sends clicks on
 * both clickable views to UpdateDialog.onClick through DebouncingOnClickListener. The two views
 * are kept in fields only so unbind can detach their listeners. unbind works once, nulling the
 * dialog's fields and the listeners; a second call throws IllegalStateException.
 */
package com.obmelix.beauty.module.mine.setting.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View viewImgUpdateClose;

  private View viewTvUpdateConfirm;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // Uses the dialog window's decor view as the root, so the layout must already be set for the
    // required views to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is missing from the layout; the quoted text names
    // the field or method in that error.
    target.mRecycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_update_content, "field 'mRecycleContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_update_close, "field 'mImageClose' and method 'onClick'");
    target.mImageClose = Utils.castView(view, R.id.img_update_close, "field 'mImageClose'", ImageView.class);
    viewImgUpdateClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_confirm, "method 'onClick'");
    viewTvUpdateConfirm = view;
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
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleContent = null;
    target.mImageClose = null;

    viewImgUpdateClose.setOnClickListener(null);
    viewImgUpdateClose = null;
    viewTvUpdateConfirm.setOnClickListener(null);
    viewTvUpdateConfirm = null;
  }
}
