// Stand-in for the SmartRefreshLayout library's DefaultRefreshHeaderCreator: makes the header of
// each SmartRefreshLayout that has none when it is first attached.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
