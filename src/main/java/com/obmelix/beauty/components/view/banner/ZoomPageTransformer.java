package com.obmelix.beauty.components.view.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 类说明：ViewPager动画（缩小）
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {
    /**
     * Page scale runs from MIN_SCALE at the edges up to MAX_SCALE at the centre.
     */
    private final static float MAX_SCALE = 1.00f;// 满屏为1，拉远显示，就，小于1
    private final static float MIN_SCALE = 0.85f;// 最小缩放比例
    /**
     * The default of 1 means pages never fade unless an alpha is passed in.
     */
    private float MIN_ALPHA = 1f;// 最小透明度，取值0～1

    public ZoomPageTransformer() {
    }
    public ZoomPageTransformer(float alpha) {
        this.MIN_ALPHA = alpha;
    }

    /**
     * position是当前页面的偏移值
     */
    @Override
    public void transformPage(@NonNull View page, float position) {
        /**
         * 整体分为：左边，中间，右边3个部分
         */
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            // Pages fully off screen keep the same values as at position -1 or 1, so nothing jumps
            // when they scroll into view.
            page.setAlpha(MIN_ALPHA);
        } else if (position < 1) { // [-1,1)
            // Modify the default slide transition to shrink the page as well
            float scaleValue = (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
            if (position > 0) {
                // Shifts the page by at most 1 px toward the centre.
                page.setTranslationX(-scaleValue);
            } else if (position < 0) {
                page.setTranslationX(scaleValue);
            }
            page.setScaleY(scaleValue);
            page.setScaleX(scaleValue);
            // For example, with an alpha of 0.5 at position 0.5 this gives 0.5 + 0.5 × 0.5 = 0.75.
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        } else { // [1,+Infinity]
            // This page is way off-screen to the right.
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}
