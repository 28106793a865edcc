/*
 * Connects the views of an UrgentContactActivity2 screen to that activity's fields and to its
 * click handler, and undoes those connections later. The constructor looks up each view by
 * resource id under a root view, casts it, and stores it in a field of the target. It fails fast
 * if an id is absent or a view has the wrong type. Eleven clickable views get a debouncing
 * listener that forwards to target.onClick, and those views are also kept in private fields so
 * unbind can detach the listeners. unbind may run only once; afterwards every view field it set on
 * the target is null.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class UrgentContactActivity2_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Being non-null marks the binding as live, and unbind clears it to
   * stop a second unbind.
   */
  private UrgentContactActivity2 target;

  /**
   * These hold the clickable views only so unbind can remove their listeners. Several of them,
   * such as leftImageView and the first and second contact layouts, have no matching field on the
   * target.
   */
  private View textNextView;
  private View layoutContactThirdRelationView;
  private View layoutContactThirdNameView;
  private View layoutContactThirdPhoneView;
  private View leftImageView;
  private View layoutContactFirstRelationView;
  private View layoutContactFirstNameView;
  private View layoutContactFirstPhoneView;
  private View layoutContactSecondRelationView;
  private View layoutContactSecondNameView;
  private View layoutContactSecondPhoneView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window. The
   * layout must already be inflated, or the first required lookup throws.
   */
  @UiThread
  public UrgentContactActivity2_ViewBinding(UrgentContactActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or wrong view type throws IllegalStateException,
   * naming the field or method in the message, and leaves the target partly bound.
   */
  @UiThread
  public UrgentContactActivity2_ViewBinding(final UrgentContactActivity2 target, View source) {
    this.target = target;

    // Scratch variable reused for each view that both gets a listener and may be stored on the
    // target.
    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    // Fetched untyped first because the same view is cast into the target's field and also kept in
    // textNextView to carry the listener.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    textNextView = view;
    // The library's debouncing listener drops a click that follows another before a re-enable task
    // posted to the main thread runs. It captures the final target, so it reaches the activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // For the first two contacts only the text views become fields. Their clickable row layouts
    // are bound further down with listeners and no field.
    target.mTextRelationFirst = Utils.findRequiredViewAsType(source, R.id.text_contact_first_relation, "field 'mTextRelationFirst'", TextView.class);
    target.mTextNameFirst = Utils.findRequiredViewAsType(source, R.id.text_contact_first_name, "field 'mTextNameFirst'", TextView.class);
    target.mTextPhoneFirst = Utils.findRequiredViewAsType(source, R.id.text_contact_first_phone, "field 'mTextPhoneFirst'", TextView.class);
    target.mTextRelationSecond = Utils.findRequiredViewAsType(source, R.id.text_contact_second_relation, "field 'mTextRelationSecond'", TextView.class);
    target.mTextNameSecond = Utils.findRequiredViewAsType(source, R.id.text_contact_second_name, "field 'mTextNameSecond'", TextView.class);
    target.mTextPhoneSecond = Utils.findRequiredViewAsType(source, R.id.text_contact_second_phone, "field 'mTextPhoneSecond'", TextView.class);
    // The eight images come in right/contact pairs for four positions. None of them gets a click
    // listener.
    target.mImageRightFirst = Utils.findRequiredViewAsType(source, R.id.image_right_first, "field 'mImageRightFirst'", ImageView.class);
    target.mImageContactFirst = Utils.findRequiredViewAsType(source, R.id.image_contact_first, "field 'mImageContactFirst'", ImageView.class);
    target.mImageRightSecond = Utils.findRequiredViewAsType(source, R.id.image_right_second, "field 'mImageRightSecond'", ImageView.class);
    target.mImageContactSecond = Utils.findRequiredViewAsType(source, R.id.image_contact_second, "field 'mImageContactSecond'", ImageView.class);
    target.mImageRightThird = Utils.findRequiredViewAsType(source, R.id.image_right_third, "field 'mImageRightThird'", ImageView.class);
    target.mImageContactThird = Utils.findRequiredViewAsType(source, R.id.image_contact_third, "field 'mImageContactThird'", ImageView.class);
    target.mImageRightFourth = Utils.findRequiredViewAsType(source, R.id.image_right_fourth, "field 'mImageRightFourth'", ImageView.class);
    target.mImageContactFourth = Utils.findRequiredViewAsType(source, R.id.image_contact_fourth, "field 'mImageContactFourth'", ImageView.class);
    target.textContactThirdRelation = Utils.findRequiredViewAsType(source, R.id.text_contact_third_relation, "field 'textContactThirdRelation'", TextView.class);
    // Unlike the first two contacts, each third-contact row layout is both stored on the target as
    // a LinearLayout and made clickable.
    view = Utils.findRequiredView(source, R.id.layout_contact_third_relation, "field 'layoutContactThirdRelation' and method 'onClick'");
    target.layoutContactThirdRelation = Utils.castView(view, R.id.layout_contact_third_relation, "field 'layoutContactThirdRelation'", LinearLayout.class);
    layoutContactThirdRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textContactThirdName = Utils.findRequiredViewAsType(source, R.id.text_contact_third_name, "field 'textContactThirdName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_contact_third_name, "field 'layoutContactThirdName' and method 'onClick'");
    target.layoutContactThirdName = Utils.castView(view, R.id.layout_contact_third_name, "field 'layoutContactThirdName'", LinearLayout.class);
    layoutContactThirdNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textContactThirdPhone = Utils.findRequiredViewAsType(source, R.id.text_contact_third_phone, "field 'textContactThirdPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_contact_third_phone, "field 'layoutContactThirdPhone' and method 'onClick'");
    target.layoutContactThirdPhone = Utils.castView(view, R.id.layout_contact_third_phone, "field 'layoutContactThirdPhone'", LinearLayout.class);
    layoutContactThirdPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list and container are bound as plain fields with no listener. Nothing here sets an
    // adapter or layout manager, so the activity must do that.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Bound only for its click. The private field is the sole reference kept, and unbind needs it
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Every listener in this constructor calls the same target.onClick, so that method has to tell
    // the views apart by clickedView, typically by its id.
    view = Utils.findRequiredView(source, R.id.layout_contact_first_relation, "method 'onClick'");
    layoutContactFirstRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact_first_name, "method 'onClick'");
    layoutContactFirstNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact_first_phone, "method 'onClick'");
    layoutContactFirstPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact_second_relation, "method 'onClick'");
    layoutContactSecondRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact_second_name, "method 'onClick'");
    layoutContactSecondNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact_second_phone, "method 'onClick'");
    layoutContactSecondPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UrgentContactActivity2 target = this.target;
    // A second call finds target already null and throws, so the caller must track that unbind
    // runs exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that a re-entrant or repeated call fails the check above.
    this.target = null;

    // Drops the activity's references to every view this binding set, including rv and ll, so the
    // view tree is not kept alive through them.
    target.mTextTitle = null;
    target.mTextNext = null;
    target.mTextRelationFirst = null;
    target.mTextNameFirst = null;
    target.mTextPhoneFirst = null;
    target.mTextRelationSecond = null;
    target.mTextNameSecond = null;
    target.mTextPhoneSecond = null;
    target.mImageRightFirst = null;
    target.mImageContactFirst = null;
    target.mImageRightSecond = null;
    target.mImageContactSecond = null;
    target.mImageRightThird = null;
    target.mImageContactThird = null;
    target.mImageRightFourth = null;
    target.mImageContactFourth = null;
    target.textContactThirdRelation = null;
    target.layoutContactThirdRelation = null;
    target.textContactThirdName = null;
    target.layoutContactThirdName = null;
    target.textContactThirdPhone = null;
    target.layoutContactThirdPhone = null;
    target.rv = null;
    target.ll = null;

    // Each listener holds the target, so removing them stops clicks after unbind from reaching
    // onClick and breaks that reference from views to the activity.
    textNextView.setOnClickListener(null);
    textNextView = null;
    layoutContactThirdRelationView.setOnClickListener(null);
    layoutContactThirdRelationView = null;
    layoutContactThirdNameView.setOnClickListener(null);
    layoutContactThirdNameView = null;
    layoutContactThirdPhoneView.setOnClickListener(null);
    layoutContactThirdPhoneView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    layoutContactFirstRelationView.setOnClickListener(null);
    layoutContactFirstRelationView = null;
    layoutContactFirstNameView.setOnClickListener(null);
    layoutContactFirstNameView = null;
    layoutContactFirstPhoneView.setOnClickListener(null);
    layoutContactFirstPhoneView = null;
    layoutContactSecondRelationView.setOnClickListener(null);
    layoutContactSecondRelationView = null;
    layoutContactSecondNameView.setOnClickListener(null);
    layoutContactSecondNameView = null;
    layoutContactSecondPhoneView.setOnClickListener(null);
    layoutContactSecondPhoneView = null;
  }
}
