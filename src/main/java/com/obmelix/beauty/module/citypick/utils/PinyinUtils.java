/*
 * Turns a string's first character into an index heading: an ASCII letter becomes its upper-case
 * form, and anything else maps to one of two fixed labels.
 */
package com.obmelix.beauty.module.citypick.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    public static String getFirstLetter(String str) {
        if (TextUtils.isEmpty(str)) return "定位";
        String letter = str.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(letter).matches()) {
            return letter.toUpperCase();
        } else {
            // Example: "beijing" gives "B" and "1x" gives "热门"; "0x", any other digit or symbol,
            // and empty or null input all give "定位".
            if ("0".equals(letter)) {
                return "定位";
            } else if ("1".equals(letter)) {
                return "热门";
            } else {
                return "定位";
            }
        }
    }

}
