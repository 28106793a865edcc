package com.obmelix.beauty.network.bean;

import java.io.Serializable;

/**
 * A product of a hospital in DetailInfo.
 */
public class ProductBean implements Serializable {
}
