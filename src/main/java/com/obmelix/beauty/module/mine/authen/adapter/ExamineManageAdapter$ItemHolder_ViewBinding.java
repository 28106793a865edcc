/*
 * Wires the five views of an ExamineManageAdapter.ItemHolder row by id in the constructor: name,
 * time, the amount text and its row, and the submit button. unbind clears them and may be called
 * only once per binding.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ExamineManageAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ExamineManageAdapter.ItemHolder target;

  @UiThread
  public ExamineManageAdapter$ItemHolder_ViewBinding(ExamineManageAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; otherwise it fails with a
    // message that names the field.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_examine_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_examine_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_examine_time, "field 'tvTime'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit_data, "field 'tvSubmit'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_examine_money, "field 'llMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineManageAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching the holder
    // again.
    this.target = null;

    target.tvMoney = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvSubmit = null;
    target.llMoney = null;
  }
}
