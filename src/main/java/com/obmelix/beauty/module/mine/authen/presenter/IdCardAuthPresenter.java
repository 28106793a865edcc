/*
 * Submits a real name and an ID card number for identity verification and routes the reply to the
 * view. Api.checkidcard runs on an IO thread, and the IdCardResult is observed on the Android main
 * thread before onNext passes it to detalResult. The observer's methods are declared out of call
 * order. RxJava still calls onNext before onCompleted, and calls onError instead of onCompleted on
 * failure.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.mine.authen.contract.IdCardAuthContract;
import com.obmelix.beauty.network.bean.IdCardResult;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 身份认证
 */
public class IdCardAuthPresenter extends RxPresenter<IdCardAuthContract.View> implements IdCardAuthContract.Presenter<IdCardAuthContract.View> {

    private Api api;

    @Inject
    public IdCardAuthPresenter(Api api) {
        this.api = api;
    }

    /**
     * 上传身份认证详细
     *
     * @param realName
     * @param identityCard
     */
    @Override
    public void checkidCard(String realName,String identityCard) {
        // The arguments go to Api in the order received, name first. Both are strings, so swapping
        // them would still compile.
        addSubscribe(api.checkidcard(realName, identityCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IdCardResult>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("身份证认证", e);
                        }
                    }
                    @Override
                    public void onNext(IdCardResult result) {
                        if (mView != null) {
                            mView.detalResult(result);
                        }
                    }
                }));
    }
}
