// Stand-in for the SmartRefreshLayout library's DefaultRefreshFooterCreator: makes the footer of
// each SmartRefreshLayout that has none when it is first attached.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
