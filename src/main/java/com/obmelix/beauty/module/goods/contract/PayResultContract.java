/*
 * Pairs a presenter call that refreshes one order by its id with the view callback that receives
 * that order as CreateOrderData.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.CreateOrderData;

public interface PayResultContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        //刷新订单结果
        void refreshResult(String orderId);

    }

    interface View extends BaseContract.BaseView {

        //处理订单数据
        void detailRefresh(CreateOrderData data);

    }


}
