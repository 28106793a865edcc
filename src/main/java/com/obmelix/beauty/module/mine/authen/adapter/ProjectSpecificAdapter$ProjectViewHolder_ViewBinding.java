/*
 * Wires the four views of one project row into a ProjectSpecificAdapter.ProjectViewHolder and
 * later releases them. The constructor fills the holder's fields from the row view by id. unbind
 * clears those fields and this binding's own reference, so it can run only once per binding.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ProjectSpecificAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
  private ProjectSpecificAdapter.ProjectViewHolder target;

  @UiThread
  public ProjectSpecificAdapter$ProjectViewHolder_ViewBinding(
      ProjectSpecificAdapter.ProjectViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredView throws if the id is absent from source, and the quoted field name
    // goes into that error message.
    target.viewTop = Utils.findRequiredView(source, R.id.view_project_specific, "field 'viewTop'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_project_specific, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_project_select, "field 'ivSelect'", ImageView.class);
    target.llSpecific = Utils.findRequiredViewAsType(source, R.id.ll_project_specific, "field 'llSpecific'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSpecificAdapter.ProjectViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvName = null;
    target.ivSelect = null;
    target.llSpecific = null;
  }
}
