/*
 * Connects ContactsListActivity's four view fields to views found by id under a root view and
 * sends clicks on the back image to the activity's onClick. unbind undoes all of it. The
 * one-argument constructor uses the window's decor view as that root, and unbind throws
 * IllegalStateException if it is called a second time.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.SideBar;

public class ContactsListActivity_ViewBinding implements Unbinder {
  private ContactsListActivity target;
  
  /**
   * Holds the back image so unbind can remove its click listener.
   */
  private View view2131231120;
  
  @UiThread
  public ContactsListActivity_ViewBinding(ContactsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public ContactsListActivity_ViewBinding(final ContactsListActivity target, View source) {
    this.target = target;
    
    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'",
        TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'",
        ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'",
        SideBar.class);
    target.tvSidebar = Utils.findRequiredViewAsType(source, R.id.tv_sidebar, "field 'tvSidebar'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view2131231120 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding,
    // which sits on top of the activity's own ButtonUtils check.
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
    ContactsListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeat unbind fails at the check above.
    this.target = null;
    
    target.centerText = null;
    target.recycle = null;
    target.sideBar = null;
    target.tvSidebar = null;
    
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
  }
}
