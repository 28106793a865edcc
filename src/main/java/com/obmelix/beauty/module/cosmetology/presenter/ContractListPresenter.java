/*
 * Presenter that loads the list of agreements attached to one order. queryOrderAgreementList sends
 * the order id through the Api and passes the OrderAgreement reply to
 * mView.dealOrderAgreementList. When the stream finishes, it calls mView.complete(); a failure
 * goes to mView.showError with a fixed label instead.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.ContractListContract;
import com.obmelix.beauty.network.bean.OrderAgreement;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContractListPresenter extends RxPresenter<ContractListContract.View> implements ContractListContract.Presenter<ContractListContract.View> {
    public Api api;

    @Inject
    public ContractListPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryOrderAgreementList(String orderId) {
        // The order id reaches the Api unchanged. The request runs on the IO scheduler, and
        // onNext, onCompleted and onError run on the Android main thread.
        addSubscribe(api.queryOrderAgreementList(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderAgreement>() {
                    @Override
                    public void onNext(OrderAgreement orderAgreement) {
                        if (null != mView) {
                            mView.dealOrderAgreementList(orderAgreement);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    // RxJava sends either onError or onCompleted, never both, so after a failure
                    // only showError reaches the view.
                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("查询E签宝合同", e);
                        }
                    }
                }));
    }
}
