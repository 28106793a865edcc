/*
 * ButterKnife binding for ChangeBankActivity. The constructor finds the title and the RecyclerView
 * by id and stores them in the activity's fields, then routes back-arrow clicks to onClick. unbind
 * clears those fields and the listener once; a second call throws IllegalStateException.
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

public class ChangeBankActivity_ViewBinding implements Unbinder {
    private ChangeBankActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the left_image view.
     */
    private View view7f080190;

    @UiThread
    public ChangeBankActivity_ViewBinding(ChangeBankActivity target) {
        // The decor view is the lookup root, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeBankActivity_ViewBinding(final ChangeBankActivity target, View source) {
        this.target = target;

        View view;
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mTextTitle'", TextView.class);
        // A missing id or a view that is not a RecyclerView fails here, naming the field in the
        // message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_change_bank, "field 'mRecyclerView'", RecyclerView.class);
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
        ChangeBankActivity target = this.target;
        // target doubles as the bound flag: once it is null, the bindings count as released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextTitle = null;
        target.mRecyclerView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f080190.setOnClickListener(null);
        view7f080190 = null;
    }
}
