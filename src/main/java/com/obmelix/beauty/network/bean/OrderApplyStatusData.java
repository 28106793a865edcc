/*
 * Wraps the apply-status reply, whose data object holds one value, the successful loan amount,
 * kept as a String rather than a number.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryOrderApplyStatus, under "data".
 */
public class OrderApplyStatusData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lonSuccessAmount;

        public String getLonSuccessAmount() {
            return lonSuccessAmount;
        }
    }
}
