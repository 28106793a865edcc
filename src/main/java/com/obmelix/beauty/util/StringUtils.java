package com.obmelix.beauty.util;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe checks on strings, lists and objects.
 */
public class StringUtils {

    /**
     * True for null or a zero-length text.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * True when both are null or both hold the same characters.
     */
    public static boolean isEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEmptyObject(Object object) {
        return object == null;
    }

    public static boolean isNotEmptyObject(Object object) {
        return object != null;
    }

    /**
     * True for null or a list without elements.
     */
    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return !isEmptyList(list);
    }

    /**
     * The value followed by the unit string, e.g. "1,200.00" and 元 give "1,200.00元".
     */
    public static String concatUnit(Context context, Object value, @StringRes int unitRes) {
        return (value == null ? "" : String.valueOf(value)) + context.getString(unitRes);
    }

    /**
     * Splits text at each separator and drops empty parts; null gives an empty list.
     */
    public static List<String> splitStr(String text, String separator) {
        List<String> list = new ArrayList<>();
        if (isEmpty(text)) {
            return list;
        }
        for (String part : text.split(java.util.regex.Pattern.quote(separator))) {
            if (part.trim().length() > 0) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /**
     * Removes every whitespace character; null gives "".
     */
    public static String removeSpace(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }
}
