package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryAddressList; its callers read only the envelope.
 */
public class AddressListData extends BaseBean {
}
