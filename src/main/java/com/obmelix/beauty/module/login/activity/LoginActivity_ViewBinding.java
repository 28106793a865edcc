/*
 * Connects LoginActivity's annotated fields to views found under a root view, routes clicks on
 * five views to its onViewClicked, and later undoes all of it. The constructor looks up each view,
 * failing when a required one is absent, assigns the fields, and installs a debouncing click
 * listener on each clickable view while keeping that view in a field. unbind may run once: it
 * nulls the activity's fields, removes each listener and drops the saved views, and a second call
 * throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener, even for
   * views the activity holds no field for.
   */
  private View view7f0802cf;

  private View view7f0800c5;

  private View view7f080190;

  private View view7f080358;

  private View view7f080174;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what findRequiredView reports if the id is missing from the
    // layout, so a missing id fails here at bind time rather than as a null later.
    target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.mTextLogin = Utils.findRequiredViewAsType(source, R.id.text_login_phone, "field 'mTextLogin'", ClearEditText.class);
    target.mTextCode = Utils.findRequiredViewAsType(source, R.id.text_login_code, "field 'mTextCode'", ClearEditText.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    // Views that are both a field and a click target are looked up once, cast to their field type,
    // saved for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.text_login_get_code, "field 'mTextGetCode' and method 'onViewClicked'");
    target.mTextGetCode = Utils.castView(view, R.id.text_login_get_code, "field 'mTextGetCode'", TextView.class);
    view7f0802cf = view;
    // Every listener forwards to the same onViewClicked, which tells views apart by id; the ids
    // bound here must match the @OnClick list in LoginActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpwd, "field 'forgetpwd' and method 'onViewClicked'");
    target.forgetpwd = Utils.castView(view, R.id.forgetpwd, "field 'forgetpwd'", TextView.class);
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.centertext = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centertext'", TextView.class);
    target.mTextAgreement = Utils.findRequiredViewAsType(source, R.id.text_login_agreement, "field 'mTextAgreement'", MultiActionTextView.class);
    target.mImageSelecat = Utils.findRequiredViewAsType(source, R.id.image_login_select, "field 'mImageSelecat'", ImageView.class);
    // left_image, tv_login and layout_login_agreement have no field in LoginActivity, so the saved
    // view is their only reference here.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
    view7f080190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view7f080358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_agreement, "method 'onViewClicked'");
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a double unbind, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitle = null;
    target.mTextLogin = null;
    target.mTextCode = null;
    target.logo = null;
    target.mTextGetCode = null;
    target.forgetpwd = null;
    target.centertext = null;
    target.mTextAgreement = null;
    target.mImageSelecat = null;

    // Removing the listeners stops clicks on still-attached views from reaching an activity whose
    // fields are now null.
    view7f0802cf.setOnClickListener(null);
    view7f0802cf = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
    view7f080358.setOnClickListener(null);
    view7f080358 = null;
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
  }
}
