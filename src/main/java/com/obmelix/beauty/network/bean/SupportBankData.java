/*
 * Maps the list of bindable banks, each with a name and an icon string readable only through
 * getters; getData returns the stored list itself, not a copy.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of querySupportBank: the banks that can be bound.
 */
public class SupportBankData extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bankName;
        private String bankIcon;

        public String getBankName() {
            return bankName;
        }

        public String getBankIcon() {
            return bankIcon;
        }
    }
}
