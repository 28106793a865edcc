/*
 * Connects an EtcReportHolder's fields to views inside its row layout and later releases them. The
 * constructor looks up each required view by id and casts it to the field's type. unbind nulls the
 * same fields so the holder drops its view references.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class EtcReportAdapter$EtcReportHolder_ViewBinding implements Unbinder {
  private EtcReportAdapter.EtcReportHolder target;

  @UiThread
  public EtcReportAdapter$EtcReportHolder_ViewBinding(EtcReportAdapter.EtcReportHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the row or the
    // view has another type.
    target.mLayoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_etc_upload, "field 'mLayoutUpload'", LinearLayout.class);
    target.mLayoutUploaded = Utils.findRequiredViewAsType(source, R.id.layout_etc_uploaded, "field 'mLayoutUploaded'", FrameLayout.class);
    target.mImageEtcBg = Utils.findRequiredViewAsType(source, R.id.image_etc_bg, "field 'mImageEtcBg'", ImageView.class);
    target.mImageClose = Utils.findRequiredViewAsType(source, R.id.image_etc_close, "field 'mImageClose'", ImageView.class);
    target.mTextUploadAgain = Utils.findRequiredViewAsType(source, R.id.text_etc_upload_agaim, "field 'mTextUploadAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcReportAdapter.EtcReportHolder target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutUpload = null;
    target.mLayoutUploaded = null;
    target.mImageEtcBg = null;
    target.mImageClose = null;
    target.mTextUploadAgain = null;
  }
}
