/*
 * Presenter that checks the apply status of an order for a given phone number.
 * queryOrderApplyStatus sends the Api request and passes the OrderApplyStatusData reply to
 * mView.dealOrderApplyStatus. When the stream finishes, it calls mView.complete(); a failure goes
 * to mView.showError with a fixed label.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.BorrowSuccessContract;
import com.obmelix.beauty.network.bean.OrderApplyStatusData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowSuccessPresenter extends RxPresenter<BorrowSuccessContract.View> implements BorrowSuccessContract.Presenter<BorrowSuccessContract.View> {
    public Api api;

    @Inject
    public BorrowSuccessPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryOrderApplyStatus(String phone) {
        // The phone string is passed to the Api unchanged. The request runs on the IO scheduler,
        // and its callbacks run on the Android main thread.
        addSubscribe(api.queryOrderApplyStatus(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderApplyStatusData>() {
                    @Override
                    public void onNext(OrderApplyStatusData orderApplyStatusData) {
                        if (null != mView) {
                            mView.dealOrderApplyStatus(orderApplyStatusData);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    // A failed request ends the stream here without onCompleted, so the view gets
                    // showError but not complete().
                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("借款刷新用户状态", e);
                        }
                    }
                }));
    }
}
