/*
 * Wraps a BankCardBean list; getData and setData access the private field entry and return that
 * same list, null if unset.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

public class BankCardListData extends BaseBean {
    private List<BankCardBean> entry;

    public List<BankCardBean> getData() {
        return entry;
    }

    public void setData(List<BankCardBean> data) {
        this.entry = data;
    }
}
