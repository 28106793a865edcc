/*
 * Declares the same method shapes as ApplyQuotaContract: a view callback for UserData and a
 * presenter query by user id string.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.UserData;

public interface MessageAuthContract {
    interface View extends BaseContract.BaseView {

        void dealUserStaticInfo(UserData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryUserStatic(String userId);

    }
}
