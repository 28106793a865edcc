/*
 * Queries plan data for a user in two ways: over a start/end range, or only the remaining entries.
 * Each result is routed to its own view callback. Both requests use the same flow: network work on
 * Schedulers.io(), callbacks on the Android main thread, and registration through the inherited
 * addSubscribe.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.PlanContract;
import com.obmelix.beauty.network.bean.PlanData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlanPresenter extends RxPresenter<PlanContract.View> implements PlanContract.Presenter<PlanContract.View> {
    /**
     * This is the Api passed in through the injected constructor. It is declared public, unlike
     * the private field in some sibling presenters.
     */
    public Api api;

    @Inject
    public PlanPresenter(Api api) {
        this.api = api;
    }

    /**
     * userId, startTime and endTime are forwarded as-is to api.queryAllPlan. No format or range
     * check on the time strings happens here.
     */
    @Override
    public void queryAllPlan(String userId,String startTime, String endTime) {
       // Both methods emit PlanData, so only the view method called in onNext tells a full-range
       // result apart from a remaining-only result.
       addSubscribe(api.queryAllPlan(userId,startTime,endTime)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new rx.Observer<PlanData>() {
                   @Override
                   public void onCompleted() {
                       mView.complete();
                   }

                   @Override
                   public void onError(Throwable e) {
                       if (StringUtils.isNotEmptyObject(mView)) {
                           mView.showError("还款计划表", e);
                       }

                   }

                   @Override
                   public void onNext(PlanData planData) {
                       // The result is passed to dealAllPlanInfo only while a view is attached. A
                       // response that arrives after the view is detached is dropped.
                       if (mView != null) {
                           mView.dealAllPlanInfo(planData);
                       }
                   }
               }));
    }

    /**
     * Takes only the userId, with no time range, and sends the PlanData to dealSurplusPlanInfo
     * instead of dealAllPlanInfo.
     */
    @Override
    public void querySurplusPlan(String userId) {
       addSubscribe(api.querySurplusPlan(userId)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new rx.Observer<PlanData>() {
               @Override
               public void onCompleted() {
                   mView.complete();
               }

               @Override
               public void onError(Throwable e) {
                   if (StringUtils.isNotEmptyObject(mView)) {
                       // This uses a different fixed label from queryAllPlan. The view can
                       // therefore tell which of the two requests failed.
                       mView.showError("剩余还款计划表", e);
                   }

               }

               @Override
               public void onNext(PlanData planData) {
                   if (mView != null) {
                       mView.dealSurplusPlanInfo(planData);
                   }
               }
           }));
    }
}
