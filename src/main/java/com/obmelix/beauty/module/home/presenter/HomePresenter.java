/*
 * Fetches home-screen data for the attached view. Each query builds an Api observable, subscribes
 * on the io scheduler, delivers on the Android main thread and registers the subscription through
 * addSubscribe from RxPresenter. Results go to dealInformationList or dealNavigationList, and
 * errors go to showError with a fixed label. Only the information query calls complete when its
 * stream ends.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.home.contract.HomeContract;
import com.obmelix.beauty.network.bean.InformationData;
import com.obmelix.beauty.network.bean.NavigationData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter<HomeContract.View> {

    /**
     * The Api that both queries are built from, assigned once by the injected constructor.
     */
    public Api api;

    @Inject
    public HomePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryInformationList(String id, List dataCache) {
        addSubscribe(api.queryInformationList(id,dataCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("首页信息" , e);
                    }

                    @Override
                    public void onNext(InformationData data) {
                        if (mView != null)
                            mView.dealInformationList(data);
                    }
                }));
    }

    @Override
    public void queryNavigationList(String userId) {
        addSubscribe(api.queryNavigationList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NavigationData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("首页导航", e);
                    }

                    @Override
                    public void onNext(NavigationData data) {
                        if (mView != null)
                            mView.dealNavigationList(data);
                    }
                }));
    }
}
