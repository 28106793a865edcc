/*
 * Maps an order's agreement list. Every item field is a String with only a getter, so codes such
 * as the signing status are compared as text, not as numbers.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryOrderAgreementList: the agreements of an order and whether each is signed.
 */
public class OrderAgreement extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * A String, so checks must compare against "0" or "1" as text; a null value matches
         * neither.
         */
        private String status;// 0 未签署, 1 已签署
        private String url;
        private String type;
        private String tagSendSms;
        private String orderId;

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getTagSendSms() {
            return tagSendSms;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
