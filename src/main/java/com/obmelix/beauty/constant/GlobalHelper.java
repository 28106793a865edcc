package com.obmelix.beauty.constant;

/**
 * Process-wide flags shared between screens.
 */
public class GlobalHelper {

    /**
     * Set while a forced re-login screen (returnType "3") is open, so a second one is not started;
     * the login screens clear it in onDestroy.
     */
    public static boolean isTurnLogin = false;
}
