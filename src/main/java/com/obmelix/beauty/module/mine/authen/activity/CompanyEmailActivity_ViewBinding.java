/*
 * Connects CompanyEmailActivity to its views. The constructor looks up the title, the save button
 * and three editors by id and assigns them to the activity's fields. It also routes clicks on the
 * save button and the back image to target.onClick through debounced listeners. unbind() later
 * undoes exactly these assignments and listeners, and may be called once.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.CustomEditText;

public class CompanyEmailActivity_ViewBinding implements Unbinder {
  private CompanyEmailActivity target;

  private View textNextView;

  private View leftImageView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public CompanyEmailActivity_ViewBinding(CompanyEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type. The save
   * button is fetched untyped so the same instance serves both as tvNext and as textNextView for
   * unbinding.
   */
  @UiThread
  public CompanyEmailActivity_ViewBinding(final CompanyEmailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.text_next, "field 'tvNext'", TextView.class);
    textNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", CustomEditText.class);
    target.etPersonEmail = Utils.findRequiredViewAsType(source, R.id.et_person_email, "field 'etPersonEmail'", CustomEditText.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", CustomEditText.class);
    // The back image gets a listener but no field, so leftImageView is the binding's only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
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
    CompanyEmailActivity target = this.target;
    // A second unbind() call finds the target already null and throws instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNext = null;
    target.etCompanyName = null;
    target.etPersonEmail = null;
    target.etCompanyPhone = null;

    // Removing the listeners drops their captured reference to the activity, which the views would
    // otherwise keep alive.
    textNextView.setOnClickListener(null);
    textNextView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
