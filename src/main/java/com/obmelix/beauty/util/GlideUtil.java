package com.obmelix.beauty.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views with Glide. The model may be a URL or path string, a File, a Uri or a
 * drawable resource id. Nothing is loaded for an activity that is already finishing, where Glide
 * would refuse the request.
 */
public class GlideUtil {

    private static GlideUtil instance;

    private GlideUtil() {
    }

    public static synchronized GlideUtil getInstance() {
        if (instance == null) {
            instance = new GlideUtil();
        }
        return instance;
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public void loadImage(Context context, ImageView imageView, Object model) {
        if (canLoad(context)) {
            Glide.with(context).load(model).into(imageView);
        }
    }

    public void loadImage(Context context, ImageView imageView, Object model, RequestOptions options) {
        if (canLoad(context)) {
            Glide.with(context).load(model).apply(options).into(imageView);
        }
    }

    public void loadImage(Context context, ImageView imageView, RequestOptions options, Object model) {
        loadImage(context, imageView, model, options);
    }

    /**
     * Shows the default image while loading and when the URL fails or is empty.
     */
    public void loadDefaultImage(Context context, ImageView imageView, String url, @DrawableRes int defaultImage) {
        loadImage(context, imageView, url, new RequestOptions().placeholder(defaultImage).error(defaultImage).fallback(defaultImage));
    }
}
