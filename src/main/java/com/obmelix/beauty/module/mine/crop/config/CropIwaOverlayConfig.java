package com.obmelix.beauty.module.mine.crop.config;

import com.obmelix.beauty.module.mine.crop.CropIwaView;
import com.obmelix.beauty.module.mine.crop.shape.CropIwaOvalShape;

/**
 * Settings of the crop frame drawn over the image. Setters chain; apply() redraws the view.
 */
public class CropIwaOverlayConfig {

    private final CropIwaView view;
    private CropIwaOvalShape cropShape;
    private boolean shouldDrawGrid = true;
    private boolean dynamicCrop = true;

    public CropIwaOverlayConfig(CropIwaView view) {
        this.view = view;
    }

    public CropIwaOverlayConfig setCropShape(CropIwaOvalShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    public CropIwaOverlayConfig setShouldDrawGrid(boolean shouldDrawGrid) {
        this.shouldDrawGrid = shouldDrawGrid;
        return this;
    }

    /**
     * Whether the frame follows the image's proportions (true) or stays a square (false). The
     * frame's size is fixed either way; the image moves under it.
     */
    public CropIwaOverlayConfig setDynamicCrop(boolean dynamicCrop) {
        this.dynamicCrop = dynamicCrop;
        return this;
    }

    public CropIwaOvalShape getCropShape() {
        return cropShape;
    }

    public boolean isShouldDrawGrid() {
        return shouldDrawGrid;
    }

    public boolean isDynamicCrop() {
        return dynamicCrop;
    }

    public void apply() {
        view.applyConfig();
    }
}
