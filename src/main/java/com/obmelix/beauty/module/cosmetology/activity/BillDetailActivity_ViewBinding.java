/*
 * Connects BillDetailActivity to its layout; ButterKnife.bind in the activity's onCreate creates
 * it with the window's decor view as the root. Each required id under the root is assigned to the
 * matching activity field. Clicks on left_image, text_next and leftbill are sent to the activity's
 * onClick through debounced listeners. The three clicked views are kept so unbind can detach their
 * listeners, and unbind clears every field and works only once. Any listed id missing from the
 * layout, or a view of the wrong type, makes the constructor throw.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  private BillDetailActivity target;

  /**
   * These three fields exist only so unbind can remove the click listeners it set.
   */
  private View leftImageView;

  private View textNextView;

  private View leftbillView;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // The decor view is the root of the whole window, so every bound id is searched across the
    // full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the leftImage field and the back click; the quoted text appears in
    // the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.left_image, "field 'leftImage' and method 'onClick'");
    target.leftImage = Utils.castView(view, R.id.left_image, "field 'leftImage'", ImageView.class);
    leftImageView = view;
    // The debounced listener turns a burst of taps into one onClick, on top of the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.leftImage1 = Utils.findRequiredViewAsType(source, R.id.left_image1, "field 'leftImage1'", ImageView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    // viewTitle is declared as a plain View, so no cast is needed.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.textRepaymentPayMoney = Utils.findRequiredViewAsType(source, R.id.text_repayment_pay_money, "field 'textRepaymentPayMoney'", TextView.class);
    target.borrowRecord = Utils.findRequiredViewAsType(source, R.id.borrow_record, "field 'borrowRecord'", TextView.class);
    target.imageRepaymentPayBank = Utils.findRequiredViewAsType(source, R.id.image_repayment_pay_bank, "field 'imageRepaymentPayBank'", ImageView.class);
    target.textPayBankName = Utils.findRequiredViewAsType(source, R.id.text_pay_bank_name, "field 'textPayBankName'", TextView.class);
    target.textPayBankNumber = Utils.findRequiredViewAsType(source, R.id.text_pay_bank_number, "field 'textPayBankNumber'", TextView.class);
    target.textPayChangeBank = Utils.findRequiredViewAsType(source, R.id.text_pay_change_bank, "field 'textPayChangeBank'", TextView.class);
    target.llDefaultCard = Utils.findRequiredViewAsType(source, R.id.ll_default_card, "field 'llDefaultCard'", LinearLayout.class);
    target.llBankAdd = Utils.findRequiredViewAsType(source, R.id.ll_bank_add, "field 'llBankAdd'", LinearLayout.class);
    target.llNoCard = Utils.findRequiredViewAsType(source, R.id.ll_no_card, "field 'llNoCard'", LinearLayout.class);
    target.textPayBankAdd = Utils.findRequiredViewAsType(source, R.id.text_pay_bank_add, "field 'textPayBankAdd'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.shouldpay = Utils.findRequiredViewAsType(source, R.id.shouldpay, "field 'shouldpay'", TextView.class);
    target.duefee = Utils.findRequiredViewAsType(source, R.id.duefee, "field 'duefee'", TextView.class);
    target.gobill = Utils.findRequiredViewAsType(source, R.id.gobill, "field 'gobill'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tveoverdue = Utils.findRequiredViewAsType(source, R.id.tveoverdue, "field 'tveoverdue'", TextView.class);
    // text_next is both a field, relabelled in configViews, and the pay trigger.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    textNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rldue = Utils.findRequiredViewAsType(source, R.id.rldue, "field 'rldue'", RelativeLayout.class);
    // leftbill has no field in the activity; it is looked up only to attach the bill-list click.
    view = Utils.findRequiredView(source, R.id.leftbill, "method 'onClick'");
    leftbillView = view;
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
    BillDetailActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views once the bindings are released.
    target.leftImage = null;
    target.leftImage1 = null;
    target.centerText = null;
    target.rightImage = null;
    target.rightText = null;
    target.viewTitle = null;
    target.layoutTitle = null;
    target.textRepaymentPayMoney = null;
    target.borrowRecord = null;
    target.imageRepaymentPayBank = null;
    target.textPayBankName = null;
    target.textPayBankNumber = null;
    target.textPayChangeBank = null;
    target.llDefaultCard = null;
    target.llBankAdd = null;
    target.llNoCard = null;
    target.textPayBankAdd = null;
    target.period = null;
    target.shouldpay = null;
    target.duefee = null;
    target.gobill = null;
    target.tv = null;
    target.tveoverdue = null;
    target.textNext = null;
    target.rldue = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous click classes.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    textNextView.setOnClickListener(null);
    textNextView = null;
    leftbillView.setOnClickListener(null);
    leftbillView = null;
  }
}
