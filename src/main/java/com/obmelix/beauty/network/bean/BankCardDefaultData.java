/*
 * Wraps one BankCardBean; getData and setData read and write the private field named entry.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

public class BankCardDefaultData extends BaseBean {
    private BankCardBean entry;

    public BankCardBean getData() {
        return entry;
    }

    public void setData(BankCardBean data) {
        this.entry = data;
    }

}
