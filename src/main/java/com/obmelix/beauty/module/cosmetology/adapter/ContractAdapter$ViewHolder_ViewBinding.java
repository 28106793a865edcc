/*
 * Finds the divider, agreement name and status views in a contract row and stores them in
 * ContractAdapter.ViewHolder. unbind sets them back to null and throws IllegalStateException if it
 * is called a second time.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractAdapter.ViewHolder target;

  @UiThread
  public ContractAdapter$ViewHolder_ViewBinding(ContractAdapter.ViewHolder target, View source) {
    this.target = target;

    // viewTop is looked up with findRequiredView, which takes no type, so any View is accepted for
    // view_top. The other two lookups require TextViews.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_agreement_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_agreement_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Setting the target to null first makes a repeated unbind fail at the check above.
    this.target = null;

    target.viewTop = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}
