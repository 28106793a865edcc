/*
 * Carries a loan status snapshot in a nested DataBean reached through getData, which returns null
 * until a DataBean is set. Amounts and the rate are kept as strings, state and button values as
 * ints, and lockDate as a long.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;

public class LoanStatusData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so instances need an enclosing LoanStatusData, as in status.new
     * DataBean(), and keep a reference to it.
     */
    public class DataBean implements Serializable {
        /**
         * goRepaymentBtn and loaState are ints with no allowed range enforced here; both read 0
         * when never set.
         */
        private int goRepaymentBtn;
        private String goRepaymentOrderId;
        /**
         * A long, so values above 2147483647 fit; the unit is not stated here, and 0 means unset
         * or zero.
         */
        private long lockDate;
        /**
         * Amounts and intRate are text; Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        private String loaAmount;
        private String totalLoaAmount;
        private String intRate;
        private String orderId;
        private int loaState;

        public int getGoRepaymentBtn() {
            return goRepaymentBtn;
        }

        public void setGoRepaymentBtn(int goRepaymentBtn) {
            this.goRepaymentBtn = goRepaymentBtn;
        }

        public String getGoRepaymentOrderId() {
            return goRepaymentOrderId;
        }

        public void setGoRepaymentOrderId(String goRepaymentOrderId) {
            this.goRepaymentOrderId = goRepaymentOrderId;
        }

        public long getLockDate() {
            return lockDate;
        }

        public void setLockDate(long lockDate) {
            this.lockDate = lockDate;
        }

        public String getLoaAmount() {
            return loaAmount;
        }

        public void setLoaAmount(String loaAmount) {
            this.loaAmount = loaAmount;
        }

        public String getTotalLoaAmount() {
            return totalLoaAmount;
        }

        public void setTotalLoaAmount(String totalLoaAmount) {
            this.totalLoaAmount = totalLoaAmount;
        }

        public String getIntRate() {
            return intRate;
        }

        public void setIntRate(String intRate) {
            this.intRate = intRate;
        }

        public int getLoaState() {
            return loaState;
        }

        public void setLoaState(int loaState) {
            this.loaState = loaState;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
