/*
 * Connects SupportBankActivity to its layout with ButterKnife. It looks up the title text and the
 * bank RecyclerView by id and points the back image's clicks at target.onClick. unbind undoes all
 * three and clears its own reference, so it may run only once.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class SupportBankActivity_ViewBinding implements Unbinder {
  private SupportBankActivity target;

  private View viewLeftImage;

  @UiThread
  public SupportBankActivity_ViewBinding(SupportBankActivity target) {
    // Uses the window's decor view as the root, so every id must be findable anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportBankActivity_ViewBinding(final SupportBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_bank, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    viewLeftImage = view;
    // ButterKnife's debouncing listener filters repeat clicks here, and onClick applies its own
    // ButtonUtils check as well.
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
    SupportBankActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.recyclerView = null;

    // The listener is removed so the back image no longer holds the anonymous listener that refers
    // to the activity.
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
