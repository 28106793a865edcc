/*
 * Drives order confirmation with two requests: one loads a user's saved addresses, and the other
 * sends the chosen goods, spec, address and quantity to the server and returns the order data.
 * Both run on the IO scheduler and deliver on the Android main thread. Results go to
 * dealAddressList or dealOrderInfo, failures go to showError with a per-call label, and normal
 * termination goes to complete. Each subscription is registered through addSubscribe, and the two
 * calls share no state except the Api.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.goods.contract.OrderContract;
import com.obmelix.beauty.network.bean.AddressListData;
import com.obmelix.beauty.network.bean.DirectOrderData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenter extends RxPresenter<OrderContract.View> implements OrderContract.Presenter<OrderContract.View> {

    /**
     * This field is public, so other code can read or reassign it after the injected constructor
     * has set it.
     */
    public Api api;

    @Inject
    public OrderPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryAddressList(String userId) {
        // The user id is passed through unchanged. The address list arrives in onNext and is
        // forwarded without being stored by the presenter.
        addSubscribe(api.queryAddressList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressListData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("地址列表", e);
                        }
                    }

                    @Override
                    public void onNext(AddressListData data) {
                        if (mView != null) {
                            mView.dealAddressList(data);
                        }
                    }
                }));
    }

    @Override
    public void confirmOrderInfo(String goodsId, String goodsSpecId, String receiveAddressId, String buyQty) {
        // All four values are strings sent to the API in the order received. The DirectOrderData
        // reply is forwarded to dealOrderInfo without inspection.
        addSubscribe(api.confirmOrderInfo(goodsId, goodsSpecId, receiveAddressId, buyQty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DirectOrderData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("确认订单", e);
                        }
                    }

                    @Override
                    public void onNext(DirectOrderData data) {
                        if (mView != null) {
                            mView.dealOrderInfo(data);
                        }
                    }
                }));
    }
}
