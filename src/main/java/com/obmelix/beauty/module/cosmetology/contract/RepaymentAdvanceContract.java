/*
 * Declares a view callback for AdvanceOrder and a presenter query keyed by a user id string, on
 * BaseContract's base view and presenter.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.AdvanceOrder;

public interface RepaymentAdvanceContract {
    interface View extends BaseContract.BaseView {

        void dealAdvanceOrder(AdvanceOrder data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryAdvanceOrder(String userId);

    }
}
