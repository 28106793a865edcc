/*
 * Loads one order's details for the repayment result screen. queryOrderDetail passes the order id
 * to the Api, runs the request on the io scheduler, and delivers the OrderData to dealOrderDetail
 * on the Android main thread. A failure goes to showError with a label instead.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentResultContract;
import com.obmelix.beauty.network.bean.OrderData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepaymentResultPresenter extends RxPresenter<RepaymentResultContract.View> implements RepaymentResultContract.Presenter<RepaymentResultContract.View> {

    /**
     * Network service set by the constructor and used for the single request in this class.
     */
    public Api api;

    @Inject
    public RepaymentResultPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryOrderDetail(String orderId) {
        // Under the RxJava contract, onCompleted follows only a stream that did not fail, so
        // complete() is not called after onError.
        addSubscribe(api.queryOrderDetail(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderData>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("订单详情", e);
                }
            }

            @Override
            public void onNext(OrderData orderData) {
                // The order data is delivered only while mView is non-null.
                if (mView != null) {
                    mView.dealOrderDetail(orderData);
                }
            }
        }));
    }
}
