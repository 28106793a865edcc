/*
 * Holds borrowing details under data: the loan amount, a period count, the per-period amount,
 * interest and rate, the first repayment date, and a list of Period options that each pair a
 * period count with a rate. DataBean and Period both have periodsNum and eachPeriodRate, but
 * DataBean keeps periodsNum as a String while Period uses an int, so matching a DataBean to one of
 * its periodsList entries needs a parse first.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BorrowMsgData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Period can be created without a BorrowMsgData instance, unlike
     * DataBean.
     */
    public static class Period implements Serializable {
        private int periodsNum;// 期数
        private double eachPeriodRate;// 费率

        public int getPeriodsNum() {
            return periodsNum;
        }

        public void setPeriodsNum(int periodsNum) {
            this.periodsNum = periodsNum;
        }

        public double getEachPeriodRate() {
            return eachPeriodRate;
        }

        public void setEachPeriodRate(double eachPeriodRate) {
            this.eachPeriodRate = eachPeriodRate;
        }
    }

    /**
     * Inner class tied to an enclosing BorrowMsgData; the amounts and the date are Strings, and
     * only eachPeriodRate is numeric.
     */
    public class DataBean implements Serializable {
        private String lonAmount;//借款金额
        private String periodsNum;//还款期数
        private String eachPeriodAmount;//每期金额
        private String eachPeriodGain;//每期利息
        private String firstRepaymentDate;//首次还款日
        private double eachPeriodRate;//每期费率
        /**
         * Null until set; a missing list is not replaced by an empty one here.
         */
        private List<Period> periodsList;

        public double getEachPeriodRate() {
            return eachPeriodRate;
        }

        public void setEachPeriodRate(double eachPeriodRate) {
            this.eachPeriodRate = eachPeriodRate;
        }

        public String getLonAmount() {
            return lonAmount;
        }

        public void setLonAmount(String lonAmount) {
            this.lonAmount = lonAmount;
        }

        public String getPeriodsNum() {
            return periodsNum;
        }

        public void setPeriodsNum(String periodsNum) {
            this.periodsNum = periodsNum;
        }

        public List<Period> getPeriodsList() {
            return periodsList;
        }

        public void setPeriodsList(List<Period> periodsList) {
            this.periodsList = periodsList;
        }

        public String getEachPeriodAmount() {
            return eachPeriodAmount;
        }

        public void setEachPeriodAmount(String eachPeriodAmount) {
            this.eachPeriodAmount = eachPeriodAmount;
        }

        public String getEachPeriodGain() {
            return eachPeriodGain;
        }

        public void setEachPeriodGain(String eachPeriodGain) {
            this.eachPeriodGain = eachPeriodGain;
        }

        public String getFirstRepaymentDate() {
            return firstRepaymentDate;
        }

        public void setFirstRepaymentDate(String firstRepaymentDate) {
            this.firstRepaymentDate = firstRepaymentDate;
        }
    }

}
