/*
 * Binds HoumenActivity's title, URL edit field, the four preset URL labels and the OK button into
 * its fields. It routes taps on the back image and the four preset rows to the activity's onClick
 * through debouncing listeners. The back image and the rows are clickable only and have no
 * activity field, so this class keeps its own references to them. btnOk is only bound here, and
 * the activity attaches its listener itself. unbind nulls the fields, removes the listeners it
 * added and may run only once.
 */
package com.obmelix.beauty.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class HoumenActivity_ViewBinding implements Unbinder {
    private HoumenActivity target;

    @UiThread
    public HoumenActivity_ViewBinding(HoumenActivity target) {
        // Uses the decor view as the lookup root, so the activity's layout must be set first or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HoumenActivity_ViewBinding(final HoumenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not the given class;
        // the string names the field in that error.
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.tvBaseurl = Utils.findRequiredViewAsType(source, R.id.tv_baseurl, "field 'tvBaseurl'", EditText.class);
        target.tvBaseurl1 = Utils.findRequiredViewAsType(source, R.id.tv_baseurl1, "field 'tvBaseurl1'", TextView.class);
        target.tvBaseurl2 = Utils.findRequiredViewAsType(source, R.id.tv_baseurl2, "field 'tvBaseurl2'", TextView.class);
        target.tvBaseurl3 = Utils.findRequiredViewAsType(source, R.id.tv_baseurl3, "field 'tvBaseurl3'", TextView.class);
        target.tvBaseurl5 = Utils.findRequiredViewAsType(source, R.id.tv_baseurl5, "field 'tvBaseurl5'", TextView.class);
        // Only the field is set; the OK button's click listener is added by the activity in
        // configViews, not here.
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
        leftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each preset row is a click target only; the activity reads the URL from the matching
        // tv_baseurl label, not from the row.
        view = Utils.findRequiredView(source, R.id.ly_baseurl1, "method 'onClick'");
        baseUrl1LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five click targets share one onClick, which uses the view id to choose the
                // action.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_baseurl2, "method 'onClick'");
        baseUrl2LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_baseurl3, "method 'onClick'");
        baseUrl3LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_baseurl5, "method 'onClick'");
        baseUrl5LayoutView = view;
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
        HoumenActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerText = null;
        target.tvBaseurl = null;
        target.tvBaseurl1 = null;
        target.tvBaseurl2 = null;
        target.tvBaseurl3 = null;
        target.tvBaseurl5 = null;
        // Nulling btnOk does not remove the listener the activity set on it, since this binding
        // never attached one.
        target.btnOk = null;

        // Removing the listeners this binding added drops the anonymous classes that refer to the
        // activity.
        leftImageView.setOnClickListener(null);
        leftImageView = null;
        baseUrl1LayoutView.setOnClickListener(null);
        baseUrl1LayoutView = null;
        baseUrl2LayoutView.setOnClickListener(null);
        baseUrl2LayoutView = null;
        baseUrl3LayoutView.setOnClickListener(null);
        baseUrl3LayoutView = null;
        baseUrl5LayoutView.setOnClickListener(null);
        baseUrl5LayoutView = null;
    }

    private View leftImageView;
    private View baseUrl1LayoutView;
    private View baseUrl2LayoutView;
    private View baseUrl3LayoutView;
    private View baseUrl5LayoutView;
}
