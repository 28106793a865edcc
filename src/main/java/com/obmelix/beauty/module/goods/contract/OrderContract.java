/*
 * Declares the order-confirmation presenter and view. Confirming takes the goods ids, quantity and
 * spec id as strings, and address lookup takes a user id.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.AddressListData;
import com.obmelix.beauty.network.bean.DirectOrderData;

public interface OrderContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        //确认订单信息
        void confirmOrderInfo(String goodsId, String goodId, String number, String specId);

        /**
         * The user id picks whose addresses are listed, and the view receives them as
         * AddressListData.
         */
        void queryAddressList(String userId);
    }

    interface View extends BaseContract.BaseView {

        //处理订单数据
        void dealOrderInfo(DirectOrderData data);

        //处理地址列表
        void dealAddressList(AddressListData addressListData);
    }


}
