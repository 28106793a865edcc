/*
 * The presenter queries for a new version, submits a push id and cancels a payment by id; only the
 * version result comes back to the view.
 */
package com.obmelix.beauty.module.home.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.UpdataData;

public interface MainContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryNewVersion();
        void addJPushId(String id);
        void payApiCancel(String id);


    }

    interface View extends BaseContract.BaseView {

        void showNewVersion(UpdataData info);



    }
}
