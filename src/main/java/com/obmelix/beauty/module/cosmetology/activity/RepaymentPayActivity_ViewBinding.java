/*
 * Binds a RepaymentPayActivity's views to its fields and sends clicks on six views to its single
 * onClick method. The constructor looks each view up by id under the source view, and Utils fails
 * if a view is missing or has the wrong type. Each clickable view is kept in view1 to view6 so
 * that unbind can later detach its listener and clear every field. unbind works once per binding;
 * a second call throws.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.goods.MyRecycleView;

public class RepaymentPayActivity_ViewBinding implements Unbinder {
  private RepaymentPayActivity target;

  /**
   * view1 to view6 hold the click-bound views only so that unbind can remove their listeners; the
   * activity has no field for most of them.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  @UiThread
  public RepaymentPayActivity_ViewBinding(RepaymentPayActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentPayActivity_ViewBinding(final RepaymentPayActivity target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    // text_next needs both a field and a click handler, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    view1 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_repayment_pay_money, "field 'mTextMoney'", TextView.class);
    target.mImageBank = Utils.findRequiredViewAsType(source, R.id.image_repayment_pay_bank, "field 'mImageBank'", ImageView.class);
    target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_pay_bank_name, "field 'mTextBankName'", TextView.class);
    target.mTextBankNumber = Utils.findRequiredViewAsType(source, R.id.text_pay_bank_number, "field 'mTextBankNumber'", TextView.class);
    target.llDefaultCard = Utils.findRequiredViewAsType(source, R.id.ll_default_card, "field 'llDefaultCard'", LinearLayout.class);
    target.llNoCard = Utils.findRequiredViewAsType(source, R.id.ll_no_card, "field 'llNoCard'", LinearLayout.class);
    target.tvBankAdd = Utils.findRequiredViewAsType(source, R.id.text_pay_bank_add, "field 'tvBankAdd'", TextView.class);
    target.ivchoose = Utils.findRequiredViewAsType(source, R.id.ivchoose, "field 'ivchoose'", ImageView.class);
    target.leftImage1 = Utils.findRequiredViewAsType(source, R.id.left_image1, "field 'leftImage1'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MyRecycleView.class);
    // left_image, text_pay_change_bank, rlbankadd, ll_bank_add and rlzfb are bound for clicks
    // only, and all share target.onClick, which has to branch on the view id.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pay_change_bank, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlbankadd, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_add, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlzfb, "method 'onClick'");
    view6 = view;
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
    RepaymentPayActivity target = this.target;
    // Reading target and then nulling it means a repeated unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the activity's view tree be released while the activity
    // object lives on.
    target.mTextTitle = null;
    target.mTextNext = null;
    target.mTextMoney = null;
    target.mImageBank = null;
    target.mTextBankName = null;
    target.mTextBankNumber = null;
    target.llDefaultCard = null;
    target.llNoCard = null;
    target.tvBankAdd = null;
    target.ivchoose = null;
    target.leftImage1 = null;
    target.rv = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
