package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of goBorrow; its callers read only the envelope.
 */
public class GoBorrowData extends BaseBean {
}
