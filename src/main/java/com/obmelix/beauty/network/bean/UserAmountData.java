package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryUserAmount; nothing reads more than the envelope.
 */
public class UserAmountData extends BaseBean {
}
