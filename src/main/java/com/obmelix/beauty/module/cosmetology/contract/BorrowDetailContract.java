/*
 * Declares a view callback receiving OrderData and a presenter query that takes an order id
 * string, on BaseContract's base view and presenter.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.OrderData;

public interface BorrowDetailContract {
    interface View extends BaseContract.BaseView {

        void dealOrderDetail(OrderData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryOrderDetail(String orderId);
    }
}
