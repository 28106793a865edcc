/*
 * Binds PictureUploadActivity's title, picture RecyclerView and Next text view by id. Clicks on
 * text_next and left_image go to the activity's single onClick, each through a
 * DebouncingOnClickListener. The two stored views let unbind remove both listeners. unbind nulls
 * the target first, so a second call throws IllegalStateException.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class PictureUploadActivity_ViewBinding implements Unbinder {
  private PictureUploadActivity target;

  private View view7f0802e0;

  private View view7f080190;

  @UiThread
  public PictureUploadActivity_ViewBinding(PictureUploadActivity target) {
    // Views are looked up in the decor view, so the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureUploadActivity_ViewBinding(final PictureUploadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_upload_picture, "field 'recyclerView'", RecyclerView.class);
    // text_next is both a field and a click source, so it is looked up once, cast to TextView for
    // tvNext, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.text_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.text_next, "field 'tvNext'", TextView.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
    view7f080190 = view;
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
    PictureUploadActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a repeated unbind fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvNext = null;

    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f080190.setOnClickListener(null);
    view7f080190 = null;
  }
}
