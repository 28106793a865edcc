/*
 * Lets the user position an image under a centred crop frame and export the framed part. A single
 * matrix maps bitmap pixels to view pixels: fitImage rebuilds it, pinch and drag post onto it,
 * onDraw draws through it, and crop copies it for a worker thread. applyConfig must run
 * updateCropRect before fitImage, because the fit scale is taken from the frame. It runs on every
 * size change, on each new image and whenever either config object calls apply(), and those config
 * objects also supply the frame shape and the scale limits.
 */
package com.obmelix.beauty.module.mine.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.obmelix.beauty.components.event.CropEvent;
import com.obmelix.beauty.module.mine.crop.config.CropIwaImageViewConfig;
import com.obmelix.beauty.module.mine.crop.config.CropIwaOverlayConfig;
import com.obmelix.beauty.module.mine.crop.config.CropIwaSaveConfig;
import com.obmelix.beauty.module.mine.crop.shape.CropIwaOvalShape;
import com.obmelix.beauty.util.FileUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows an image under a fixed crop frame; the image can be dragged and pinched under it. crop()
 * writes the part inside the frame (clipped to the frame's shape) to the configured file on a
 * background thread and posts a CropEvent telling whether it worked.
 */
public class CropIwaView extends View {

    /**
     * Longest side an image is decoded at, which bounds memory and the saved size.
     */
    private static final int MAX_SIDE = 2048;

    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this);
    private final CropIwaImageViewConfig imageConfig = new CropIwaImageViewConfig(this);
    /**
     * Holds only uniform scales and translations, which is what lets currentScale read the scale
     * from one entry.
     */
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /**
     * Scale at which the image just covers the frame; the configured scales are relative to it.
     */
    private float fitScale = 1f;
    /**
     * Previous pointer position, so each move event applies only the distance moved since the last
     * one.
     */
    private float lastX;
    private float lastY;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        // onScale returns true, so the detector treats each factor as used and the next factor is
        // relative to it; scaleBy can therefore multiply step by step.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (imageConfig.isImageScaleEnabled()) {
                    scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public CropIwaImageViewConfig configureImage() {
        return imageConfig;
    }

    /**
     * Loads the image, scaled down so its longer side is at most 2048 pixels. An unreadable Uri
     * leaves the view empty.
     */
    public void setImageUri(Uri uri) {
        // Cleared first so a failed load leaves no earlier image, and applyConfig then resets the
        // matrix.
        bitmap = null;
        if (uri != null) {
            try {
                // This pass reads only the dimensions; the stream is opened again for the real
                // decode because this one has already been consumed.
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // Doubles the sample size until the longer side fits, e.g. 5000x3000: 5000 > 2048,
                // 2500 > 2048, then 4 gives 1250, so the image decodes at about 1250x750.
                while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        }
        applyConfig();
    }

    /**
     * Recomputes the frame and fits the image to cover it, centred.
     */
    public void applyConfig() {
        updateCropRect();
        fitImage();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyConfig();
    }

    private void updateCropRect() {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0; an empty frame makes fitImage, onDraw and crop skip their
        // work.
        if (width == 0 || height == 0) {
            cropRect.setEmpty();
            return;
        }
        float side = Math.min(width, height) * 0.8f;
        float frameWidth = side;
        float frameHeight = side;
        if (overlayConfig.isDynamicCrop() && bitmap != null) {
            // The frame takes the image's proportions within the same bounds.
            float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
            // On a 1000x2000 view, side is 800: a 2000x1000 image (ratio 2) gives an 800x400
            // frame, and a 1000x2000 image (ratio 0.5) gives min(1600, 1600) = 1600 high and 800
            // wide.
            if (ratio >= 1f) {
                frameWidth = Math.min(width * 0.8f, side * ratio);
                frameHeight = frameWidth / ratio;
            } else {
                frameHeight = Math.min(height * 0.8f, side / ratio);
                frameWidth = frameHeight * ratio;
            }
        }
        cropRect.set((width - frameWidth) / 2f, (height - frameHeight) / 2f,
                (width + frameWidth) / 2f, (height + frameHeight) / 2f);
    }

    private void fitImage() {
        matrix.reset();
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover the frame on both axes, e.g. an 800x800 frame and
        // a 2000x1000 image give max(0.4, 0.8) = 0.8, so the image is drawn 1600x800 and centred
        // on the frame.
        fitScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        matrix.postScale(fitScale, fitScale);
        matrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * fitScale / 2f,
                cropRect.centerY() - bitmap.getHeight() * fitScale / 2f);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // MSCALE_X equals the scale only because nothing but uniform scales and translations is
        // ever posted to the matrix.
        return values[Matrix.MSCALE_X];
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float scale = currentScale();
        float min = fitScale * imageConfig.getMinScale();
        float max = fitScale * imageConfig.getMaxScale();
        // Clamps relative to fitScale, e.g. fitScale 0.8 with limits 1 and 5 allows 0.8 to 4.0, so
        // scale 3.8 times 1.1 (4.18) stops at 4.0.
        float target = Math.max(min, Math.min(max, scale * factor));
        // Scaling about the focus point keeps the spot between the fingers still while the image
        // grows or shrinks.
        matrix.postScale(target / scale, target / scale, focusX, focusY);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Returning false declines the gesture, so no further events of it arrive while there
            // is no image.
            return false;
        }
        // Fed before the switch so isInProgress already reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging with one finger; while pinching the detector handles the motion.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()
                        && imageConfig.isImageTranslationEnabled()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger continues the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Consuming the down event is what makes the later move events of the gesture arrive here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        if (cropRect.isEmpty()) {
            return;
        }
        // With a shape, the dimmed surround, grid and oval border all come from it; without one,
        // only a rectangle outline is drawn.
        CropIwaOvalShape shape = overlayConfig.getCropShape();
        if (shape != null) {
            shape.draw(canvas, cropRect);
        } else {
            canvas.drawRect(cropRect, framePaint);
        }
    }

    /**
     * Saves what lies inside the frame, at the image's own resolution. Parts of the frame the image
     * does not cover stay transparent (white in a JPEG).
     */
    public void crop(CropIwaSaveConfig saveConfig) {
        if (bitmap == null || cropRect.isEmpty() || saveConfig == null) {
            // This failure is posted on the calling thread, while every other result is posted
            // from the worker thread, so subscribers receive the two cases on different threads.
            EventBus.getDefault().post(new CropEvent(false));
            return;
        }
        // Snapshots of the bitmap reference, matrix and frame, so gestures or a new image during
        // the save do not change what the worker draws.
        final Bitmap source = bitmap;
        final Matrix drawMatrix = new Matrix(matrix);
        final RectF frame = new RectF(cropRect);
        final float scale = currentScale();
        final CropIwaOvalShape shape = overlayConfig.getCropShape();
        final File file = FileUtil.getHeaderFile(saveConfig.getFileName(), getContext());
        final boolean png = saveConfig.getFileName().toLowerCase().endsWith(".png");
        new Thread(() -> {
            boolean success = false;
            try {
                // Output pixels per frame pixel, so the crop keeps the image's resolution.
                float factor = Math.min(1f / scale, MAX_SIDE / Math.max(frame.width(), frame.height()));
                int outWidth = Math.max(1, Math.round(frame.width() * factor));
                int outHeight = Math.max(1, Math.round(frame.height() * factor));
                Bitmap output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(output);
                // JPEG has no alpha, so the background is filled white before any clipping.
                if (!png) {
                    canvas.drawColor(Color.WHITE);
                }
                if (shape != null) {
                    // Clipped before the scale, in output pixels, so the oval spans the whole
                    // output.
                    shape.clip(canvas, outWidth, outHeight);
                }
                // Scale then translate maps a frame point (x, y) to ((x - left) * factor, (y -
                // top) * factor), which puts the frame's top-left corner at the origin.
                canvas.scale(factor, factor);
                canvas.translate(-frame.left, -frame.top);
                canvas.drawBitmap(source, drawMatrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
                try (OutputStream out = new FileOutputStream(file)) {
                    // success is only the compress result; an exception on any earlier step leaves
                    // it false.
                    success = output.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                }
                output.recycle();
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
            // Posted whether the save succeeded, failed or threw.
            EventBus.getDefault().post(new CropEvent(success));
        }).start();
    }
}
