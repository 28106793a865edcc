/*
 * Binds the record screen's five views to RepaymentRecordActivity's fields and sends clicks on
 * left_image to onClick. The constructor looks up each id under the source view, failing on a
 * missing or wrongly typed view. unbind clears the fields and the listener, and a second call
 * throws.
 */
package com.obmelix.beauty.module.cosmetology.activity;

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

public class RepaymentRecordActivity_ViewBinding implements Unbinder {
  private RepaymentRecordActivity target;

  /**
   * Holds left_image only so that unbind can remove its click listener.
   */
  private View view1;

  @UiThread
  public RepaymentRecordActivity_ViewBinding(RepaymentRecordActivity target) {
    // The decor view as root lets lookups reach every view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentRecordActivity_ViewBinding(final RepaymentRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_repayment_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // left_image has no field, only a click handler, so it is found as a plain View.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view1 = view;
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
    RepaymentRecordActivity target = this.target;
    // target is nulled right after this check, so only the first unbind clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mRecyclerView = null;
    target.mLayoutNoData = null;
    target.money = null;
    target.count = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}
