/*
 * Presenter that asks the server for a user's status by phone number and returns the answer to its
 * view. queryUserStatic sends the Api request and passes the UserData reply to
 * mView.dealUserStaticInfo. When the stream finishes, it calls mView.complete(); a failure goes to
 * mView.showError with a fixed label instead.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.ApplyQuotaContract;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyQuotaPresenter extends RxPresenter<ApplyQuotaContract.View> implements ApplyQuotaContract.Presenter<ApplyQuotaContract.View> {
    public Api api;

    @Inject
    public ApplyQuotaPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryUserStatic(String phone) {
        // The request runs on the IO scheduler and the callbacks below run on the Android main
        // thread, so the view methods they call may update UI.
        addSubscribe(api.userStatic(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onNext(UserData userData) {
                        if (null != mView) {
                            mView.dealUserStaticInfo(userData);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    // RxJava ends a stream with either onError or onCompleted, so after a failure
                    // the view's complete() is not called.
                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("借款刷新用户状态", e);
                        }
                    }
                }));
    }
}
