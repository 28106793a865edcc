/*
 * Replaces one of Typeface's static font fields with a font loaded from assets, so later reads of
 * that field get the new face. setDefaultFont loads the asset file and passes the Typeface to
 * replaceFont, which writes the field by reflection.
 */
package com.obmelix.beauty.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class FontUtil {

    /**
     *
     * @param context
     * @param staticTypefaceFieldName 想要修改字体的属性名
     * @param fontAssetName assets资源文件夹下对应的字体路径
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);

        replaceFont(staticTypefaceFieldName, regular);
    }

    /**
     * 使用Java反射机制替换相应属性值
     * @param staticTypefaceFieldName
     * @param newTypeface
     */
    protected static void replaceFont(String staticTypefaceFieldName, final Typeface newTypeface) {
        // A missing field name or denied access only prints a stack trace. Errors from
        // createFromAsset happen earlier and propagate to the caller.
        try {
            //找到这个属性
            Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            //设置可访问性
            staticField.setAccessible(true);
            //将字体设置给Typeface这个属性，相当于直接调用Typeface.SERIF = newTypeface;
            staticField.set(null, newTypeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
