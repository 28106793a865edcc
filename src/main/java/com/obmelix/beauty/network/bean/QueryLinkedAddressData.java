package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryLinkedAddress; nothing reads more than the envelope.
 */
public class QueryLinkedAddressData extends BaseBean {
}
