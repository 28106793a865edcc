/*
 * Butter Knife binding for BankCardActivity that finds four views by id and assigns them to the
 * activity's fields. It also wires the add button and the back image to the activity's onClick
 * through debouncing listeners. It keeps both clickable views so that unbind can detach their
 * listeners as well as clear the fields, and unbind may run only once.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  /**
   * Kept only so that unbind can remove the listener set on text_next.
   */
  private View textNextView;

  private View leftImageView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    // text_next is both a field and a click target. It is found once as a plain View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    textNextView = view;
    // The debouncing listener drops a click that follows another too closely, before onClick's own
    // ButtonUtils check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivnodata = Utils.findRequiredViewAsType(source, R.id.ivnodata, "field 'ivnodata'", ImageView.class);
    // left_image has no field, only a click handler, so this view is held only in leftImageView.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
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
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.recyclerList = null;
    target.mTextNext = null;
    target.ivnodata = null;

    // Detaching the listeners stops these views from calling onClick on an activity whose bindings
    // are cleared.
    textNextView.setOnClickListener(null);
    textNextView = null;

    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
