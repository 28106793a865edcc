/*
 * Maps a repayment plan reply that serves both the full-plan and the remaining-plan queries. Every
 * amount and date in a period arrives as a String, and nothing here converts or checks them.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of queryAllPlan and querySurplusPlan.
 */
public class PlanData extends BaseBean {
    /** The periods, under "data". */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One period of a repayment plan; passed to RepaymentDetailActivity as a Serializable extra.
     */
    public static class DataBean implements Serializable {
        /**
         * All period fields are Strings, so any sum or date comparison needs the caller to parse
         * them and to cope with null or malformed text.
         */
        private String currentPeriod;
        private String replayDate;
        private String eachPeriodAmount;
        /**
         * Renaming this field together with its getter changes the reply key that the value is
         * bound to.
         */
        private String eachLonAmout;
        private String eachPeriodGain;
        private String currentReimDate;
        private String currentActualAmount;
        private String currentPrincipal;
        private String handlingFee;

        public String getCurrentPeriod() {
            return currentPeriod;
        }

        public String getReplayDate() {
            return replayDate;
        }

        public String getEachPeriodAmount() {
            return eachPeriodAmount;
        }

        public String getEachLonAmout() {
            return eachLonAmout;
        }

        public String getEachPeriodGain() {
            return eachPeriodGain;
        }

        public String getCurrentReimDate() {
            return currentReimDate;
        }

        public String getCurrentActualAmount() {
            return currentActualAmount;
        }

        public String getCurrentPrincipal() {
            return currentPrincipal;
        }

        public String getHandlingFee() {
            return handlingFee;
        }
    }
}
