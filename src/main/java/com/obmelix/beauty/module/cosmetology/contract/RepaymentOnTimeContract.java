/*
 * Declares the same shape as BorrowDetailContract and RepaymentResultContract: an OrderData view
 * callback and a presenter query by order id string.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.OrderData;

public interface RepaymentOnTimeContract {
    interface View extends BaseContract.BaseView{

        void dealOrderDetail(OrderData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryOrderDetail(String orderId);
    }
}
