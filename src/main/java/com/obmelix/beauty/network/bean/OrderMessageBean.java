/*
 * Holds an order's repayment summary: money amounts as doubles, codes and dates as strings, the
 * total period count as an int, and two Object-typed recent-payment fields.
 */
package com.obmelix.beauty.network.bean;

import java.io.Serializable;

public class OrderMessageBean implements Serializable {

    private String termCode;//期数
    private String reason;
    private String orderCode;
    /**
     * Amounts are doubles defaulting to 0.0, so an unset amount reads the same as a zero one.
     */
    private double shouldPayMoney;
    private String orderCreatDate;
    private double spendMoney;
    /**
     * overdueTerm is text while overdueMoney is a double; nothing here keeps the two consistent.
     */
    private String overdueTerm;
    private double overdueMoney;
    /**
     * Both fields are Object: setRecentlyPayDate stores a String and setRecentlyPayTerm boxes its
     * int, so getRecentlyPayTerm after setRecentlyPayTerm(3) returns Integer 3 and needs a cast.
     */
    private Object recentlyPayDate;
    private Object recentlyPayTerm;
    private int term;//总期数

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTermCode() {
        return termCode;
    }

    public void setTermCode(String termCode) {
        this.termCode = termCode;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getShouldPayMoney() {
        return shouldPayMoney;
    }

    public void setShouldPayMoney(double shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }

    public String getOrderCreatDate() {
        return orderCreatDate;
    }

    public void setOrderCreatDate(String orderCreatDate) {
        this.orderCreatDate = orderCreatDate;
    }

    public double getSpendMoney() {
        return spendMoney;
    }

    public void setSpendMoney(double spendMoney) {
        this.spendMoney = spendMoney;
    }

    public String getOverdueTerm() {
        return overdueTerm;
    }

    public void setOverdueTerm(String overdueTerm) {
        this.overdueTerm = overdueTerm;
    }

    public double getOverdueMoney() {
        return overdueMoney;
    }

    public void setOverdueMoney(double overdueMoney) {
        this.overdueMoney = overdueMoney;
    }

    public Object getRecentlyPayDate() {
        return recentlyPayDate;
    }

    /**
     * Accepts only a String, though the field is Object, so this setter cannot store any other
     * type.
     */
    public void setRecentlyPayDate(String recentlyPayDate) {
        this.recentlyPayDate = recentlyPayDate;
    }

    public Object getRecentlyPayTerm() {
        return recentlyPayTerm;
    }

    public void setRecentlyPayTerm(int recentlyPayTerm) {
        this.recentlyPayTerm = recentlyPayTerm;
    }
}
