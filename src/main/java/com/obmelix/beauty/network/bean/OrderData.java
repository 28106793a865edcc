/*
 * Carries one order's repayment details in a DataBean reached through getData, which returns null
 * until a DataBean is set. DataBean holds amounts, dates and counts as strings, a LonContract of
 * contract strings, a lonTerm with start and end strings, and a list of StillPeriod entries. All
 * four nested beans are non-static inner classes, so each is created from an OrderData instance,
 * as in order.new StillPeriod(), and keeps a reference to it.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One entry of stillPeriods: an orderRepaymentId and a currentStillPeriod, both strings with
     * no check that they are set.
     */
    public class StillPeriod implements Serializable {
        private String orderRepaymentId;
        /**
         * Period kept as text, so a numeric comparison must parse it first, since "10" sorts
         * before "9" as a string.
         */
        private String currentStillPeriod;

        public String getOrderRepaymentId() {
            return orderRepaymentId;
        }

        public void setOrderRepaymentId(String orderRepaymentId) {
            this.orderRepaymentId = orderRepaymentId;
        }

        public String getCurrentStillPeriod() {
            return currentStillPeriod;
        }

        public void setCurrentStillPeriod(String currentStillPeriod) {
            this.currentStillPeriod = currentStillPeriod;
        }
    }

    /**
     * Start and end of the term as strings; nothing here checks that startDate comes before
     * endDate or parses either.
     */
    public class lonTerm implements Serializable {

        private String startDate;
        private String endDate;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    /**
     * Five contract-related strings, each independent and null until set.
     */
    public class LonContract implements Serializable {

        private String loContract;
        private String rcContract;
        private String tfContract;
        private String applicationGuarantee;
        private String authorizationCredit;

        public String getLoContract() {
            return loContract;
        }

        public void setLoContract(String loContract) {
            this.loContract = loContract;
        }

        public String getRcContract() {
            return rcContract;
        }

        public void setRcContract(String rcContract) {
            this.rcContract = rcContract;
        }

        public String getTfContract() {
            return tfContract;
        }

        public void setTfContract(String tfContract) {
            this.tfContract = tfContract;
        }

        public String getAuthorizationCredit() {
            return authorizationCredit;
        }

        public void setAuthorizationCredit(String authorizationCredit) {
            this.authorizationCredit = authorizationCredit;
        }

        public String getApplicationGuarantee() {
            return applicationGuarantee;
        }

        public void setApplicationGuarantee(String applicationGuarantee) {
            this.applicationGuarantee = applicationGuarantee;
        }
    }

    /**
     * Per-order figures: every field except lonContract, lonTerm and stillPeriods is a String, so
     * null, empty and numeric text are all possible, and nothing here validates them.
     */
    public class DataBean implements Serializable {

        private String lonAmount;
        private String handlingFee;
        /**
         * Nothing here restricts which strings status may hold.
         */
        private String status;
        private String orderId;
        private LonContract lonContract;
        /**
         * outstandingPeriods and remainingDay are counts stored as text; Integer.parseInt("3")
         * gives 3, while parseInt on null or "" throws NumberFormatException.
         */
        private String outstandingPeriods;
        private String hasRepayAmount;
        private String currentPrincipal;
        private String remainingDay;
        private String gmtCreate;
        private String currentReimDate;
        private String currentTimeoutAmount;
        /**
         * The field shares its name with the nested type lonTerm: in type positions such as the
         * getter's return type the name means the class, and in expressions it means this field.
         */
        private lonTerm lonTerm;
        private String currentRepaymentAmount;
        /**
         * hasRegimentingRecord and canRepay are kept as strings rather than booleans, so any test
         * on them is a string comparison whose expected values are not defined here.
         */
        private String hasRegimentingRecord;
        private String canRepay;
        /**
         * Null until set; the setter keeps the passed list itself, so later edits through the
         * caller's reference show here.
         */
        private List<StillPeriod> stillPeriods;

        public String getCanRepay() {
            return canRepay;
        }

        public void setCanRepay(String canRepay) {
            this.canRepay = canRepay;
        }

        public String getHasRegimentingRecord() {
            return hasRegimentingRecord;
        }

        public void setHasRegimentingRecord(String hasRegimentingRecord) {
            this.hasRegimentingRecord = hasRegimentingRecord;
        }

        public List<StillPeriod> getStillPeriods() {
            return stillPeriods;
        }

        public void setStillPeriods(List<StillPeriod> stillPeriods) {
            this.stillPeriods = stillPeriods;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCurrentRepaymentAmount() {
            return currentRepaymentAmount;
        }

        public void setCurrentRepaymentAmount(String currentRepaymentAmount) {
            this.currentRepaymentAmount = currentRepaymentAmount;
        }

        public String getHasRepayAmount() {
            return hasRepayAmount;
        }

        public void setHasRepayAmount(String hasRepayAmount) {
            this.hasRepayAmount = hasRepayAmount;
        }

        public String getCurrentReimDate() {
            return currentReimDate;
        }

        public void setCurrentReimDate(String currentReimDate) {
            this.currentReimDate = currentReimDate;
        }

        public String getLonAmount() {
            return lonAmount;
        }

        public void setLonAmount(String lonAmount) {
            this.lonAmount = lonAmount;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getCurrentPrincipal() {
            return currentPrincipal;
        }

        public void setCurrentPrincipal(String currentPrincipal) {
            this.currentPrincipal = currentPrincipal;
        }

        public String getOutstandingPeriods() {
            return outstandingPeriods;
        }

        public void setOutstandingPeriods(String outstandingPeriods) {
            this.outstandingPeriods = outstandingPeriods;
        }

        public String getHandlingFee() {
            return handlingFee;
        }

        public void setHandlingFee(String handlingFee) {
            this.handlingFee = handlingFee;
        }

        public String getCurrentTimeoutAmount() {
            return currentTimeoutAmount;
        }

        public void setCurrentTimeoutAmount(String currentTimeoutAmount) {
            this.currentTimeoutAmount = currentTimeoutAmount;
        }

        /**
         * Returns null until a LonContract is set, so reading any contract string needs a null
         * check on this first.
         */
        public LonContract getLonContract() {
            return lonContract;
        }

        public void setLonContract(LonContract lonContract) {
            this.lonContract = lonContract;
        }

        public String getRemainingDay() {
            return remainingDay;
        }

        public void setRemainingDay(String remainingDay) {
            this.remainingDay = remainingDay;
        }

        public lonTerm getLonTerm() {
            return lonTerm;
        }

        /**
         * The parameter shadows the field, so the assignment needs this.lonTerm to reach the
         * field.
         */
        public void setLonTerm(lonTerm lonTerm) {
            this.lonTerm = lonTerm;
        }
    }
}
