/*
 * Loads a user's bank cards for the payment screen. findShowLater queries the Api by user id on
 * the IO scheduler and observes on the Android main thread. The BankCardListData goes to
 * showBankCardList, an error to showError, and normal termination to complete, and the
 * subscription is added to the RxPresenter base.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.goods.contract.PayShopContract;
import com.obmelix.beauty.network.bean.BankCardListData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayShopPresenter extends RxPresenter<PayShopContract.View>
        implements PayShopContract.Presenter<PayShopContract.View> {

    private Api api;

    @Inject
    public PayShopPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void findShowLater(String userId) {
        // Whatever the method name suggests, the request made is queryBankCard with the given user
        // id. onNext fires once per emitted item, and the view is reached only when mView is not
        // null.
        addSubscribe(api.queryBankCard(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankCardListData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("支付-默认银行卡", e);
                        }
                    }

                    @Override
                    public void onNext(BankCardListData data) {
                        if (mView != null) {
                            mView.showBankCardList(data);
                        }
                    }
                }));
    }
}
