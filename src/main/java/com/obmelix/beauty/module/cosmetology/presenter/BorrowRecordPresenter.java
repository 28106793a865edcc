/*
 * Presenter for a page of borrowing records and for cancelling an order. queryBorrowList requests
 * one page and passes the BorrowRecordData reply to mView.dealBorrowList. cancel sends an order id
 * and passes the BaseBean reply to mView.dealdelete. Both calls run the request on the IO
 * scheduler and handle the result on the main thread. Each then calls mView.complete(), or on
 * failure sends mView.showError with its own label.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.cosmetology.contract.BorrowRecordContract;
import com.obmelix.beauty.network.bean.BorrowRecordData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowRecordPresenter extends RxPresenter<BorrowRecordContract.View> implements BorrowRecordContract.Presenter<BorrowRecordContract.View> {
    public Api api;

    @Inject
    public BorrowRecordPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryBorrowList(String pageSize, String pageIndex) {

        // pageSize comes before pageIndex both here and in the Api call. Both are strings and are
        // passed on without any check.
        addSubscribe(api.queryBorrowList(pageSize, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BorrowRecordData>() {
                    @Override
                    public void onNext(BorrowRecordData borrowData) {
                        if (null != mView) {
                            mView.dealBorrowList(borrowData);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("借款记录:", e);
                        }
                    }
                }));
    }

    @Override
    public void cancel(String orderId) {
        // The BaseBean reply goes to the view as it is; whether the cancel succeeded is left to
        // mView.dealdelete.
        addSubscribe(api.cancelorder(orderId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if(null!=mView){
                mView.dealdelete(baseBean);}
            }

            @Override
            public void onCompleted() {
                mView.complete();
            }

            // RxJava ends with either onError or onCompleted, so a failed cancel reaches the view
            // only through showError.
            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("取消:", e);
                }
        }
        }));
    }
}
