/*
 * Binds SearchActivity's fifteen annotated view fields and its click handler, then undoes the
 * binding on request. The constructor finds each id under a root view, stores the view on the
 * activity and fails with an error naming the field if a view is missing or has the wrong type.
 * The input, rl, rlsousuo and clear views also get debounced listeners that forward to onClick,
 * and their View references are kept here. unbind may run once: it nulls the target, all fields
 * and then those four listeners.
 */
package com.obmelix.beauty.module.goods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.zhy.view.flowlayout.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These four references exist only so unbind can remove the listeners set on them.
   */
  private View edSousuoView;

  private View rlView;

  private View clearView;

  private View rlsousuoView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Defaults the root to the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.ivsearch = Utils.findRequiredViewAsType(source, R.id.ivsearch, "field 'ivsearch'", ImageView.class);
    // The edit text is both a bound field and a click target, so the untyped view is kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.ed_sousuo, "field 'edSousuo' and method 'onClick'");
    target.edSousuo = Utils.castView(view, R.id.ed_sousuo, "field 'edSousuo'", EditText.class);
    edSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onClick'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvsousuo is bound as a field only; no click listener is attached to it here.
    target.tvsousuo = Utils.findRequiredViewAsType(source, R.id.tvsousuo, "field 'tvsousuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlsousuo, "field 'rlsousuo' and method 'onClick'");
    target.rlsousuo = Utils.castView(view, R.id.rlsousuo, "field 'rlsousuo'", RelativeLayout.class);
    rlsousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleSearch = Utils.findRequiredViewAsType(source, R.id.ll_title_search, "field 'llTitleSearch'", LinearLayout.class);
    target.llTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_container, "field 'llTitleContainer'", LinearLayout.class);
    // The field named view holds the ImageView with id view.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ImageView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", FlowLayout.class);
    target.flows = Utils.findRequiredViewAsType(source, R.id.flows, "field 'flows'", FlowLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rvfind = Utils.findRequiredViewAsType(source, R.id.rvfind, "field 'rvfind'", RecyclerView.class);
    // The view with id nosearch is stored in the field nosearchs.
    target.nosearchs = Utils.findRequiredViewAsType(source, R.id.nosearch, "field 'nosearchs'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Nulling target first turns any later unbind call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivsearch = null;
    target.edSousuo = null;
    target.rl = null;
    target.tvsousuo = null;
    target.rlsousuo = null;
    target.llTitleSearch = null;
    target.llTitleContainer = null;
    target.view = null;
    target.kong = null;
    target.clear = null;
    target.flow = null;
    target.flows = null;
    target.ll = null;
    target.rvfind = null;
    target.nosearchs = null;

    // Removing listeners drops their references to the activity; all four were set in the
    // constructor, so none is null on the first unbind.
    edSousuoView.setOnClickListener(null);
    edSousuoView = null;
    rlView.setOnClickListener(null);
    rlView = null;
    rlsousuoView.setOnClickListener(null);
    rlsousuoView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
