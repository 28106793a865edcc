/*
 * Converts dp values to pixels with TypedValue.applyDimension.
 */
package com.obmelix.beauty.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixel conversion.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        // The cast truncates rather than rounds, so 10.9 px becomes 10, whereas DensityUtil.dip2px
        // gives 11.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }
}
