/*
 * Loads a single advance order by order number and passes the AdvanceOrder result to the attached
 * view. The request runs on an IO thread and its callbacks run on the Android main thread. The
 * subscription is registered through the inherited addSubscribe.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentAdvanceContract;
import com.obmelix.beauty.network.bean.AdvanceOrder;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepaymentAdvancePresenter extends RxPresenter<RepaymentAdvanceContract.View> implements RepaymentAdvanceContract.Presenter<RepaymentAdvanceContract.View> {
    /**
     * The Api is assigned once, in the injected constructor, and read when queryAdvanceOrder
     * builds its request.
     */
    public Api api;

    @Inject
    public RepaymentAdvancePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryAdvanceOrder(String orderNo) {
       // orderNo is passed as-is to api.queryAdvanceOrder. Emptiness or format is not checked
       // here.
       addSubscribe(api.queryAdvanceOrder(orderNo)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new rx.Observer<AdvanceOrder>() {
                   @Override
                   public void onCompleted() {
                       mView.complete();
                   }

                   @Override
                   public void onError(Throwable e) {
                       if (StringUtils.isNotEmptyObject(mView)) {
                           // The throwable is forwarded with a fixed label, and only when
                           // StringUtils.isNotEmptyObject reports that a view is attached.
                           mView.showError("提前还款-订单详情", e);
                       }
                   }

                   @Override
                   public void onNext(AdvanceOrder data) {
                       // The order is delivered through dealAdvanceOrder only while mView is
                       // non-null. Otherwise the result is discarded.
                       if (mView != null) {
                           mView.dealAdvanceOrder(data);
                       }
                   }
               }));
    }
}
