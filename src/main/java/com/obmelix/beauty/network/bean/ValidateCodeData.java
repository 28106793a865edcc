package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of smsSendCode; nothing reads more than the envelope.
 */
public class ValidateCodeData extends BaseBean {
}
