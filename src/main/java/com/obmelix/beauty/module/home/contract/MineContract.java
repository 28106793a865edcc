/*
 * Links a presenter that uploads an avatar by path and name, queries the user amount and H5 URLs,
 * and calls userStatic with a token, to a view whose deal methods receive the matching results.
 */
package com.obmelix.beauty.module.home.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.AvatarData;
import com.obmelix.beauty.network.bean.BillInfo;
import com.obmelix.beauty.network.bean.H5Url;
import com.obmelix.beauty.network.bean.UserData;

public interface MineContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void sendUserImage(String path, String name);

        void queryUserAmount();
        void queryH5Url();

        void userStatic(String token);
    }

    interface View extends BaseContract.BaseView {

        void dealUserImage(AvatarData info);

        void dealBill(BillInfo billInfo);
        void dealH5Url(H5Url url);

        void dealUserStatic(UserData data);
    }
}
