package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of checkAgreementSmsCode: the order's state after signing, under "data".
 */
public class AgreementMsgData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderStatus;

        public String getOrderStatus() {
            return orderStatus;
        }
    }
}
