/*
 * Draws the oval overlay on the view's canvas and clips the export canvas to an oval. CropIwaView
 * calls draw from onDraw with the current frame, and calls clip from crop before it scales that
 * canvas. The grid setting is read from the overlay config on each draw, so a change shows on the
 * next redraw.
 */
package com.obmelix.beauty.module.mine.crop.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.obmelix.beauty.module.mine.crop.config.CropIwaOverlayConfig;

/**
 * Oval crop frame: darkens everything outside the oval inscribed in the crop rectangle, outlines
 * it, and clips the saved image to the same oval.
 */
public class CropIwaOvalShape {

    private final CropIwaOverlayConfig config;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropIwaOvalShape(CropIwaOverlayConfig config) {
        this.config = config;
        dimPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        gridPaint.setColor(Color.parseColor("#80FFFFFF"));
        gridPaint.setStrokeWidth(1f);
    }

    public void draw(Canvas canvas, RectF cropRect) {
        Path outside = new Path();
        // EVEN_ODD turns the oval into a hole in the full-canvas rectangle, so only the area
        // outside the oval is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, canvas.getWidth(), canvas.getHeight(), Path.Direction.CW);
        outside.addOval(cropRect, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        if (config.isShouldDrawGrid()) {
            // i = 1 and 2 give two lines at the thirds of the frame each way, e.g. a frame
            // spanning x 100 to 400 gets vertical lines at 200 and 300.
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3f;
                float y = cropRect.top + cropRect.height() * i / 3f;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
        }
        canvas.drawOval(cropRect, borderPaint);
    }

    /**
     * Limits later drawing on the output canvas to the oval filling it.
     */
    public void clip(Canvas canvas, float width, float height) {
        Path oval = new Path();
        // The oval spans the full output, which matches the oval inscribed in the frame once the
        // frame has been scaled to the output size.
        oval.addOval(new RectF(0, 0, width, height), Path.Direction.CW);
        canvas.clipPath(oval);
    }
}
