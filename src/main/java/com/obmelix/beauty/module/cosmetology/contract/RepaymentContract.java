/*
 * Declares a parameterless presenter query and a view callback taking RepaymentData, extending
 * BaseContract's base view and presenter interfaces.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.RepaymentData;

public interface RepaymentContract {
    interface View extends BaseContract.BaseView {

        void dealRepaymentList(RepaymentData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryRepaymentList();

    }
}
