/*
 * Binds MainActivity's four menu layouts and its ad image from a root view, and sends clicks on
 * each menu layout to the activity's single onViewClicked handler. The constructor looks up each
 * view by resource id, stores it in the matching activity field, and keeps its own reference to
 * each clickable view. It then attaches a debouncing listener to each of them. unbind nulls those
 * fields, detaches the listeners and clears its references, and it may run only once per binding.
 */
package com.obmelix.beauty.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmelix.beauty.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set when this runs, or the required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under source; the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.layout_menu_home, "field 'mlayoutMenuHome' and method 'onViewClicked'");
        target.mlayoutMenuHome = Utils.castView(view, R.id.layout_menu_home, "field 'mlayoutMenuHome'", LinearLayout.class);
        // The raw view is also kept here because unbind nulls the activity field first but still
        // has to remove this view's listener.
        homeMenuView = view;
        // DebouncingOnClickListener ignores a click that comes before the previous debounced click
        // has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_menu_stage, "field 'mlayoutMenuStage' and method 'onViewClicked'");
        target.mlayoutMenuStage = Utils.castView(view, R.id.layout_menu_stage, "field 'mlayoutMenuStage'", LinearLayout.class);
        stageMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_menu_mine, "field 'mlayoutMenuMine' and method 'onViewClicked'");
        target.mlayoutMenuMine = Utils.castView(view, R.id.layout_menu_mine, "field 'mlayoutMenuMine'", LinearLayout.class);
        mineMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_menu_goods, "field 'llGoods' and method 'onViewClicked'");
        target.llGoods = Utils.castView(view, R.id.layout_menu_goods, "field 'llGoods'", LinearLayout.class);
        goodsMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ad image is bound as a field only and gets no listener, so unbind just nulls it.
        target.mImageAd = Utils.findRequiredViewAsType(source, R.id.image_ad, "field 'mImageAd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // The first unbind sets target to null, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mlayoutMenuHome = null;
        target.mlayoutMenuStage = null;
        target.mlayoutMenuMine = null;
        target.llGoods = null;
        target.mImageAd = null;

        // Removing the listener drops the anonymous listener's hold on the activity, which the
        // now-null fields alone would not release.
        homeMenuView.setOnClickListener(null);
        homeMenuView = null;
        stageMenuView.setOnClickListener(null);
        stageMenuView = null;
        mineMenuView.setOnClickListener(null);
        mineMenuView = null;
        goodsMenuView.setOnClickListener(null);
        goodsMenuView = null;
    }

    private View homeMenuView;
    private View stageMenuView;
    private View mineMenuView;
    private View goodsMenuView;
}
