/*
 * ButterKnife binding for ContractListActivity. The constructor finds the title, the agreement
 * count text and the RecyclerView by id and stores them in the activity's fields. It also routes
 * back-arrow clicks to onClick. unbind clears those fields and the listener once; a second call
 * throws IllegalStateException.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class ContractListActivity_ViewBinding implements Unbinder {
    private ContractListActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the left_image view.
     */
    private View view7f080190;

    @UiThread
    public ContractListActivity_ViewBinding(ContractListActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'tvTitle'", TextView.class);
        target.tvAgreementNumber = Utils.findRequiredViewAsType(source, R.id.tv_agreement_number, "field 'tvAgreementNumber'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_contract, "field 'recyclerView'", RecyclerView.class);
        // Looked up only to attach the click listener, so no activity field receives this view.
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
        ContractListActivity target = this.target;
        // target doubles as the bound flag: once it is null, the bindings count as released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvAgreementNumber = null;
        target.recyclerView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f080190.setOnClickListener(null);
        view7f080190 = null;
    }
}
