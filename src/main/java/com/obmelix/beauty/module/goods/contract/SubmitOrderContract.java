/*
 * Declares the order-submit presenter and view. Submitting takes a spec type, two type codes and
 * an address id, and the user status and package requests each have their own view callback.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.network.bean.PackageInfo;
import com.obmelix.beauty.network.bean.UserData;

public interface SubmitOrderContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        //提交订单
        void submitOrder(int specType, int type, int type2, String addressId);

        void userStatic(String id);

        /**
         * Takes boxed Double values, so unlike the int arguments of submitOrder, null can be
         * passed here.
         */
        void getpackageData(Double SpecType, Double type);
    }

    interface View extends BaseContract.BaseView {

        //处理订单数据
        void detailSubmitResult(CreateOrderData createOrderData);

        void dealUserStatic(UserData userData);

        void dealPackageInfo(PackageInfo packageInfo);
    }


}
