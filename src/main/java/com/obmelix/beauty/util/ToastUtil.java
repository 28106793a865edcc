package com.obmelix.beauty.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts. One toast is kept, so a new text replaces the one on screen instead of
 * queueing behind it.
 */
public class ToastUtil {

    private static ToastUtil instance;
    private Toast toast;

    private ToastUtil() {
    }

    public static synchronized ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    /**
     * Nothing is shown for a null context or an empty text.
     */
    public void textToast(Context context, CharSequence text) {
        if (context == null || StringUtils.isEmpty(text)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
