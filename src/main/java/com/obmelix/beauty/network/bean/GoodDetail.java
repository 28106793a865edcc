package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of getDetail and getDetailnew; its callers read only the envelope.
 */
public class GoodDetail extends BaseBean {
}
