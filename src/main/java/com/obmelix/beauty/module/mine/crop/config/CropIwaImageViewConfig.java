package com.obmelix.beauty.module.mine.crop.config;

import com.obmelix.beauty.module.mine.crop.CropIwaView;

/**
 * Settings of the image under the crop frame. Scales are relative to the scale at which the
 * image first covers the frame. Setters chain; apply() re-fits the image.
 */
public class CropIwaImageViewConfig {

    private final CropIwaView view;
    private boolean imageScaleEnabled = true;
    private boolean imageTranslationEnabled = true;
    private float minScale = 1f;
    private float maxScale = 5f;

    public CropIwaImageViewConfig(CropIwaView view) {
        this.view = view;
    }

    public CropIwaImageViewConfig setImageScaleEnabled(boolean imageScaleEnabled) {
        this.imageScaleEnabled = imageScaleEnabled;
        return this;
    }

    public CropIwaImageViewConfig setImageTranslationEnabled(boolean imageTranslationEnabled) {
        this.imageTranslationEnabled = imageTranslationEnabled;
        return this;
    }

    public CropIwaImageViewConfig setMinScale(float minScale) {
        this.minScale = minScale;
        return this;
    }

    public boolean isImageScaleEnabled() {
        return imageScaleEnabled;
    }

    public boolean isImageTranslationEnabled() {
        return imageTranslationEnabled;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void apply() {
        view.applyConfig();
    }
}
