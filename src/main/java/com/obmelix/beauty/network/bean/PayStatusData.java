package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryPayStatus, polled while a repayment is running.
 */
public class PayStatusData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;// 0 失败, 1 成功, 2 处理中

        public String getStatus() {
            return status;
        }
    }
}
