/*
 * Connects a Login2Activity to its layout. The constructor finds nine required views for the
 * activity's fields and gives seven views debouncing click listeners that all call
 * target.onViewClicked; unbind clears those fields and detaches the listeners. The seven click ids
 * match the ones Login2Activity's handler switches on, so a new case there needs a matching lookup
 * and listener here. Each clickable view is kept in a field of this object so unbind can reach it
 * after the target's fields are null, and unbind may run only once.
 */
package com.obmelix.beauty.module.login.activity;

import am.widget.multiactiontextview.MultiActionTextView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.ClearEditText;

public class Login2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private Login2Activity target;

  private View viewIv;

  private View viewGetCode;

  private View viewLeftImage;

  private View viewLogin;

  private View viewLoginAgreement;

  private View viewSmsLogin;

  private View viewLoginType;

  @UiThread
  public Login2Activity_ViewBinding(Login2Activity target) {
    // The decor view is the search root, so setContentView must have run first or the required
    // lookups throw for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Login2Activity_ViewBinding(final Login2Activity target, View source) {
    this.target = target;

    View view;
    target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    // iv is both a field and a click source, so it is fetched once, cast for the field and stored
    // in viewIv.
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    viewIv = view;
    // Every listener forwards to the same onViewClicked. ButterKnife's debouncing base class
    // ignores a click on any debounced view that comes before the previous click's posted
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextLogin = Utils.findRequiredViewAsType(source, R.id.text_login_phone, "field 'mTextLogin'", ClearEditText.class);
    target.mTextCode = Utils.findRequiredViewAsType(source, R.id.text_login_code, "field 'mTextCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.text_login_get_code, "field 'mTextGetCode' and method 'onViewClicked'");
    target.mTextGetCode = Utils.castView(view, R.id.text_login_get_code, "field 'mTextGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextAgreement = Utils.findRequiredViewAsType(source, R.id.text_login_agreement, "field 'mTextAgreement'", MultiActionTextView.class);
    target.centertext = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centertext'", TextView.class);
    target.mImageSelecat = Utils.findRequiredViewAsType(source, R.id.image_login_select, "field 'mImageSelecat'", ImageView.class);
    // findRequiredViewAsType throws IllegalStateException naming the field if the view is missing
    // or of another type, so a layout change fails here at bind time rather than later with a null
    // field.
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
    viewLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_agreement, "method 'onViewClicked'");
    viewLoginAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // smglogin and logintype have no field on the activity; they are looked up only to attach the
    // listener and are stored for unbind.
    view = Utils.findRequiredView(source, R.id.smglogin, "method 'onViewClicked'");
    viewSmsLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logintype, "method 'onViewClicked'");
    viewLoginType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    Login2Activity target = this.target;
    // A second unbind throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitle = null;
    target.iv = null;
    target.mTextLogin = null;
    target.mTextCode = null;
    target.mTextGetCode = null;
    target.mTextAgreement = null;
    target.centertext = null;
    target.mImageSelecat = null;
    target.pwd = null;

    // Listeners come off before the stored views are dropped, because each listener captures the
    // target and would keep it reachable through the view tree.
    viewIv.setOnClickListener(null);
    viewIv = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewLoginAgreement.setOnClickListener(null);
    viewLoginAgreement = null;
    viewSmsLogin.setOnClickListener(null);
    viewSmsLogin = null;
    viewLoginType.setOnClickListener(null);
    viewLoginType = null;
  }
}
