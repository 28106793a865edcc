/*
 * Connects ExamineDataActivity's title and two status texts to their views by id and sends clicks
 * on the back image and both entry rows to the same onClick, which tells them apart by view id.
 * unbind clears the three fields, removes all three listeners and throws IllegalStateException if
 * it is called again.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ExamineDataActivity_ViewBinding implements Unbinder {
  private ExamineDataActivity target;
  
  /**
   * Each of these three fields holds one clickable view so unbind can later detach its listener.
   */
  private View view2131231120;
  
  private View view2131231141;
  
  private View view2131231140;
  
  @UiThread
  public ExamineDataActivity_ViewBinding(ExamineDataActivity target) {
    // The activity window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public ExamineDataActivity_ViewBinding(final ExamineDataActivity target, View source) {
    this.target = target;
    
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'tvTitle'",
        TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_examine_question,
        "field 'tvQuestion'", TextView.class);
    target.tvPicture = Utils.findRequiredViewAsType(source, R.id.tv_examine_picture,
        "field 'tvPicture'", TextView.class);
    // findRequiredView throws when the layout lacks the id, so all three clickable ids must exist
    // in the activity layout.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_examine_question, "method 'onClick'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_examine_picture, "method 'onClick'");
    view2131231140 = view;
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
    ExamineDataActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first so that a repeat call hits the check above instead of nulling fields
    // twice.
    this.target = null;
    
    target.tvTitle = null;
    target.tvQuestion = null;
    target.tvPicture = null;
    
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
  }
}
