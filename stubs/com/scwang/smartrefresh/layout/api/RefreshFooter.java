// Stand-in for the SmartRefreshLayout library's RefreshFooter: the view shown below the content
// while it is pulled up to load more, told of the pull state by the stub SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    /** The view that the layout puts below its content. */
    View getView();

    /** state is one of RefreshLayout's STATE_ constants (STATE_LOADING while loading more). */
    default void onStateChanged(RefreshLayout layout, int state) {
    }

    /** Colours from RefreshLayout.setPrimaryColorsId: background, then text. */
    default void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            getView().setBackgroundColor(colors[0]);
        }
    }
}
