package com.obmelix.beauty.network.bean;

/**
 * Result that GoodsDetailContract.dealGoodsDescribe hands on.
 */
public class GoodsDescribe {
}
