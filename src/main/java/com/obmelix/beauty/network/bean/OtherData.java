package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryOtherData; nothing reads more than the envelope.
 */
public class OtherData extends BaseBean {
}
