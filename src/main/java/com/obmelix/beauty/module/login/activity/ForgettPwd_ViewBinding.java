/*
 * Connects a ForgettPwd screen to its layout. The constructor looks up nine required views into
 * the target's fields and gives five views debouncing click listeners, each forwarding to
 * target.onViewClicked; unbind reverses both steps. The five clickable views are also kept in this
 * object's own fields, so unbind can still detach their listeners after the target's references
 * are cleared. Binding must happen after the layout is in place, and unbind may run only once.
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

public class ForgettPwd_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ForgettPwd target;

  private View viewGetCode;

  private View viewIv;

  private View viewLeftImage;

  private View viewLogin;

  private View viewLoginAgreement;

  @UiThread
  public ForgettPwd_ViewBinding(ForgettPwd target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgettPwd_ViewBinding(final ForgettPwd target, View source) {
    this.target = target;

    View view;
    target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
    target.mTextLogin = Utils.findRequiredViewAsType(source, R.id.text_login_phone, "field 'mTextLogin'", ClearEditText.class);
    target.mTextCode = Utils.findRequiredViewAsType(source, R.id.text_login_code, "field 'mTextCode'", ClearEditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", ClearEditText.class);
    target.centertext = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centertext'", TextView.class);
    // This view is both a field and a click source, so it is looked up once as a plain View, cast
    // for the field and kept in viewGetCode so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.text_login_get_code, "field 'mTextGetCode' and method 'onViewClicked'");
    target.mTextGetCode = Utils.castView(view, R.id.text_login_get_code, "field 'mTextGetCode'", TextView.class);
    viewGetCode = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until its
    // posted re-enable runs, then calls the shared onViewClicked, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextAgreement = Utils.findRequiredViewAsType(source, R.id.text_login_agreement, "field 'mTextAgreement'", MultiActionTextView.class);
    target.mImageSelecat = Utils.findRequiredViewAsType(source, R.id.image_login_select, "field 'mImageSelecat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    viewIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // left_image, tv_login and layout_login_agreement have no field on the target; they are found
    // only to attach the listener and are stored here for unbind.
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
  }

  @CallSuper
  @Override
  public void unbind() {
    ForgettPwd target = this.target;
    // A second unbind call fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields lets the views be collected even if the target object
    // outlives its layout.
    target.mViewTitle = null;
    target.mTextLogin = null;
    target.mTextCode = null;
    target.pwd = null;
    target.centertext = null;
    target.mTextGetCode = null;
    target.mTextAgreement = null;
    target.mImageSelecat = null;
    target.iv = null;

    // Listeners come off before the view references are dropped, because each listener captures
    // the target and would otherwise keep it reachable from the views.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewIv.setOnClickListener(null);
    viewIv = null;
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewLoginAgreement.setOnClickListener(null);
    viewLoginAgreement = null;
  }
}
