/*
 * Connects the views of RepaylistActivity's layout to that activity's fields and routes clicks on
 * the back image to its onClick. The constructor fills every field and sets the listener. unbind
 * then nulls the fields and detaches the listener. The object must be built once and unbound once,
 * in that order.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepaylistActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private RepaylistActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewLeftImage;

  @UiThread
  public RepaylistActivity_ViewBinding(RepaylistActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaylistActivity_ViewBinding(final RepaylistActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or the view has the wrong class, the lookup throws instead of leaving
    // the field null.
    target.ryorders = Utils.findRequiredViewAsType(source, R.id.ryorder, "field 'ryorders'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.payaheads = Utils.findRequiredViewAsType(source, R.id.payahead, "field 'payaheads'", Button.class);
    target.llorder = Utils.findRequiredViewAsType(source, R.id.llorder, "field 'llorder'", LinearLayout.class);
    // The back image is looked up once and serves both the leftImage field and the click listener.
    view = Utils.findRequiredView(source, R.id.left_image, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.left_image, "field 'leftImage'", ImageView.class);
    viewLeftImage = view;
    // The debouncing listener ignores further clicks that arrive right after an accepted one, so
    // onClick is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaylistActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryorders = null;
    target.mSwipeRefreshLayout = null;
    target.payaheads = null;
    target.llorder = null;
    target.leftImage = null;
    target.centerText = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
