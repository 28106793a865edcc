/*
 * Loads a bank card list: findBankCard calls Api.findBankCard on an IO thread and passes the
 * BankCardListData to the view's showBankCardList on the Android main thread. The subscription is
 * registered with addSubscribe from RxPresenter.
 */
package com.obmelix.beauty.module.mine.bank.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.mine.bank.contract.BankCardContract;
import com.obmelix.beauty.network.bean.BankCardListData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardPresenter extends RxPresenter<BankCardContract.View> implements BankCardContract.Presenter<BankCardContract.View> {
    private Api api;

    @Inject
    public BankCardPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void findBankCard(String data) {
        // The string argument goes to the Api unchanged, with no check here for null or empty
        // input.
        addSubscribe(api.findBankCard(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankCardListData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError ends the stream, so complete() is not called on failure; the
                        // view gets showError with a fixed label instead.
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("查询银行卡", e);
                        }
                    }

                    @Override
                    public void onNext(BankCardListData data) {
                        if (mView != null) {
                            mView.showBankCardList(data);
                        }
                    }
                })
        );
    }
}
