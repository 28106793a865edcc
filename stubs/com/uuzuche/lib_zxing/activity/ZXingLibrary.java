// Stand-in for the lib_zxing library's ZXingLibrary: notes the screen size, which CodeUtils uses to
// bound the size at which it decodes an image.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ZXingLibrary {

    /** Longest side of the screen in pixels; 0 until initDisplayOpinion ran. */
    static volatile int sScreenLongSide;

    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sScreenLongSide = Math.max(dm.widthPixels, dm.heightPixels);
    }
}
