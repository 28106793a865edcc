package com.obmelix.beauty.module.mine.bank.activity;

import am.widget.multiactiontextview.MultiActionTextView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.ClearEditText;

/**
 * ButterKnife binding for the add-card screen. The constructor looks up each annotated view by id
 * and assigns it to the activity field. For each clickable id it installs a
 * DebouncingOnClickListener that forwards to target.onClick and keeps that view, so unbind can
 * detach the listener. unbind may run only once: it nulls every field and clears every listener.
 */
public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View textSupportBankView;
  private View textNextView;
  private View ivSelectView;
  private View tvRightView;
  private View leftImageView;
  private View layoutBankCameraView;

  @UiThread
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    // Binds against the window's decor view, so the ids are searched in the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has a
    // different type.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.text_bank_add_name, "field 'mTextUserName'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast for the field and
    // reused for the listener.
    View view = Utils.findRequiredView(source, R.id.text_support_bank, "field 'textsupportbank' and method 'onClick'");
    target.textsupportbank = Utils.castView(view, R.id.text_support_bank, "field 'textsupportbank'", TextView.class);
    textSupportBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_bank_add_phone, "field 'mTextPhone'", EditText.class);
    target.mEditBank = Utils.findRequiredViewAsType(source, R.id.edit_bank_add_number, "field 'mEditBank'", ClearEditText.class);
    target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    textNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.mLayoutBankName = Utils.findRequiredViewAsType(source, R.id.layout_bank_name, "field 'mLayoutBankName'", LinearLayout.class);
    target.mViewBankType = Utils.findRequiredView(source, R.id.view_bank_type, "field 'mViewBankType'");
    view = Utils.findRequiredView(source, R.id.iv_bank_select, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.iv_bank_select, "field 'ivSelect'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankAgreement = Utils.findRequiredViewAsType(source, R.id.tv_bank_agreement, "field 'tvBankAgreement'", MultiActionTextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.right_text, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // left_image and layout_bank_camera have no fields; they are bound only to route clicks into
    // onClick.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bank_camera, "method 'onClick'");
    layoutBankCameraView = view;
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
    BankCardAddActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextUserName = null;
    target.textsupportbank = null;
    target.mTextPhone = null;
    target.mEditBank = null;
    target.mTextBankName = null;
    target.mTextNext = null;
    target.mLayoutTop = null;
    target.mLayoutBankName = null;
    target.mViewBankType = null;
    target.ivSelect = null;
    target.tvBankAgreement = null;
    target.tvRight = null;

    // Removing the listeners drops their references to the activity once the screen is unbound.
    textSupportBankView.setOnClickListener(null);
    textSupportBankView = null;
    textNextView.setOnClickListener(null);
    textNextView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    layoutBankCameraView.setOnClickListener(null);
    layoutBankCameraView = null;
  }
}
