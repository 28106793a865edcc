// Stand-in for the SmartRefreshLayout library's RefreshLayout interface (pull-to-refresh
// container): the members this app calls, implemented by the stub SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Nothing is pulled and nothing runs. */
    int STATE_NONE = 0;
    /** Pulled, but not far enough to act when let go. */
    int STATE_PULLING = 1;
    /** Pulled far enough: letting go starts the refresh or the load. */
    int STATE_RELEASE = 2;
    /** The refresh listener runs until finishRefresh(). */
    int STATE_REFRESHING = 3;
    /** The load-more listener runs until finishLoadMore(). */
    int STATE_LOADING = 4;
    /** The refresh or load has just finished; the header or footer slides back. */
    int STATE_FINISHED = 5;

    /** Colour resources: the first is the header's and footer's background, the second their text. */
    RefreshLayout setPrimaryColorsId(int... colorIds);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
