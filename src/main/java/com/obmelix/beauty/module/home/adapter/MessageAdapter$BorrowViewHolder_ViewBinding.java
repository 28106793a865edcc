/*
 * Connects the six views of a message row to MessageAdapter.BorrowViewHolder and later releases
 * them. The constructor, reached through ButterKnife.bind in the holder, looks each view up by id
 * and stores it in the holder. unbind clears the target first and then every field, so a second
 * call finds no target and throws.
 */
package com.obmelix.beauty.module.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class MessageAdapter$BorrowViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.BorrowViewHolder target;

  @UiThread
  public MessageAdapter$BorrowViewHolder_ViewBinding(MessageAdapter.BorrowViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has a different type, so
    // the layout must hold all six.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'lyItem'", LinearLayout.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.BorrowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivTag = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.lyItem = null;
    target.btDelete = null;
  }
}
