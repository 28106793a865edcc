/*
 * Binds an UploadDataActivity to its layout. Each required view is looked up by id under a root
 * view and stored in a field of the activity, and five views get click listeners that all forward
 * to the activity's single onClick. The clickable views are also kept here so that unbind can
 * detach their listeners and then null every field it set on the activity. The layout must already
 * be in place when the binding is built, and unbind may run only once per binding.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.FrameLayout;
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

public class UploadDataActivity_ViewBinding implements Unbinder {
  private UploadDataActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the four view fields
   * below.
   */
  private View textNextView;

  private View uploadFirstPayView;

  private View leftImageView;

  private View firstPayCloseView;

  private View firstPayAgainView;

  @UiThread
  public UploadDataActivity_ViewBinding(UploadDataActivity target) {
    // Uses the window's decor view as the root, so a view anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDataActivity_ViewBinding(final UploadDataActivity target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
    View view;
    // The description string is what the lookup error names if the id is missing or the type is
    // wrong, so it lists both the field and the onClick the view feeds.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
    target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
    textNextView = view;
    // All five listeners pass the tapped view to the same target.onClick, so onClick has to tell
    // the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mImageFirstPay = Utils.findRequiredViewAsType(source, R.id.image_first_pay, "field 'mImageFirstPay'", ImageView.class);
    target.mLayoutAagin = Utils.findRequiredViewAsType(source, R.id.layout_upload_again, "field 'mLayoutAagin'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_data_upload_first_pay, "field 'mLayoutUploadFist' and method 'onClick'");
    target.mLayoutUploadFist = Utils.castView(view, R.id.layout_data_upload_first_pay, "field 'mLayoutUploadFist'", LinearLayout.class);
    uploadFirstPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_upload_data, "field 'mRecyclerView'", RecyclerView.class);
    // This view and the next two are wired only for clicks, and no activity field receives them.
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    leftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_first_pay_close, "method 'onClick'");
    firstPayCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_first_pay_again, "method 'onClick'");
    firstPayAgainView = view;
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
    UploadDataActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextNext = null;
    target.mImageFirstPay = null;
    target.mLayoutAagin = null;
    target.mLayoutUploadFist = null;
    target.mRecyclerView = null;

    // The listeners capture the activity, so removing them ends the views' hold on it.
    textNextView.setOnClickListener(null);
    textNextView = null;
    uploadFirstPayView.setOnClickListener(null);
    uploadFirstPayView = null;
    leftImageView.setOnClickListener(null);
    leftImageView = null;
    firstPayCloseView.setOnClickListener(null);
    firstPayCloseView = null;
    firstPayAgainView.setOnClickListener(null);
    firstPayAgainView = null;
  }
}
