// Stand-in for the SmartRefreshLayout library's OnLoadMoreListener: called when a pull-up at the
// end of the content is let go far enough; the app ends the load with finishLoadMore().
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
