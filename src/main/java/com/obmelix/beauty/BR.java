/*
 * Holds one constant, _all, whose value is zero.
 */
package com.obmelix.beauty;

public class BR {
    public static final int _all = 0;
}
