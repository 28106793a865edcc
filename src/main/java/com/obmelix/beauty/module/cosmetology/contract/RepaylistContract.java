/*
 * Declares a presenter query taking a user id string and an int status, and a view callback taking
 * RepaylistInfo.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.RepaylistInfo;

public interface RepaylistContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getRepaylist(String userId, int status);
    }


    interface View extends BaseContract.BaseView {
        void dealRepaylist(RepaylistInfo data);
    }
}
