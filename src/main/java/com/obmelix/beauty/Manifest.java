/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.obmelix.beauty;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.obmelix.beauty.permission.JPUSH_MESSAGE";
  }
}
