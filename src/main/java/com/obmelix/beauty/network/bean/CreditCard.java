package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryCreditCardInfo; nothing reads more than the envelope.
 */
public class CreditCard extends BaseBean {
}
