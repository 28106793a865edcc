/*
 * Holds the credit-orders reply in three levels: data holds a list of cooperators, and each
 * cooperator has its name and its own list of orders. No field is initialised, so any level reads
 * null when the reply omits it.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryCreditOrders: the credit orders grouped by cooperator, under "data".
 */
public class CreditOrder extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no such list.
         */
        private List<CreditCoop> creditCoopVoList;

        public List<CreditCoop> getCreditCoopVoList() {
            return creditCoopVoList;
        }
    }

    /**
     * One cooperator (hospital) with its credit orders.
     */
    public static class CreditCoop {
        private String cooperatorName;
        private List<OrderInfo> creditOrderVoList;

        public String getCooperatorName() {
            return cooperatorName;
        }

        public List<OrderInfo> getCreditOrderVoList() {
            return creditOrderVoList;
        }
    }

    /**
     * One credit order; the date and the amount stay the strings the reply holds, and creditId is
     * the only numeric field.
     */
    public static class OrderInfo {
        private String name;
        private String applyDate;
        private String applyAmount;
        private int creditId;

        public String getName() {
            return name;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public int getCreditId() {
            return creditId;
        }
    }
}
