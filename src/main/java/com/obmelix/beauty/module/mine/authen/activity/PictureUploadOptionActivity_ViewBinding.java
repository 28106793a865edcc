/*
 * ButterKnife Unbinder for PictureUploadOptionActivity. The constructor looks up the three
 * annotated views and writes them into the activity's fields. It also routes clicks on left_image
 * to the activity's onClick. unbind clears all of this again and may run only once.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class PictureUploadOptionActivity_ViewBinding implements Unbinder {
  private PictureUploadOptionActivity target;

  private View leftImageView;

  @UiThread
  public PictureUploadOptionActivity_ViewBinding(PictureUploadOptionActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureUploadOptionActivity_ViewBinding(final PictureUploadOptionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or of the wrong type; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_option, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    leftImageView = view;
    // The debouncing listener wraps the call to onClick, on top of the activity's own fast-click
    // check.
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
    PictureUploadOptionActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.llNoData = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
