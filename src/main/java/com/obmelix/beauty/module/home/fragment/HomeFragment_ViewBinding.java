/*
 * Looks up the home screen's views in a root view, assigns them to a HomeFragment's fields, and
 * wires four of them to that fragment's onClick. The constructor does all lookups and listener
 * setup at once, keeping the four clickable views in private fields. unbind reverses this by
 * nulling the fragment's view fields and detaching those listeners. It may run only once per
 * instance.
 */
package com.obmelix.beauty.module.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.banner.BannerViewPager;
import com.obmelix.beauty.components.view.goods.MyRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks bindings that are already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view later.
   */
  private View viewHomeTvAddress;

  private View viewButtonApply;

  private View viewImageMessage;

  private View viewSousuo;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field assignment and a click listener,
    // or a listener only.
    View view;
    // Each required lookup throws if the id is absent from source, and the quoted description
    // names the field in that error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'bannerNormal'", BannerViewPager.class);
    target.mRecyclerNavigation = Utils.findRequiredViewAsType(source, R.id.home_recycler_navigation, "field 'mRecyclerNavigation'", RecyclerView.class);
    target.mRecyclerRecommend = Utils.findRequiredViewAsType(source, R.id.home_recycler_recommend, "field 'mRecyclerRecommend'", MyRecycleView.class);
    target.mLayoutRecommend = Utils.findRequiredViewAsType(source, R.id.layout_home_recommend, "field 'mLayoutRecommend'", FrameLayout.class);
    // No cast is needed here, because the field holds a plain View.
    target.mViewRecommend = Utils.findRequiredView(source, R.id.view_recommend, "field 'mViewRecommend'");
    target.mTextSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'mTextSwitcher'", TextSwitcher.class);
    target.llTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_container, "field 'llTitleContainer'", LinearLayout.class);
    target.homeborderfragment = Utils.findRequiredViewAsType(source, R.id.home_border_fragment, "field 'homeborderfragment'", LinearLayout.class);
    // The lookup and the cast are separate steps because this same view also receives a listener
    // below.
    view = Utils.findRequiredView(source, R.id.home_tv_address, "field 'homeTvAddress' and method 'onClick'");
    target.homeTvAddress = Utils.castView(view, R.id.home_tv_address, "field 'homeTvAddress'", TextView.class);
    viewHomeTvAddress = view;
    // Every listener forwards to the one target.onClick, so that method has to tell the four views
    // apart from the clicked argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_apply, "field 'buttonApply' and method 'onClick'");
    target.buttonApply = Utils.castView(view, R.id.button_apply, "field 'buttonApply'", TextView.class);
    viewButtonApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llapply = Utils.findRequiredViewAsType(source, R.id.llapply, "field 'llapply'", LinearLayout.class);
    // This view and sousuo get only a listener, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.image_message, "method 'onClick'");
    viewImageMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sousuo, "method 'onClick'");
    viewSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the fragment's view fields and removes the click listeners, so the views and fragment
   * stop referencing each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind fails here instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.bannerNormal = null;
    target.mRecyclerNavigation = null;
    target.mRecyclerRecommend = null;
    target.mLayoutRecommend = null;
    target.mViewRecommend = null;
    target.mTextSwitcher = null;
    target.llTitleContainer = null;
    target.homeborderfragment = null;
    target.homeTvAddress = null;
    target.buttonApply = null;
    target.llapply = null;

    // Removing each listener drops the anonymous class that captured target, so the view no longer
    // keeps the fragment reachable.
    viewHomeTvAddress.setOnClickListener(null);
    viewHomeTvAddress = null;
    viewButtonApply.setOnClickListener(null);
    viewButtonApply = null;
    viewImageMessage.setOnClickListener(null);
    viewImageMessage = null;
    viewSousuo.setOnClickListener(null);
    viewSousuo = null;
  }
}
