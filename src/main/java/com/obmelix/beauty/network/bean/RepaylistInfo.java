/*
 * Maps an order's repayment periods under a public entry. Each record keeps the parsed term data
 * behind getters, plus one public flag that the screen sets itself.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of termlist: the periods of an order under entry.records.
 */
public class RepaylistInfo extends BaseBean {
    public DataBean entry;

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int termNum;
            private double termShouldPayMoney;
            private String shouldPayDate;
            /**
             * A primitive int, so a missing value reads as 0, which is the unpaid state.
             */
            private int state;// 0 未还, 1 已还
            /**
             * Starts false; local code marks a record, and nothing here prevents several records
             * from being marked.
             */
            public boolean isnow;// 本地标记: 第一条 state 1 的记录

            public int getTermNum() {
                return termNum;
            }

            public double getTermShouldPayMoney() {
                return termShouldPayMoney;
            }

            public String getShouldPayDate() {
                return shouldPayDate;
            }

            public int getState() {
                return state;
            }
        }
    }
}
