/*
 * Wires BaseMessageActivity to its layout. The constructor looks up each required view by id under
 * a root view and assigns it to the activity's fields. It also attaches debounced click listeners
 * that all call the single target.onViewClicked(View), so the activity has to tell the clicked
 * views apart by id. The binding keeps its own references to the eighteen clickable views so that
 * unbind() can detach their listeners later. The constructor must run on the UI thread after the
 * content view exists, and unbind() may run only once after that.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.CustomEditText;

public class BaseMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and cleared first in unbind(), where a null
   * value marks the binding as already released.
   */
  private BaseMessageActivity target;

  /**
   * The references from here through layoutCompanyPhoneView point to views that are both assigned
   * to an activity field and given a click listener. The binding keeps them so unbind() can still
   * remove the listener after the activity field is nulled.
   */
  private View textNextView;

  private View layoutSpouseMsgView;

  private View layoutEducationView;

  private View layoutWorkyearView;

  private View layoutIndustryView;

  private View layoutCarrerView;

  private View layoutCompanyPhoneView;

  /**
   * From leftImageView on, the views have a click listener but no activity field, so these
   * references are the only handle unbind() has on them.
   */
  private View leftImageView;

  private View layoutHouseAddressView;

  private View layoutMarryView;

  private View layoutHouseMsgView;

  private View layoutMonthWagesView;

  private View layoutDebtView;

  private View layoutCompanyNameView;

  private View layoutRepaymentView;

  private View layoutEmploymentView;

  private View layoutCompanyAddressView;

  private View layoutPersonEmailView;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole activity
   * window. Calling this before the content view is inflated makes the first required lookup fail.
   */
  @UiThread
  public BaseMessageActivity_ViewBinding(BaseMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding against any root view. The source must contain every id looked up
   * here, because each findRequired call throws when its id is absent. A missing id therefore
   * stops binding partway, with the earlier fields already set.
   */
  @UiThread
  public BaseMessageActivity_ViewBinding(final BaseMessageActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs its listener kept, whether or not it is also assigned
    // to a field.
    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    target.mTextHouseAddress = Utils.findRequiredViewAsType(source, R.id.text_house_address, "field 'mTextHouseAddress'", TextView.class);
    target.mTextMarry = Utils.findRequiredViewAsType(source, R.id.text_marry, "field 'mTextMarry'", TextView.class);
    target.mTextSpouseMsg = Utils.findRequiredViewAsType(source, R.id.text_spouse_msg, "field 'mTextSpouseMsg'", TextView.class);
    target.mTextHouseMsg = Utils.findRequiredViewAsType(source, R.id.text_house_msg, "field 'mTextHouseMsg'", TextView.class);
    // The wage and debt fields are bound as EditText, unlike the TextView fields around them. The
    // views at these ids must be EditText or a subclass, otherwise the type check in the lookup
    // throws.
    target.mTextMonthWages = Utils.findRequiredViewAsType(source, R.id.text_month_wages, "field 'mTextMonthWages'", EditText.class);
    target.mTextFamilyDebt = Utils.findRequiredViewAsType(source, R.id.text_family_debt, "field 'mTextFamilyDebt'", EditText.class);
    target.mTextRepayment = Utils.findRequiredViewAsType(source, R.id.text_repayment, "field 'mTextRepayment'", TextView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.mTextEmployment = Utils.findRequiredViewAsType(source, R.id.text_employment, "field 'mTextEmployment'", TextView.class);
    // The quoted text only feeds the exception message of a failed lookup; it has no effect on
    // which field is assigned.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    // findRequiredView fetches the view untyped, so the same instance can be cast into mTextNext
    // and also kept in textNextView for unbinding.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onViewClicked'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    textNextView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread. Its flag is shared by all instances, so rapid taps across these views
    // produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not this.target. It keeps
        // calling the activity even after unbind() nulls the binding's field, until the listener
        // itself is removed.
        target.onViewClicked(v);
      }
    });
    // Both detailed-address editors are bound as the app's CustomEditText, so the layout must
    // declare that class, or a subclass, at these ids.
    target.mEditDetailedAddress = Utils.findRequiredViewAsType(source, R.id.edit_detailed_address, "field 'mEditDetailedAddress'", CustomEditText.class);
    target.mLayoutDetailedAddress = Utils.findRequiredViewAsType(source, R.id.layout_detailed_address, "field 'mLayoutDetailedAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_spouse_msg, "field 'mLayoutSpouseMsg' and method 'onViewClicked'");
    target.mLayoutSpouseMsg = Utils.castView(view, R.id.layout_spouse_msg, "field 'mLayoutSpouseMsg'", LinearLayout.class);
    layoutSpouseMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutCompany = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'mLayoutCompany'", LinearLayout.class);
    target.tv_person_email = Utils.findRequiredViewAsType(source, R.id.tv_person_email, "field 'tvEmail'", TextView.class);
    target.et_company_detail_address = Utils.findRequiredViewAsType(source, R.id.et_company_detail_address, "field 'etCompanyDetailAddress'", CustomEditText.class);
    target.text_education = Utils.findRequiredViewAsType(source, R.id.text_education, "field 'textEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_education, "field 'layoutEducation' and method 'onViewClicked'");
    target.layout_education = Utils.castView(view, R.id.layout_education, "field 'layoutEducation'", LinearLayout.class);
    layoutEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text_workyear = Utils.findRequiredViewAsType(source, R.id.text_workyear, "field 'textWorkyear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_workyear, "field 'layoutWorkyear' and method 'onViewClicked'");
    target.layout_workyear = Utils.castView(view, R.id.layout_workyear, "field 'layoutWorkyear'", LinearLayout.class);
    layoutWorkyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text_industry = Utils.findRequiredViewAsType(source, R.id.text_industry, "field 'textIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_industry, "field 'layoutIndustry' and method 'onViewClicked'");
    target.layout_industry = Utils.castView(view, R.id.layout_industry, "field 'layoutIndustry'", LinearLayout.class);
    layoutIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text_carrer = Utils.findRequiredViewAsType(source, R.id.text_carrer, "field 'textCarrer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_carrer, "field 'layoutCarrer' and method 'onViewClicked'");
    target.layout_carrer = Utils.castView(view, R.id.layout_carrer, "field 'layoutCarrer'", LinearLayout.class);
    layoutCarrerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company_phone, "field 'layoutcompanyphone' and method 'onViewClicked'");
    target.layout_company_phone = Utils.castView(view, R.id.layout_company_phone, "field 'layoutcompanyphone'", LinearLayout.class);
    layoutCompanyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_company_phone = Utils.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvcompanyphone'", TextView.class);
    // From here on, views are looked up only to attach a listener. The description names just the
    // method, so a missing id is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These click-only layouts route into the same onViewClicked as the field-backed ones, so the
    // view id is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.layout_house_address, "method 'onViewClicked'");
    layoutHouseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_marry, "method 'onViewClicked'");
    layoutMarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_house_msg, "method 'onViewClicked'");
    layoutHouseMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_month_wages, "method 'onViewClicked'");
    layoutMonthWagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_debt, "method 'onViewClicked'");
    layoutDebtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company_name, "method 'onViewClicked'");
    layoutCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_repayment, "method 'onViewClicked'");
    layoutRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_employment, "method 'onViewClicked'");
    layoutEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company_address, "method 'onViewClicked'");
    layoutCompanyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_person_email, "method 'onViewClicked'");
    layoutPersonEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second call
    // therefore throws IllegalStateException instead of touching already cleared views.
    BaseMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field assigned in the constructor so the activity stops referencing its
    // views. Click-only views never had a field and do not appear here.
    target.mTextTitle = null;
    target.mTextHouseAddress = null;
    target.mTextMarry = null;
    target.mTextSpouseMsg = null;
    target.mTextHouseMsg = null;
    target.mTextMonthWages = null;
    target.mTextFamilyDebt = null;
    target.mTextRepayment = null;
    target.tvaddress = null;
    target.tv2 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv3 = null;
    target.mTextEmployment = null;
    target.tv_company_name = null;
    target.tv_company_address = null;
    target.mTextNext = null;
    target.mEditDetailedAddress = null;
    target.mLayoutDetailedAddress = null;
    target.mLayoutSpouseMsg = null;
    target.mLayoutCompany = null;
    target.tv_person_email = null;
    target.et_company_detail_address = null;
    target.text_education = null;
    target.layout_education = null;
    target.text_workyear = null;
    target.layout_workyear = null;
    target.text_industry = null;
    target.layout_industry = null;
    target.text_carrer = null;
    target.layout_carrer = null;
    target.layout_company_phone = null;
    target.tv_company_phone = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity, and the views would otherwise keep it reachable for as long as they
    // live.
    textNextView.setOnClickListener(null);
    textNextView = null;
    layoutSpouseMsgView.setOnClickListener(null);
    layoutSpouseMsgView = null;
    layoutEducationView.setOnClickListener(null);
    layoutEducationView = null;
    layoutWorkyearView.setOnClickListener(null);
    layoutWorkyearView = null;
    layoutIndustryView.setOnClickListener(null);
    layoutIndustryView = null;
    layoutCarrerView.setOnClickListener(null);
    layoutCarrerView = null;
    layoutCompanyPhoneView.setOnClickListener(null);
    layoutCompanyPhoneView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    layoutHouseAddressView.setOnClickListener(null);
    layoutHouseAddressView = null;
    layoutMarryView.setOnClickListener(null);
    layoutMarryView = null;
    layoutHouseMsgView.setOnClickListener(null);
    layoutHouseMsgView = null;
    layoutMonthWagesView.setOnClickListener(null);
    layoutMonthWagesView = null;
    layoutDebtView.setOnClickListener(null);
    layoutDebtView = null;
    layoutCompanyNameView.setOnClickListener(null);
    layoutCompanyNameView = null;
    layoutRepaymentView.setOnClickListener(null);
    layoutRepaymentView = null;
    layoutEmploymentView.setOnClickListener(null);
    layoutEmploymentView = null;
    layoutCompanyAddressView.setOnClickListener(null);
    layoutCompanyAddressView = null;
    layoutPersonEmailView.setOnClickListener(null);
    layoutPersonEmailView = null;
  }
}
