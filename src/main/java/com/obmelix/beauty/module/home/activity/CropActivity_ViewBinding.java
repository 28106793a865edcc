/*
 * Binds CropActivity's crop view and title bar into its fields and routes taps on the left and
 * right image views to onClick through debouncing listeners. The two clickable views are kept only
 * in this binding, so unbind can remove their listeners after it nulls the activity fields. unbind
 * may run only once per binding.
 */
package com.obmelix.beauty.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.mine.crop.CropIwaView;

public class CropActivity_ViewBinding implements Unbinder {
    private CropActivity target;

    @UiThread
    public CropActivity_ViewBinding(CropActivity target) {
        // Looks views up from the decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CropActivity_ViewBinding(CropActivity target, View source) {
        this.target = target;

        View view;
        target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'mPhotoView'", CropIwaView.class);
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
        // left_image and image_right have no field in the activity and are bound only as click
        // targets.
        view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
        leftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views share one onClick, which uses the view id to tell them apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_right, "method 'onClick'");
        rightImageView = view;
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
        CropActivity target = this.target;
        // target was nulled by the first unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoView = null;
        target.mLayoutTitle = null;

        // Clearing the listeners releases the anonymous classes that reference the activity.
        leftImageView.setOnClickListener(null);
        leftImageView = null;
        rightImageView.setOnClickListener(null);
        rightImageView = null;
    }

    private View leftImageView;
    private View rightImageView;
}
