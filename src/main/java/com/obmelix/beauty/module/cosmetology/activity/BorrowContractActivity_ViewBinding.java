/*
 * Connects BorrowContractActivity to its layout: it fills the title field and wires six clickable
 * views. Each of the six views gets a DebouncingOnClickListener that forwards to target.onClick.
 * Those views are kept in fields so unbind can later detach their listeners. Construct once with
 * the activity's views in place, and call unbind at most once.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class BorrowContractActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null here to detect a second call.
   */
  private BorrowContractActivity target;

  /**
   * The six view fields exist only so unbind can remove the listeners set in the constructor.
   */
  private View viewLeftImage;

  private View viewPersonBorrow;

  private View viewCollectionAccount;

  private View viewTransfer;

  private View viewPersonAuth;

  private View viewGuaranteeApply;

  @UiThread
  public BorrowContractActivity_ViewBinding(BorrowContractActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowContractActivity_ViewBinding(final BorrowContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if center_text is missing or is not a TextView, so a layout
    // change fails at binding time rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    viewLeftImage = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runs on the main thread.
    // That is a second guard on top of the ButtonUtils check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_person_borrow, "method 'onClick'");
    viewPersonBorrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_collection_account, "method 'onClick'");
    viewCollectionAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_transfer, "method 'onClick'");
    viewTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_person_auth, "method 'onClick'");
    viewPersonAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_guarantee_apply, "method 'onClick'");
    viewGuaranteeApply = view;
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
    BorrowContractActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to
    // target.
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
    viewPersonBorrow.setOnClickListener(null);
    viewPersonBorrow = null;
    viewCollectionAccount.setOnClickListener(null);
    viewCollectionAccount = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
    viewPersonAuth.setOnClickListener(null);
    viewPersonAuth = null;
    viewGuaranteeApply.setOnClickListener(null);
    viewGuaranteeApply = null;
  }
}
