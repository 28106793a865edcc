/*
 * Fills the two view fields of a goods category row, the indicator line and the title text, by
 * looking up ids in the row view, and clears them in unbind. Either lookup throws if its id is
 * missing, and a second unbind throws because target is already null.
 */
package com.obmelix.beauty.module.goods.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class GoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    private GoodsAdapter.GoodsViewHolder target;

    @UiThread
    public GoodsAdapter$GoodsViewHolder_ViewBinding(GoodsAdapter.GoodsViewHolder target, View source) {
        this.target = target;
        // The indicator is kept as a plain View, so no type cast is applied to it.
        target.viewGoods = Utils.findRequiredView(source, R.id.view_indica_line, "field 'viewGoods'");
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvGoodsName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsAdapter.GoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewGoods = null;
        target.tvGoodsName = null;
    }
}
