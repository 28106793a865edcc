package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of geturgent; nothing reads more than the envelope.
 */
public class PeopleBean extends BaseBean {
}
