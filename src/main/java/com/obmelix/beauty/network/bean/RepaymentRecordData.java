package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of qeuryRepaymentRecord; nothing reads more than the envelope.
 */
public class RepaymentRecordData extends BaseBean {
}
