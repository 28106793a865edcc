/*
 * Wires Login3Activity to its layout with ButterKnife: the constructor looks up each bound view,
 * stores it in the activity's fields and routes clicks from four views to onViewClicked, and
 * unbind undoes both. The four click views are also kept in this object, so their listeners can be
 * removed later even after the activity's fields are cleared. Bindings can be cleared only once.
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

public class Login3Activity_ViewBinding implements Unbinder {
    private Login3Activity target;

    /**
     * Only these four views get click listeners; the left image, login button and agreement row
     * are kept here but not in the activity.
     */
    private View viewLeftImage;
    private View viewGetCode;
    private View viewLogin;
    private View viewAgreement;

    @UiThread
    public Login3Activity_ViewBinding(Login3Activity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Login3Activity_ViewBinding(final Login3Activity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the layout lacks the id, and the quoted text names the field
        // in that error.
        target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
        target.mTextLogin = Utils.findRequiredViewAsType(source, R.id.text_login_phone, "field 'mTextLogin'", ClearEditText.class);
        target.mTextCode = Utils.findRequiredViewAsType(source, R.id.text_login_code, "field 'mTextCode'", ClearEditText.class);
        // The get-code view is both a field and a click source, so one lookup serves both the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.text_login_get_code, "field 'mTextGetCode' and method 'onViewClicked'");
        target.mTextGetCode = Utils.castView(view, R.id.text_login_get_code, "field 'mTextGetCode'", TextView.class);
        viewGetCode = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
        // then applies its own per-id check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTextAgreement = Utils.findRequiredViewAsType(source, R.id.text_login_agreement, "field 'mTextAgreement'", MultiActionTextView.class);
        target.mImageSelecat = Utils.findRequiredViewAsType(source, R.id.image_login_select, "field 'mImageSelecat'", ImageView.class);
        target.centertext = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centertext'", TextView.class);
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
        viewAgreement = view;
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
        Login3Activity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so the check above catches any repeat call.
        this.target = null;

        target.mViewTitle = null;
        target.mTextLogin = null;
        target.mTextCode = null;
        target.mTextGetCode = null;
        target.mTextAgreement = null;
        target.mImageSelecat = null;
        target.centertext = null;

        // Removing the listeners means the views no longer hold the anonymous listeners that refer
        // to the activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewLeftImage.setOnClickListener(null);
        viewLeftImage = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
    }
}
