/*
 * View methods take BorrowRecordData and a plain BaseBean; presenter methods take a page number
 * and an order status, or an order id, all as strings.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.BorrowRecordData;

public interface BorrowRecordContract {
    interface View extends BaseContract.BaseView {

        void dealBorrowList(BorrowRecordData data);

        void dealdelete(BaseBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryBorrowList(String pageNumber, String orderStatus);

        void cancel(String orderId);

    }
}
