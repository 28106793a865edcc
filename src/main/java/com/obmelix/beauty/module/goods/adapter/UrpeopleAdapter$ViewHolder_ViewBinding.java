/*
 * Binds the six views of one contact row in UrpeopleAdapter.ViewHolder by resource id and later
 * clears them. The constructor finds each id inside the row view, checks its class and writes it
 * into the holder's matching field. unbind nulls those fields and this binding's own reference, so
 * each binding can be unbound only once.
 */
package com.obmelix.beauty.module.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class UrpeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UrpeopleAdapter.ViewHolder target;

  @UiThread
  public UrpeopleAdapter$ViewHolder_ViewBinding(UrpeopleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found has another class. The
    // quoted string names the field in that error message.
    target.textContactThirdRelation = Utils.findRequiredViewAsType(source, R.id.text_contact_third_relation, "field 'textContactThirdRelation'", TextView.class);
    target.layoutContactThirdRelation = Utils.findRequiredViewAsType(source, R.id.layout_contact_third_relation, "field 'layoutContactThirdRelation'", LinearLayout.class);
    target.textContactThirdName = Utils.findRequiredViewAsType(source, R.id.text_contact_third_name, "field 'textContactThirdName'", TextView.class);
    target.layoutContactThirdName = Utils.findRequiredViewAsType(source, R.id.layout_contact_third_name, "field 'layoutContactThirdName'", LinearLayout.class);
    target.textContactThirdPhone = Utils.findRequiredViewAsType(source, R.id.text_contact_third_phone, "field 'textContactThirdPhone'", TextView.class);
    target.layoutContactThirdPhone = Utils.findRequiredViewAsType(source, R.id.layout_contact_third_phone, "field 'layoutContactThirdPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrpeopleAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding reaches this line with target already null, so it fails
    // here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContactThirdRelation = null;
    target.layoutContactThirdRelation = null;
    target.textContactThirdName = null;
    target.layoutContactThirdName = null;
    target.textContactThirdPhone = null;
    target.layoutContactThirdPhone = null;
  }
}
