/*
 * Holds one price option's price and number text and a selection flag.
 */
package com.obmelix.beauty.network.bean;

import java.io.Serializable;

public class GoodsTerminallyPriceBean implements Serializable {
    public  String price;
    public  String number;
    public  boolean ischoose;
}
