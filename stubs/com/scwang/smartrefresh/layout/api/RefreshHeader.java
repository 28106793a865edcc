// Stand-in for the SmartRefreshLayout library's RefreshHeader: the view shown above the content
// while it is pulled down, told of the pull state by the stub SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /** The view that the layout puts above its content. */
    View getView();

    /** state is one of RefreshLayout's STATE_ constants. */
    default void onStateChanged(RefreshLayout layout, int state) {
    }

    /** Colours from RefreshLayout.setPrimaryColorsId: background, then text. */
    default void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            getView().setBackgroundColor(colors[0]);
        }
    }
}
