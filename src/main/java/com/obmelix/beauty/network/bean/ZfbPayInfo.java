package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of zfbpay: the Alipay order string, or the outcome when none is needed.
 */
public class ZfbPayInfo extends BaseBean {
    public EntryBean entry;

    public static class EntryBean {
        private String data;// 支付宝订单串, 空时看 sesameResult
        private SesameResult sesameResult;

        public String getData() {
            return data;
        }

        public SesameResult getSesameResult() {
            return sesameResult;
        }
    }

    /**
     * Result of a payment that needed no Alipay order; code "10000" is success.
     */
    public static class SesameResult {
        public String code;
        public String msg;
    }
}
