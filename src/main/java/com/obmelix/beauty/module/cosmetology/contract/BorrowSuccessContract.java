/*
 * Declares a view callback for OrderApplyStatusData and a presenter query by order id string,
 * extending BaseContract's base view and presenter types.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.OrderApplyStatusData;

public interface BorrowSuccessContract {
    interface View extends BaseContract.BaseView{

        void dealOrderApplyStatus(OrderApplyStatusData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryOrderApplyStatus(String orderId);
    }
}
