/*
 * Runs Api.getdata on an IO thread and hands the resulting TestBean to the view's showBankCardList
 * on the Android main thread, registering the subscription through addSubscribe from RxPresenter.
 */
package com.obmelix.beauty.module.mine.bank.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.mine.bank.contract.AboutContract;
import com.obmelix.beauty.network.bean.TestBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutPresenter extends RxPresenter<AboutContract.View> implements AboutContract.Presenter<AboutContract.View> {
    private Api api;
    @Inject
    public AboutPresenter(Api api) {this.api = api;}

    @Override
    public void getdata(String data) {
        addSubscribe(api.getdata(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TestBean>() {
                    @Override
                    public void onCompleted() {
                        if (mView != null) {
                            mView.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so complete() is not called; the view gets
                        // showError with the same label that BankCardPresenter.findBankCard uses.
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("查询银行卡", e);
                        }
                    }

                    @Override
                    public void onNext(TestBean data) {
                        // Each callback checks for an attached view first, so a response that
                        // arrives when no view is attached is dropped.
                        if (mView != null) {
                            mView.showBankCardList(data);
                        }
                    }
                }));
    }
}
