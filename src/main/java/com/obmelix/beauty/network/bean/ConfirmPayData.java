package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of confirmPay; its callers read only the envelope.
 */
public class ConfirmPayData extends BaseBean {
}
