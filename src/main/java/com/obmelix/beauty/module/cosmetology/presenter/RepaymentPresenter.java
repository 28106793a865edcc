/*
 * Loads the repayment list for its view. queryRepaymentList calls the Api with no arguments, runs
 * the request on the io scheduler, and delivers the RepaymentData to dealRepaymentList on the
 * Android main thread. Failures go to showError with a label naming the list, and complete() runs
 * only after a stream that did not fail.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentContract;
import com.obmelix.beauty.network.bean.RepaymentData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepaymentPresenter extends RxPresenter<RepaymentContract.View> implements RepaymentContract.Presenter<RepaymentContract.View> {

    public Api api;

    @Inject
    public RepaymentPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryRepaymentList() {
        // The subscription is handed to addSubscribe from RxPresenter rather than stored in this
        // class.
        addSubscribe(api.queryRepaymentList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RepaymentData>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("借款列表", e);
                }
            }

            @Override
            public void onNext(RepaymentData repaymentListData) {
                // The result reaches the view only while mView is non-null; onError performs the
                // same check through StringUtils.isNotEmptyObject.
                if (mView != null) {
                    mView.dealRepaymentList(repaymentListData);
                }
            }
        }));
    }
}
