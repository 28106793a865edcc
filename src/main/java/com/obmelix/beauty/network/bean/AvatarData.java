package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of updateUserImage; its callers read only the envelope.
 */
public class AvatarData extends BaseBean {
}
