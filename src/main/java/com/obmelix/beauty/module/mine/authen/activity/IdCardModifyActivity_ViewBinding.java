/*
 * ButterKnife binding for IdCardModifyActivity: the constructor looks up each annotated view in
 * the source view, assigns it to the activity's fields and routes clicks on the confirm text and
 * the back image to onClick. unbind reverses this, clearing the fields and listeners.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class IdCardModifyActivity_ViewBinding implements Unbinder {
  private IdCardModifyActivity target;

  private View mTextNextView;

  private View mLeftImageView;

  @UiThread
  public IdCardModifyActivity_ViewBinding(IdCardModifyActivity target) {
    // Uses the window's decor view as the root, so all bound ids must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardModifyActivity_ViewBinding(final IdCardModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the string names the field in that error.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_modify_name, "field 'mEditName'", EditText.class);
    target.mEditSex = Utils.findRequiredViewAsType(source, R.id.text_modify_sex, "field 'mEditSex'", EditText.class);
    target.mEditBirthday = Utils.findRequiredViewAsType(source, R.id.text_modify_birthday, "field 'mEditBirthday'", EditText.class);
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_modify_address, "field 'mEditAddress'", EditText.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.edit_modify_card, "field 'mEditIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    mTextNextView = view;
    // The debouncing listener drops clicks arriving right after another, on top of the activity's
    // own double-click check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image has no field; only its view is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    mLeftImageView = view;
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
    IdCardModifyActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mEditName = null;
    target.mEditSex = null;
    target.mEditBirthday = null;
    target.mEditAddress = null;
    target.mEditIdCard = null;
    target.mTextNext = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous click
    // handlers.
    mTextNextView.setOnClickListener(null);
    mTextNextView = null;
    mLeftImageView.setOnClickListener(null);
    mLeftImageView = null;
  }
}
