package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of the face-check uploads.
 */
public class IdCardData extends BaseBean {
    public static class DataBean {
    }
}
