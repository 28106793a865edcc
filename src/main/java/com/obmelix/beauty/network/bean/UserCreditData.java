package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryUserCredit; its callers read only the envelope.
 */
public class UserCreditData extends BaseBean {
}
