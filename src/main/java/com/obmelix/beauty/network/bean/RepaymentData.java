/*
 * Declares the reply and a nested loan summary whose date, amount and outstanding-period count all
 * stay Strings, so callers must parse them before any arithmetic.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryRepaymentList.
 */
public class RepaymentData extends BaseBean {
    public static class DataBean {
        private String lonCreateDate;
        private String lonAnount;
        private String outstandingPeriods;

        public String getLonCreateDate() {
            return lonCreateDate;
        }

        public String getLonAnount() {
            return lonAnount;
        }

        public String getOutstandingPeriods() {
            return outstandingPeriods;
        }
    }
}
