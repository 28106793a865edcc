/*
 * Presenter for the borrowing screen, whose network calls all share one pattern. Each call sends
 * its Api request on the IO scheduler and observes the result on the main thread. It hands the
 * reply bean to the matching mView method, then calls mView.complete() when the stream ends. A
 * failure goes to mView.showError with a label for that request. The calls share only the api
 * field and mView, so they do not depend on one another's order.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.BorrowContract;
import com.obmelix.beauty.network.bean.BankCardDefaultData;
import com.obmelix.beauty.network.bean.BorrowMsgData;
import com.obmelix.beauty.network.bean.GoBorrowData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowPresenter extends RxPresenter<BorrowContract.View> implements BorrowContract.Presenter<BorrowContract.View> {
    public Api api;

    @Inject
    public BorrowPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void createOrder(String bankCardId, String orderSum, String phone, String remark) {

    }

    @Override
    public void queryBorrowInfo() {
        // Takes no arguments; the BorrowMsgData reply goes to mView.dealBorrowInfo.
        addSubscribe(api.queryBorrowInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<BorrowMsgData>() {
                @Override
                public void onNext(BorrowMsgData borrowData) {
                    if (null != mView) {
                        mView.dealBorrowInfo(borrowData);
                    }
                }

                @Override
                public void onCompleted() {
                    mView.complete();
                }

                @Override
                public void onError(Throwable e) {
                    if (StringUtils.isNotEmptyObject(mView)) {
                        mView.showError("借款-信息", e);
                    }
                }
            }));
    }

    @Override
    public void queryDefaultBankCard(String id) {
        // The id is passed through to api.queryDefaultBank unchanged, and the BankCardDefaultData
        // reply goes to mView.dealDefaultBankCard.
        addSubscribe(api.queryDefaultBank(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankCardDefaultData>() {
                    @Override
                    public void onNext(BankCardDefaultData bankCardDefaultData) {
                        if(null != mView) {
                            mView.dealDefaultBankCard(bankCardDefaultData);
                    }
                }

                @Override
                public void onCompleted() {
                    mView.complete();
                }

                @Override
                public void onError(Throwable e) {
                    if (StringUtils.isNotEmptyObject(mView)) {
                        mView.showError("借款-默认银行卡", e);
                    }
                }
            }));
    }

    @Override
    public void goBorrow(String orderId, String bankId, String agreementId) {
        // Sends the order id, bank id and agreement id in that order, then passes the GoBorrowData
        // reply to mView.dealGoBorrowInfo.
        addSubscribe(api.goBorrow(orderId, bankId, agreementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoBorrowData>() {
                    @Override
                    public void onNext(GoBorrowData borrowData) {
                        // This if has no braces, so it guards only the dealGoBorrowInfo call on
                        // the next line.
                        if (null != mView)
                            mView.dealGoBorrowInfo(borrowData);
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    // Each request gives showError its own label together with the throwable.
                    // RxJava sends no onCompleted after this, so complete() is not reached on
                    // failure.
                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("借款-去借款", e);
                        }
                    }
                }));
    }
}
