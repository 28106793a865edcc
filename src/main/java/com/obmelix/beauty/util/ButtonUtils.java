/*
 * Rejects a second tap on the same button id within 300 ms. A tap on a different id is always
 * accepted and becomes the new reference.
 */
package com.obmelix.beauty.util;

public class ButtonUtils {

    //连续点击的时间间隔（毫秒）
    private static long DIFF = 300;

    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isNotFastDoubleClick(int buttonId) {
        return !isFastDoubleClick(buttonId, DIFF);
    }

    private static boolean isFastDoubleClick(int buttonId, long diff) {
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        // The lastClickTime > 0 test lets the very first tap through. A rejected tap does not move
        // the timestamp, so the window is measured from the last accepted tap.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeInterval < diff) {
            return true;
        }
        lastClickTime = currentTime;
        lastButtonId = buttonId;
        return false;
    }
}
