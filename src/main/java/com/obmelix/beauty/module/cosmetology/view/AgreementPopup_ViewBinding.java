/*
 * ButterKnife binding for AgreementPopup. The constructor looks up the three agreement rows in the
 * source view and gives each one a debouncing click listener that forwards the clicked view to
 * target.onClick. unbind reverses this and may run only once.
 */
package com.obmelix.beauty.module.cosmetology.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class AgreementPopup_ViewBinding implements Unbinder {
    private AgreementPopup target;

    /**
     * Kept only so unbind can detach their listeners later.
     */
    private View personBorrowView;
    private View collectionAccountView;
    private View transferView;

    @UiThread
    public AgreementPopup_ViewBinding(final AgreementPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The quoted text names the
        // target member for that error message.
        view = Utils.findRequiredView(source, R.id.ll_person_borrow, "method 'onClick'");
        personBorrowView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collection_account, "method 'onClick'");
        collectionAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_transfer, "method 'onClick'");
        transferView = view;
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
        // A second call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops clicks from reaching the popup after unbinding.
        personBorrowView.setOnClickListener(null);
        personBorrowView = null;
        collectionAccountView.setOnClickListener(null);
        collectionAccountView = null;
        transferView.setOnClickListener(null);
        transferView = null;
    }
}
