/*
 * Fetches the details of one order by id and passes the OrderData to the attached view. The class
 * implements BorrowDetailContract rather than a contract of its own, so any BorrowDetailContract
 * view can drive it. The call runs on an IO thread, with callbacks on the main thread, through the
 * inherited addSubscribe.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.BorrowDetailContract;
import com.obmelix.beauty.network.bean.OrderData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepaymentOnTimePresenter extends RxPresenter<BorrowDetailContract.View> implements BorrowDetailContract.Presenter<BorrowDetailContract.View> {
    public Api api;

    @Inject
    public RepaymentOnTimePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void  queryOrderDetail(String orderId) {
       // orderId is forwarded to api.queryOrderDetail without any checks. Success goes to
       // dealOrderDetail and failure goes to showError.
       addSubscribe(api.queryOrderDetail(orderId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new rx.Observer<OrderData>() {
                   @Override
                   public void onCompleted() {
                       mView.complete();
                   }

                   @Override
                   public void onError(Throwable e) {
                       if (StringUtils.isNotEmptyObject(mView)) {
                           // The failure is passed on with a fixed label and the original
                           // throwable, only when StringUtils.isNotEmptyObject confirms the view.
                           mView.showError("订单详情", e);
                       }

                   }

                   @Override
                   public void onNext(OrderData orderData) {
                       if (mView != null) {
                           // If the view has detached before the response, the OrderData is
                           // dropped rather than delivered.
                           mView.dealOrderDetail(orderData);
                       }
                   }
               }));
    }
}
