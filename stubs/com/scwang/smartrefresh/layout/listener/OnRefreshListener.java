// Stand-in for the SmartRefreshLayout library's OnRefreshListener: called when a pull-down is let
// go far enough; the app ends the refresh with finishRefresh().
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
