/*
 * Load-more footer for SmartRefreshLayout, drawn as one centred TextView. The layout calls
 * onStateChanged as the pull-up moves on, and each state swaps in its own line of text.
 */
package com.obmelix.beauty.components.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The app's load-more footer: one line of grey text that follows the pull-up state.
 */
public class CustomRefreshFooter extends TextView implements RefreshFooter {

    public CustomRefreshFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(Color.parseColor("#999999"));
        // Minimum height of 50dp converted to px; at density 3 this is 150px.
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        // The null layout is fine here, because onStateChanged never reads it. This call sets the
        // idle text from the start.
        onStateChanged(null, RefreshLayout.STATE_NONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, int state) {
        switch (state) {
            case RefreshLayout.STATE_RELEASE:
                setText("释放立即加载");
                break;
            case RefreshLayout.STATE_LOADING:
                setText("正在加载...");
                break;
            case RefreshLayout.STATE_FINISHED:
                setText("加载完成");
                break;
            // Every other state, STATE_NONE included, shows the idle pull-up prompt.
            default:
                setText("上拉加载更多");
                break;
        }
    }
}
