/*
 * Connects BorrowRecordActivity to its layout. The constructor fills all eleven @BindView fields
 * and wires left_image's click to target.onClick through a DebouncingOnClickListener. unbind nulls
 * those fields and removes the listener. Construct once after the layout is set, and call unbind
 * at most once.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BorrowRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null here to detect a second call.
   */
  private BorrowRecordActivity target;

  /**
   * Kept only so unbind can detach the click listener; the bound fields live on target itself.
   */
  private View viewLeftImage;

  @UiThread
  public BorrowRecordActivity_ViewBinding(BorrowRecordActivity target) {
    // Looks views up from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowRecordActivity_ViewBinding(final BorrowRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_borrow_record, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mLayoutNoData'", LinearLayout.class);
    // viewTitle is bound as a plain View, so no type check applies to it.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
    target.waitpay = Utils.findRequiredViewAsType(source, R.id.waitpay, "field 'waitpay'", RadioButton.class);
    target.useable = Utils.findRequiredViewAsType(source, R.id.useable, "field 'useable'", RadioButton.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", RadioButton.class);
    target.rgyouhuiquan = Utils.findRequiredViewAsType(source, R.id.rgyouhuiquan, "field 'rgyouhuiquan'", RadioGroup.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SmartRefreshLayout.class);
    // left_image is the only view given a click listener here; the radio buttons are handled by
    // the listener set in initDatas.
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
    BorrowRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mRecyclerView = null;
    target.mLayoutNoData = null;
    target.viewTitle = null;
    target.layoutTitle = null;
    target.all = null;
    target.waitpay = null;
    target.useable = null;
    target.done = null;
    target.rgyouhuiquan = null;
    target.swiperefreshlayout = null;

    // Removing the listener drops the anonymous listener that holds a reference to target.
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
