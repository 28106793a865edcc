/*
 * Re-fetches an order by id and shows its current state on the payment result view. refreshResult
 * performs the request on the IO scheduler and observes on the Android main thread. The
 * CreateOrderData goes to detailRefresh, an error to showError, and normal termination to
 * complete, and the subscription is registered via addSubscribe.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.goods.contract.PayResultContract;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayResultPresenter extends RxPresenter<PayResultContract.View>
        implements PayResultContract.Presenter<PayResultContract.View> {

    public Api api;

    @Inject
    public PayResultPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void refreshResult(String orderId) {
        // Each call starts a new request and adds another subscription; earlier ones are not
        // cancelled here. The order id is passed to the API's refreshorder call unchanged.
        addSubscribe(api.refreshorder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateOrderData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("刷新订单", e);
                        }
                    }

                    @Override
                    public void onNext(CreateOrderData data) {
                        if (mView != null) {
                            mView.detailRefresh(data);
                        }
                    }
                }));
    }
}
