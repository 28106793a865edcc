package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of confirmOrderInfo; its callers read only the envelope.
 */
public class DirectOrderData extends BaseBean {
}
