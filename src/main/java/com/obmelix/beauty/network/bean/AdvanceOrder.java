/*
 * Carries one nested Bean under data with an order's id, status, the fees before and after, the
 * overdue fee, the total to repay and the remaining principal. Every value, money included, is
 * kept as a String, so any arithmetic or comparison needs parsing by the caller.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;

/**
 * 提前还款
 */
public class AdvanceOrder extends BaseBean {
    /**
     * Null until setData is called; getData hands out this same Bean instance.
     */
    private Bean data;

    public Bean getData() {
        return data;
    }

    public void setData(Bean data) {
        this.data = data;
    }

    /**
     * Inner (non-static) class, so each Bean instance is tied to an enclosing AdvanceOrder;
     * Serializable is declared on Bean itself.
     */
    public class Bean implements Serializable {
        private String orderId;
        private String orderStatus;
        /**
         * handlingFeeBefore and handlingFeeAfter are separate strings; nothing here derives one
         * from the other.
         */
        private String handlingFeeBefore;
        private String handlingFeeAfter;
        private String overdueFee;// 逾期费（元）
        private String totalRepayment;//还款总金额
        private String remainingRepaymentPrincipal;// 剩余还款本金

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getHandlingFeeBefore() {
            return handlingFeeBefore;
        }

        public void setHandlingFeeBefore(String handlingFeeBefore) {
            this.handlingFeeBefore = handlingFeeBefore;
        }

        public String getHandlingFeeAfter() {
            return handlingFeeAfter;
        }

        public void setHandlingFeeAfter(String handlingFeeAfter) {
            this.handlingFeeAfter = handlingFeeAfter;
        }

        public String getOverdueFee() {
            return overdueFee;
        }

        public void setOverdueFee(String overdueFee) {
            this.overdueFee = overdueFee;
        }

        public String getTotalRepayment() {
            return totalRepayment;
        }

        public void setTotalRepayment(String totalRepayment) {
            this.totalRepayment = totalRepayment;
        }

        public String getRemainingRepaymentPrincipal() {
            return remainingRepaymentPrincipal;
        }

        public void setRemainingRepaymentPrincipal(String remainingRepaymentPrincipal) {
            this.remainingRepaymentPrincipal = remainingRepaymentPrincipal;
        }
    }
}
