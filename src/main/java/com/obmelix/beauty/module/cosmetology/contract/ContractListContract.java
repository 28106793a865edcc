/*
 * Declares a view callback taking a single OrderAgreement and a presenter query by order id
 * string, built on BaseContract's base types.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.OrderAgreement;

public interface ContractListContract {
    interface View extends BaseContract.BaseView {

        void dealOrderAgreementList(OrderAgreement data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryOrderAgreementList(String orderId);

    }
}
