/*
 * Declares a presenter order-creation request taking device id, market id, product id and amount
 * strings, and a view callback taking CreateOrderData.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.CreateOrderData;

public interface UploadDataContract {
    interface View extends BaseContract.BaseView {
        void dealCreateOrderInfp(CreateOrderData data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void createOrder(String deviceId, String oriMarketId, String productId, String amount);

    }
}
