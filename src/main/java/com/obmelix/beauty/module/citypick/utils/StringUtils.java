/*
 * Drops the last character of locationString when it contains 县, otherwise of provinceString; an
 * empty chosen string makes substring throw.
 */
package com.obmelix.beauty.module.citypick.utils;

public class StringUtils {

    public static String extractLocation(String provinceString, String locationString) {

        return locationString.contains("县") ? locationString.substring(0, locationString.length() - 1)
                : provinceString.substring(0, provinceString.length() - 1);
    }
}
