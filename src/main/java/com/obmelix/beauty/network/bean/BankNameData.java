package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of getBankInfoByCardNo; its callers read only the envelope.
 */
public class BankNameData extends BaseBean {
}
