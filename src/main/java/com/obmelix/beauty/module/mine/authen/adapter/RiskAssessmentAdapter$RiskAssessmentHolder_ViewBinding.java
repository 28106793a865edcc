/*
 * Wires the question number, question text and option flow layout of one risk-question row into a
 * RiskAssessmentAdapter.RiskAssessmentHolder, and clears them again. Each lookup in the
 * constructor fails with an error naming the field if its id is missing. unbind nulls the fields
 * and the stored target, so a second call throws.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RiskAssessmentAdapter$RiskAssessmentHolder_ViewBinding implements Unbinder {
  private RiskAssessmentAdapter.RiskAssessmentHolder target;

  @UiThread
  public RiskAssessmentAdapter$RiskAssessmentHolder_ViewBinding(
      RiskAssessmentAdapter.RiskAssessmentHolder target, View source) {
    this.target = target;

    target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_risk_question_index, "field 'tvQuestionIndex'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_risk_question_content, "field 'tvQuestionContent'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.fl_goods_type, "field 'flowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskAssessmentAdapter.RiskAssessmentHolder target = this.target;
    // Reaching here means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionIndex = null;
    target.tvQuestionContent = null;
    target.flowLayout = null;
  }
}
