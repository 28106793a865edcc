/*
 * Fetches bill data for the record screen. queryRepaymentRecord requests querybill on the io
 * scheduler and passes the BillInfo to dealRepaymentRecord on the Android main thread. Errors go
 * to showError with a label, and complete() runs only when the request finishes without error.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentRecordContract;
import com.obmelix.beauty.network.bean.BillInfo;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepaymentRecordPresenter extends RxPresenter<RepaymentRecordContract.View> implements RepaymentRecordContract.Presenter<RepaymentRecordContract.View> {

    public Api api;

    @Inject
    public RepaymentRecordPresenter(Api api) {
        this.api = api;
    }

    /**
     * Results reach the view only while mView is non-null. onError checks this through
     * StringUtils.isNotEmptyObject, and onNext uses a plain null test.
     */
    @Override
    public void queryRepaymentRecord(String orderId) {
        // The subscription is registered through addSubscribe, as in every presenter in this
        // package.
        addSubscribe(api.querybill().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BillInfo>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("消费记录", e);
                }
            }

            @Override
            public void onNext(BillInfo info) {
                if (mView != null) {
                    mView.dealRepaymentRecord(info);
                }
            }
        }));
    }
}
