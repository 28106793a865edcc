/*
 * Loads the details of one hospital, identified by a numeric id, and passes them to the attached
 * view. The request runs on an IO thread and its callbacks arrive on the Android main thread. The
 * subscription is registered through the inherited addSubscribe.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.HosDetailContract;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HosDetailPresenter extends RxPresenter<HosDetailContract.View> implements HosDetailContract.Presenter<HosDetailContract.View> {

    private Api api;

    @Inject
    public HosDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void gethosDetail(int hosId) {
       // subscribeOn(Schedulers.io()) keeps the network call off the main thread.
       // observeOn(AndroidSchedulers.mainThread()) moves onNext, onCompleted and onError back to
       // the main thread, where view methods can update the UI.
       addSubscribe(api.hosdetail(hosId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new rx.Observer<HosDetailInfo>() {
                   @Override
                   public void onNext(HosDetailInfo hosDetailInfo) {
                       // The view may already be detached when the response arrives, so the result
                       // is forwarded only while mView is non-null.
                       if(mView != null){
                           mView.dealHosDetailInfo(hosDetailInfo);
                       }
                   }

                   @Override
                   public void onCompleted() {
                       mView.complete();
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The error is reported with a fixed label and the original throwable. This
                       // guard uses StringUtils.isNotEmptyObject instead of the plain null test
                       // used in onNext.
                       if (StringUtils.isNotEmptyObject(mView)) {
                           mView.showError("医院详情", e);
                       }

                   }
               }));
    }
}
