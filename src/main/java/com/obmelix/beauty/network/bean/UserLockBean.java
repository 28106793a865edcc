package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of userlock: a positive entry means buying is locked.
 */
public class UserLockBean extends BaseBean {
    public int entry;
}
