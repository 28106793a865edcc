package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of login, registration and the user-status query; the user sits under "data".
 */
public class UserData extends BaseBean {
    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
