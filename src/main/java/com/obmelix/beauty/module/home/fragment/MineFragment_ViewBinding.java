/*
 * Binds MineFragment's views to its fields and click handler. The constructor looks up each view
 * in the source layout by resource id and casts it to the field's type. For nine clickable views
 * it also installs a debounced listener that forwards to target.onViewClicked. Those nine views
 * are kept in private fields so unbind can later detach their listeners. unbind runs once after
 * construction: it nulls every bound fragment field and clears the listeners, and a second call
 * throws.
 */
package com.obmelix.beauty.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and treats null as the sign that the bindings
   * were already cleared.
   */
  private MineFragment target;

  /**
   * These clickable views are held only so unbind can remove their listeners. Four of them
   * (setting, repayment record, borrow record and phone) have no matching fragment field.
   */
  private View viewLyUser;
  private View viewUserIcon;
  private View viewBorrowNext;
  private View viewExamineManage;
  private View viewBank;
  private View viewSetting;
  private View viewRepaymentRecord;
  private View viewBorrowRecord;
  private View viewPhone;

  /**
   * Runs on the UI thread. Each findRequired call throws if the id is missing from source, and the
   * quoted text names the field or method in that message. A layout lacking any of these ids
   * therefore fails construction instead of leaving a null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Holds each view that needs both a field and a listener, so one lookup serves both the cast
    // and the listener.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    // Looked up as a plain View first because it also gets a listener; castView then checks it
    // against LinearLayout.
    view = Utils.findRequiredView(source, R.id.ly_user, "field 'lyUser' and method 'onViewClicked'");
    target.lyUser = Utils.castView(view, R.id.ly_user, "field 'lyUser'", LinearLayout.class);
    viewLyUser = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once. All nine listeners call the same method, which
    // receives the clicked view and can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_mine_user, "field 'mImageUserIcon' and method 'onViewClicked'");
    target.mImageUserIcon = Utils.castView(view, R.id.image_mine_user, "field 'mImageUserIcon'", ImageView.class);
    viewUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextBorrowTip = Utils.findRequiredViewAsType(source, R.id.text_mine_borrow_tip, "field 'mTextBorrowTip'", TextView.class);
    target.mTextBorrowMoney = Utils.findRequiredViewAsType(source, R.id.text_mine_borrow_money, "field 'mTextBorrowMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_mine_borrow_next, "field 'mTextBorrowNext' and method 'onViewClicked'");
    target.mTextBorrowNext = Utils.castView(view, R.id.text_mine_borrow_next, "field 'mTextBorrowNext'", TextView.class);
    viewBorrowNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutBorrow = Utils.findRequiredViewAsType(source, R.id.layout_borrow_bg, "field 'mLayoutBorrow'", LinearLayout.class);
    target.mTextBorrowStatus = Utils.findRequiredViewAsType(source, R.id.text_mine_borrow_status, "field 'mTextBorrowStatus'", TextView.class);
    target.mTextBorrowTime = Utils.findRequiredViewAsType(source, R.id.text_mine_borrow_time, "field 'mTextBorrowTime'", TextView.class);
    target.mTextGoBank = Utils.findRequiredViewAsType(source, R.id.text_mine_bank, "field 'mTextGoBank'", TextView.class);
    target.mTextBorrowRecord = Utils.findRequiredViewAsType(source, R.id.text_mine_borrow_record, "field 'mTextBorrowRecord'", TextView.class);
    target.mTextRepaymentRecord = Utils.findRequiredViewAsType(source, R.id.text_mine_repayment_record, "field 'mTextRepaymentRecord'", TextView.class);
    target.payinfo = Utils.findRequiredViewAsType(source, R.id.payinfo, "field 'payinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_examine_manage, "field 'llExamineManage' and method 'onViewClicked'");
    target.llExamineManage = Utils.castView(view, R.id.ll_examine_manage, "field 'llExamineManage'", LinearLayout.class);
    viewExamineManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bank, "field 'mLayoutBank' and method 'onViewClicked'");
    target.mLayoutBank = Utils.castView(view, R.id.layout_bank, "field 'mLayoutBank'", LinearLayout.class);
    viewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The setting icon, the two record layouts and the phone text are bound for clicks only; no
    // fragment field receives them.
    view = Utils.findRequiredView(source, R.id.image_setting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_repayment_record, "method 'onViewClicked'");
    viewRepaymentRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_borrow_record, "method 'onViewClicked'");
    viewBorrowRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_mine_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Overrides must call super. Clearing this.target before the fields are reset makes a second
   * call throw instead of working on stale references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer holds the old view tree.
    target.scrollView = null;
    target.tvUser = null;
    target.lyUser = null;
    target.mLayoutTop = null;
    target.refresh = null;
    target.mImageUserIcon = null;
    target.mTextBorrowTip = null;
    target.mTextBorrowMoney = null;
    target.mTextBorrowNext = null;
    target.mLayoutBorrow = null;
    target.mTextBorrowStatus = null;
    target.mTextBorrowTime = null;
    target.mTextGoBank = null;
    target.mTextBorrowRecord = null;
    target.mTextRepaymentRecord = null;
    target.payinfo = null;
    target.llExamineManage = null;
    target.mLayoutBank = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // fragment.
    viewLyUser.setOnClickListener(null);
    viewLyUser = null;
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewBorrowNext.setOnClickListener(null);
    viewBorrowNext = null;
    viewExamineManage.setOnClickListener(null);
    viewExamineManage = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewRepaymentRecord.setOnClickListener(null);
    viewRepaymentRecord = null;
    viewBorrowRecord.setOnClickListener(null);
    viewBorrowRecord = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
