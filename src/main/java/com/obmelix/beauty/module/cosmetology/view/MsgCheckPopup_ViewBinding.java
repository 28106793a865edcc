/*
 * ButterKnife binding for MsgCheckPopup. The constructor fills the popup's three view fields from
 * the source view and attaches debouncing click listeners to the get-code, confirm and close
 * buttons, each forwarding to target.onClick. unbind clears the fields and listeners and throws on
 * a second call.
 */
package com.obmelix.beauty.module.cosmetology.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.CustomEditText;

public class MsgCheckPopup_ViewBinding implements Unbinder {
    private MsgCheckPopup target;

    /**
     * Held so unbind can detach the click listeners. The confirm and close buttons have no
     * matching field on the popup.
     */
    private View getCodeView;
    private View confirmView;
    private View closeView;

    @UiThread
    public MsgCheckPopup_ViewBinding(final MsgCheckPopup target, View source) {
        this.target = target;

        View view;
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_msg_phone, "field 'tvPhone'", TextView.class);
        // This view is both a field and a click target, so it is found once and then cast, rather
        // than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        // castView throws if the found view is not a TextView, naming the field in its message.
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_check_code, "field 'etMsgCode'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_msg_check_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_close, "method 'onClick'");
        closeView = view;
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
        // Copied to a local so the popup's fields can still be cleared after this.target is set to
        // null.
        MsgCheckPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the popup drop its view references after unbinding.
        target.tvPhone = null;
        target.tvGetCode = null;
        target.etMsgCode = null;

        getCodeView.setOnClickListener(null);
        getCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
