/*
 * Fetches a list for a user and an int type, then passes the RepaylistInfo result to the attached
 * view. The call is made on Schedulers.io(), callbacks run on the Android main thread, and the
 * subscription goes through the inherited addSubscribe.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.RepaylistContract;
import com.obmelix.beauty.network.bean.RepaylistInfo;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepaylistPresenter extends RxPresenter<RepaylistContract.View> implements RepaylistContract.Presenter<RepaylistContract.View> {
    /**
     * The field is public and is set once, from the injected constructor argument.
     */
    public Api api;

    @Inject
    public RepaylistPresenter(Api api) {
        this.api = api;
    }

    /**
     * userId and type are forwarded unchanged to api.termlist. This method does not check the
     * allowed values of type.
     */
    @Override
    public void getRepaylist(String userId,int type) {
       addSubscribe(api.termlist(userId,type)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new rx.Observer<RepaylistInfo>() {
                   @Override
                   public void onCompleted() {
                       mView.complete();
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The error is passed on with its fixed label only while the view is
                       // present.
                       if (StringUtils.isNotEmptyObject(mView)) {
                           mView.showError("提前还款-订单详情", e);
                       }
                   }

                   @Override
                   public void onNext(RepaylistInfo data) {
                       // A view that was detached before the response arrives never receives
                       // dealRepaylist.
                       if (mView != null) {
                           mView.dealRepaylist(data);
                       }
                   }
               }));
    }
}
