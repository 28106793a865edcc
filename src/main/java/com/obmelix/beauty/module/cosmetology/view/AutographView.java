package com.obmelix.beauty.module.cosmetology.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Signature pad: draws the finger's path in the pen colour and width, over the background colour,
 * and hands the result out as a PNG in base64.
 */
public class AutographView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /** Finished strokes; the stroke in progress is drawn from mPath on top of it. */
    private Bitmap mStrokes;
    private Canvas mStrokesCanvas;
    private int mBackColor = Color.TRANSPARENT;
    private float mLastX;
    private float mLastY;
    private boolean mTouched;

    public AutographView(Context context) {
        this(context, null);
    }

    public AutographView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutographView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = mStrokes;
        mStrokes = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mStrokesCanvas = new Canvas(mStrokes);
        if (old != null) {
            mStrokesCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mBackColor);
        if (mStrokes != null) {
            canvas.drawBitmap(mStrokes, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a parent scroll view from taking the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves through the midpoints for a smooth line.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                mTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                if (mStrokesCanvas != null) {
                    mStrokesCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                mTouched = true;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Whether anything has been drawn since the pad was created or cleared. */
    public boolean getTouched() {
        return mTouched;
    }

    /** Removes every stroke. */
    public void clear() {
        if (mStrokes != null) {
            mStrokes.eraseColor(Color.TRANSPARENT);
        }
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    public void setBackColor(int color) {
        mBackColor = color;
        invalidate();
    }

    public void setPaintWidth(int width) {
        mPaint.setStrokeWidth(width);
    }

    public void setPenColor(int color) {
        mPaint.setColor(color);
    }

    /** The signature on its background, as it shows on screen. */
    private Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mBackColor);
        if (mStrokes != null) {
            canvas.drawBitmap(mStrokes, 0, 0, null);
        }
        return bitmap;
    }

    /** The signature as a PNG, base64-encoded on one line. */
    public String getBitmapBase64() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
