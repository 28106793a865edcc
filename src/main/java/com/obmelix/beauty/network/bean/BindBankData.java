package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of bankCardBind; its callers read only the envelope.
 */
public class BindBankData extends BaseBean {
}
