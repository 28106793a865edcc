/*
 * Glide bitmap transformation that rounds an image's corners without resizing or cropping it. The
 * corner radius is fixed at construction by converting a dp value with the system screen density.
 * The same radius goes into the disk cache key, so images rounded with different radii are cached
 * separately.
 */
package com.obmelix.beauty.components.view.banner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CornerTransform extends BitmapTransformation {

    private float radius = 0f;

    public CornerTransform(Context context) {
        this(context, 4);
    }

    public CornerTransform(Context context, int dp) {
        // Radius in pixels. Example: the default 4 dp on a density-3 screen gives 12 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are unused; the output keeps the source's size.
        return roundCrop(pool, toTransform, radius);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source, float radius) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size when one is available, otherwise allocates a new
        // one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels, so drawing the rounded rectangle copies the image
        // only inside the rounded shape.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Appends the radius to the class name, so different radii produce different keys.
        messageDigest.update((CornerTransform.class.getName() + radius).getBytes(Key.CHARSET));
    }
}
