package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryBorrowList: one page of orders under entry.records.
 */
public class BorrowRecordData extends BaseBean {
    public EntryBean entry;

    public static class EntryBean {
        private List<CreateOrderData.DataBean2> records;

        public List<CreateOrderData.DataBean2> getRecords() {
            return records;
        }
    }
}
