package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of sendPayMsg; its callers read only the envelope.
 */
public class PayMsgData extends BaseBean {
}
