/*
 * Binds the examine-management screen's views to its activity fields and sends taps on the back
 * image to the activity's onClick. unbind undoes all of it. The constructor looks up the title
 * text, the list and the empty-state layout by id, and throws at once if any is missing. It keeps
 * the clicked view so unbind can later detach its listener. unbind may run only once; a second
 * call throws because the target is already cleared.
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

public class ExamineManageActivity_ViewBinding implements Unbinder {
  private ExamineManageActivity target;

  private View viewLeftImage;

  @UiThread
  public ExamineManageActivity_ViewBinding(ExamineManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineManageActivity_ViewBinding(final ExamineManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_examine_manage, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'llNoData'", LinearLayout.class);
    // Only a click handler is bound here, so the view is kept in a private field instead of on the
    // activity.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    viewLeftImage = view;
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
    ExamineManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.llNoData = null;

    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
