/*
 * Pairs a view callback taking UserData with a presenter query keyed by a user id string, both
 * built on BaseContract's base types.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.UserData;

public interface ApplyQuotaContract {
    interface View extends BaseContract.BaseView {

        void dealUserStaticInfo(UserData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryUserStatic(String userId);

    }
}
