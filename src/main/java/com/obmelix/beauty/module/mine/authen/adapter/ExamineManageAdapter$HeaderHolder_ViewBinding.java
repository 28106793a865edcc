/*
 * Binds the hospital name TextView of an ExamineManageAdapter.HeaderHolder by id in the
 * constructor. unbind clears both that field and the stored target.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ExamineManageAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private ExamineManageAdapter.HeaderHolder target;

  @UiThread
  public ExamineManageAdapter$HeaderHolder_ViewBinding(ExamineManageAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineManageAdapter.HeaderHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospitalName = null;
  }
}
