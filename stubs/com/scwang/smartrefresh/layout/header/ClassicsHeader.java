// Stand-in for the SmartRefreshLayout library's ClassicsHeader: a plain text header, made in code,
// that tells the pull state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Shows only a line of state text; the library's ClassicsHeader also shows an arrow, a progress
 * icon and the last update time.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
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
                setText("释放立即刷新");
                break;
            case RefreshLayout.STATE_REFRESHING:
                setText("正在刷新...");
                break;
            case RefreshLayout.STATE_FINISHED:
                setText("刷新完成");
                break;
            default:
                setText("下拉可以刷新");
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        RefreshHeader.super.setPrimaryColors(colors);
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }
}
