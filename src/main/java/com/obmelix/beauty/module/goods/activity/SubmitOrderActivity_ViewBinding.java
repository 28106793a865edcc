/*
 * Connects the order-submission screen's fields to views in its layout and routes taps on three
 * views to the screen's onClick method, then undoes all of it in unbind. The constructor looks up
 * each required view by id inside source and casts it to the field's type. It keeps each clickable
 * view in a private field so unbind can detach its listener later. Taps pass through
 * DebouncingOnClickListener, which drops taps that arrive in quick succession. unbind may run only
 * once, and a second call throws.
 */
package com.obmelix.beauty.module.goods.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.components.view.goods.MyExstandListView;

/**
 * 提交订单
 */
public class SubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private SubmitOrderActivity target;

    /**
     * Views that have click listeners attached, kept so unbind can remove those listeners after
     * the target's fields are cleared.
     */
    private View boxView;
    private View sborderView;
    private View leftImageView;

    /**
     * Binds against the activity window's decor view, so each id is searched across the whole
     * screen content.
     */
    @UiThread
    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view is not the
        // given class; the quoted text names the field in that error message.
        target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'",ImageView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'",TextView.class);
        target.moneys = Utils.findRequiredViewAsType(source, R.id.moneys, "field 'moneys'", TextView.class);
        target.hosname = Utils.findRequiredViewAsType(source, R.id.hosname, "field 'hosname'", TextView.class);
        target.rvsubmit = Utils.findRequiredViewAsType(source, R.id.rvsubmit, "field 'rvsubmit'", RecyclerView.class);
        target.tvfenqi = Utils.findRequiredViewAsType(source, R.id.tvfenqi, "field 'tvfenqi'", TextView.class);
        target.centetext = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centetext'", TextView.class);
        // box1 is both a field and a click target, so the view is found once, cast for the field
        // and also saved in boxView for unbinding.
        View view2;
        view2 = Utils.findRequiredView(source, R.id.box1, "field 'box1' and method 'onClick'");
        target.box1 = Utils.castView(view2, R.id.box1, "field 'box1'", ImageView.class);
        boxView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on, so the shared onClick can tell box1, sborder and
                // left_image apart by id.
                target.onClick(p0);
            }
        });
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tv_agreements = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreements'",TextView.class);
        target.rls = Utils.findRequiredViewAsType(source, R.id.rls, "field 'rls'",RelativeLayout.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'",TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'",TextView.class);
        View sborderClickView = Utils.findRequiredView(source, R.id.sborder, "field 'sborder' and method 'onClick'");
        target.sborder = Utils.castView(sborderClickView, R.id.sborder, "field 'sborder'",TextView.class);
        sborderView = sborderClickView;
        sborderClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlb = Utils.findRequiredViewAsType(source, R.id.rlb, "field 'rlb'",RelativeLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'",RelativeLayout.class);
        target.llsub = Utils.findRequiredViewAsType(source, R.id.llsub, "field 'llsub'",LinearLayout.class);
        target.el = Utils.findRequiredViewAsType(source, R.id.el_suborder, "field 'el'",MyExstandListView.class);
        target.tvdiscount = Utils.findRequiredViewAsType(source, R.id.tvdiscount, "field 'tvdiscount'", TextView.class);
        target.rldiscount = Utils.findRequiredViewAsType(source, R.id.rldiscount, "field 'rldiscount'",RelativeLayout.class);
        target.discountprice = Utils.findRequiredViewAsType(source, R.id.discountprice, "field 'discountprice'",TextView.class);
        target.tvd = Utils.findRequiredViewAsType(source, R.id.tvd, "field 'tvd'", TextView.class);

        // left_image is only a click target and fills no field on the activity, so only the
        // listener and the saved view are set up.
        View view;
        view = Utils.findRequiredView(source, R.id.left_image, "method 'onClick'");
        leftImageView = view;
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
        // Reads the field into a local before clearing it, so the null check and the clearing act
        // on the same instance.
        SubmitOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivClass = null;
        target.tvProjectName = null;
        target.moneys = null;
        target.hosname = null;
        target.rvsubmit = null;
        target.tvfenqi = null;
        target.centetext = null;
        target.box1 = null;
        target.tv = null;
        target.tv_agreements = null;
        target.rls = null;
        target.total = null;
        target.money = null;
        target.sborder = null;
        target.rlb = null;
        target.rl = null;
        target.llsub = null;
        target.el = null;
        target.tvdiscount = null;
        target.rldiscount = null;
        target.discountprice = null;
        target.tvd = null;
        // Listeners are removed through the saved views, because the activity's own fields are
        // already null at this point.
        boxView.setOnClickListener(null);
        boxView = null;
        sborderView.setOnClickListener(null);
        sborderView = null;

        leftImageView.setOnClickListener(null);
        leftImageView = null;
    }

}
