/*
 * ButterKnife binding for BorrowSuccessActivity. The constructor looks up each required view by id
 * under the source view, stores it in the activity's matching field, and routes clicks on
 * text_next and left_image to the activity's onClick. unbind reverses all of this once. A second
 * call throws IllegalStateException.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class BorrowSuccessActivity_ViewBinding implements Unbinder {
    private BorrowSuccessActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the text_next view.
     */
    private View view7f0802e0;

    /**
     * Kept only so that unbind can remove the click listener from the left_image view.
     */
    private View view7f080190;

    @UiThread
    public BorrowSuccessActivity_ViewBinding(BorrowSuccessActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BorrowSuccessActivity_ViewBinding(final BorrowSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
        // findRequiredView fails if the id is absent. The description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onClick'");
        // castView checks that the view found is a TextView before it is assigned.
        target.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
        view7f0802e0 = view;
        // DebouncingOnClickListener forwards the click to onClick, where ButtonUtils applies its
        // own fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBorrowMoney = Utils.findRequiredViewAsType(source, R.id.tv_borrow_success_money, "field 'tvBorrowMoney'", TextView.class);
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
        BorrowSuccessActivity target = this.target;
        // target doubles as the bound flag: once it is null, the bindings count as released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextTitle = null;
        target.mTextNext = null;
        target.tvBorrowMoney = null;

        // Listeners are cleared before the view references are dropped, so the views no longer
        // point back to the activity.
        view7f0802e0.setOnClickListener(null);
        view7f0802e0 = null;
        view7f080190.setOnClickListener(null);
        view7f080190 = null;
    }
}
