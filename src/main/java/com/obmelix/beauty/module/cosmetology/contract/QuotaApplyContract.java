/*
 * Declares a credit query by order id whose refresh flag also appears on the view callback,
 * alongside UserCreditData, on BaseContract's base types.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.UserCreditData;

public interface QuotaApplyContract {
    interface View extends BaseContract.BaseView {

        void dealUserCreditInfo(UserCreditData data, boolean refresh);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryUserCredit(String orderId, boolean refresh);

    }
}
