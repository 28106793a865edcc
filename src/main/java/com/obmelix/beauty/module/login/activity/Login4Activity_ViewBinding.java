/*
 * Wires Login4Activity's annotated fields and its click handler to views found under a root view,
 * and undoes all of it on unbind. Each view is looked up by id and must exist. Views that take
 * clicks are kept in fields so unbind can detach their listeners, and every listener forwards to
 * target.onViewClicked.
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

public class Login4Activity_ViewBinding implements Unbinder {

    private Login4Activity target;

    private View getCodeViewField;
    private View agreementView;

    private View loginView;
    @UiThread
    public Login4Activity_ViewBinding(Login4Activity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Login4Activity_ViewBinding(final Login4Activity target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted description in its message when the id is absent,
        // and the AsType variants also check the view's class.
        target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
        target.mTextLogin = Utils.findRequiredViewAsType(source, R.id.text_login_phone, "field 'mTextLogin'", ClearEditText.class);
        target.mTextCode = Utils.findRequiredViewAsType(source, R.id.text_login_code, "field 'mTextCode'", ClearEditText.class);
        target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", ClearEditText.class);
        target.centertext = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centertext'", TextView.class);


        // This view is both a field and a click source, so it is looked up once, cast for the
        // field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.text_login_get_code, "field 'mTextGetCode' and method 'onViewClicked'");
        target.mTextGetCode = Utils.castView(view, R.id.text_login_get_code, "field 'mTextGetCode'", TextView.class);
        getCodeViewField = view;
        // The debouncing listener drops clicks that come too soon after one it let through;
        // onViewClicked applies its own ButtonUtils check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextAgreement = Utils.findRequiredViewAsType(source, R.id.text_login_agreement, "field 'mTextAgreement'", MultiActionTextView.class);
        target.mImageSelecat = Utils.findRequiredViewAsType(source, R.id.image_login_select, "field 'mImageSelecat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
        eyeViewField = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // left_image, tv_login and layout_login_agreement have no fields on the activity; only
        // their listeners are bound, so this class alone holds references to them.
        view = Utils.findRequiredView(source, R.id.left_image, "method 'onViewClicked'");
        leftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_login_agreement, "method 'onViewClicked'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Login4Activity target = this.target;
        // A second unbind throws, because target is set to null before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTitle = null;
        target.mTextLogin = null;
        target.mTextCode = null;
        target.pwd = null;
        target.centertext = null;
        target.mTextGetCode = null;
        target.mTextAgreement = null;
        target.mImageSelecat = null;
        target.iv = null;

        // Each anonymous listener captures target, so removing them keeps the views from holding
        // the activity reachable.
        getCodeViewField.setOnClickListener(null);
        getCodeViewField = null;
        eyeViewField.setOnClickListener(null);
        eyeViewField = null;
        leftImageView.setOnClickListener(null);
        leftImageView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }

    /**
     * Hold the eye and back views for unbind.
     */
    private View eyeViewField;
    private View leftImageView;
}
