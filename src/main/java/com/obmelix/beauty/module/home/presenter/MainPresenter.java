/*
 * Runs three independent server calls for the main screen. A version check passes its result to
 * showNewVersion, push registration sends a user's registration id, and a pay cancellation is made
 * by id. Each call builds an Api observable, subscribes on the io scheduler, observes on the
 * Android main thread and registers the subscription through addSubscribe. Push registration
 * reports errors to Bugly and never touches the view, while the other two route errors to
 * showError with a fixed label.
 */
package com.obmelix.beauty.module.home.presenter;

import cn.jpush.android.api.JPushInterface;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.home.contract.MainContract;
import com.obmelix.beauty.network.bean.UpdataData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter<MainContract.View> {

    private Api api;

    @Inject
    public MainPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryNewVersion() {
        addSubscribe(api.queryNewVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdataData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("版本更新" , e);
                    }

                    @Override
                    public void onNext(UpdataData data) {
                        if (mView != null)
                            mView.showNewVersion(data);
                    }
                }));
    }

    @Override
    public void addJPushId(String userId) {
        // The registration id is read from JPush on the calling thread before the request is
        // built. Whatever the SDK returns at that moment is what gets sent.
        String registrationId = JPushInterface.getRegistrationID(BaseApplication.getInstance());
        addSubscribe(api.registerAuroraId(userId ,registrationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only recorded as caught exceptions in Bugly, so the user
                        // sees nothing when registration fails.
                        CrashReport.postCatchedException(e);
                    }

                    // The server response is ignored, and neither success nor completion has any
                    // effect.
                    @Override
                    public void onNext(BaseBean o) {

                    }
                }));
    }

    @Override
    public void payApiCancel(String id) {
        addSubscribe(api.cancelPay(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("API取消支付" , e);
                    }

                    @Override
                    public void onNext(BaseBean fundPayData) {
                        // The response code is compared with Constant.CODE_SUCCESS through
                        // StringUtils.isEquals. Only on a match is SPUtils.saveObj called with the
                        // arguments shown; any other code leaves storage unchanged.
                        if (StringUtils.isEquals(Constant.CODE_SUCCESS , fundPayData.getCode())) {
                            SPUtils.saveObj(BaseApplication.getInstance() , "" , "cancel_sell_reim_one_id");
                        }
                    }
                }));
    }
}
