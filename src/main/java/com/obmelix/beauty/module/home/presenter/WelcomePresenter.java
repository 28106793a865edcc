/*
 * Requests welcome-screen guidance for a version string, fetching it on the io scheduler and
 * delivering it on the Android main thread through a subscription registered with addSubscribe.
 * Guidance data goes to showGuidance and normal completion goes to complete. A failure is never
 * shown to the user: it is recorded in Bugly and the view is moved on with toMain, so the welcome
 * screen does not stall.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.home.contract.WelcomeContract;
import com.obmelix.beauty.network.bean.GuidanceData;
import com.obmelix.beauty.network.retrofit.Api;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter<WelcomeContract.View> {

    private Api api;

    @Inject
    public WelcomePresenter(Api api) {
        this.api = api;
    }


    @Override
    public void guidanceInfoNew(String version) {
        addSubscribe(api.guidanceInfoNew(version).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GuidanceData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is recorded before toMain, so it is logged whatever the view
                        // does next.
                        CrashReport.postCatchedException(e);
                        mView.toMain();
                    }

                    @Override
                    public void onNext(GuidanceData data) {
                        if (mView != null)
                            mView.showGuidance(data);
                    }
                }));
    }
}
