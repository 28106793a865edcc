package com.obmelix.beauty.network.bean;

/**
 * Result that ShopDeialPresenterCallBack hands on.
 */
public class SpecListBean {
}
