/*
 * Presenter that loads the details of one order by its id and returns them to its view.
 * queryOrderDetail sends the Api request and passes the OrderData reply to mView.dealOrderDetail.
 * When the stream finishes, it calls mView.complete(); a failure goes to mView.showError instead.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.BorrowDetailContract;
import com.obmelix.beauty.network.bean.OrderData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowDetailPresenter extends RxPresenter<BorrowDetailContract.View> implements BorrowDetailContract.Presenter<BorrowDetailContract.View> {
    public Api api;

    @Inject
    public BorrowDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryOrderDetail(String orderId) {
        // The network work runs on the IO scheduler, and onNext, onCompleted and onError run on
        // the Android main thread.
        addSubscribe(api.queryOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderData>() {
                    @Override
                    public void onNext(OrderData data) {
                        if (null != mView) {
                            mView.dealOrderDetail(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    // After an error RxJava sends no onCompleted, so the view gets showError and
                    // not complete().
                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("订单详情", e);
                        }
                    }
                }));
    }
}
