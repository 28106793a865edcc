/*
 * Integer constants for three location states: locating, success and failed.
 */
package com.obmelix.beauty.module.citypick.model;

public class LocateState {

    public static final int LOCATING = 111;
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;

}
