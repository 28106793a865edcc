/*
 * Connects the five views of one upload cell to a UploadDataAdapter.EtcReportHolder and releases
 * them. The cell holds two alternative layouts: one for adding a file, and one showing an added
 * image with close and upload-again controls. The constructor takes each view by id and fails,
 * naming the field, if one is absent. unbind nulls every field and the stored holder, so it may be
 * called only once.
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

public class UploadDataAdapter$EtcReportHolder_ViewBinding implements Unbinder {
  private UploadDataAdapter.EtcReportHolder target;

  @UiThread
  public UploadDataAdapter$EtcReportHolder_ViewBinding(UploadDataAdapter.EtcReportHolder target,
      View source) {
    this.target = target;

    target.mLayoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_etc_upload, "field 'mLayoutUpload'", LinearLayout.class);
    target.mLayoutUploaded = Utils.findRequiredViewAsType(source, R.id.layout_etc_uploaded, "field 'mLayoutUploaded'", FrameLayout.class);
    target.mImageEtcBg = Utils.findRequiredViewAsType(source, R.id.image_etc_bg, "field 'mImageEtcBg'", ImageView.class);
    target.mImageClose = Utils.findRequiredViewAsType(source, R.id.image_etc_close, "field 'mImageClose'", ImageView.class);
    target.mTextUploadAgain = Utils.findRequiredViewAsType(source, R.id.text_etc_upload_agaim, "field 'mTextUploadAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDataAdapter.EtcReportHolder target = this.target;
    // Reaching here means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutUpload = null;
    target.mLayoutUploaded = null;
    target.mImageEtcBg = null;
    target.mImageClose = null;
    target.mTextUploadAgain = null;
  }
}
