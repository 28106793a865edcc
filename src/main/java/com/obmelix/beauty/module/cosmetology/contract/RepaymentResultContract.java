package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.OrderData;

public interface RepaymentResultContract {
    interface View extends BaseContract.BaseView {

        void dealOrderDetail(OrderData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * Uses the same OrderData callback shape as the detail and on-time repayment contracts.
         */
        void queryOrderDetail(String orderId);

    }
}
