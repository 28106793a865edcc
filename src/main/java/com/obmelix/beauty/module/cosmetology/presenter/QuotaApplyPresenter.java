/*
 * Requests credit data for a user and passes it to the view together with a caller-supplied
 * refresh flag. The network call runs on an IO thread, callbacks arrive on the Android main
 * thread, and the subscription goes through the inherited addSubscribe.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.QuotaApplyContract;
import com.obmelix.beauty.network.bean.UserCreditData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuotaApplyPresenter extends RxPresenter<QuotaApplyContract.View> implements QuotaApplyContract.Presenter<QuotaApplyContract.View> {
    private Api api;


    @Inject
    public QuotaApplyPresenter(Api api) {
        this.api = api;
    }

    /**
     * isRefresh is never sent to the server. The anonymous observer captures it and hands it back
     * to the view with the result, so the view can handle a refresh differently from a first load.
     */
    @Override
    public void queryUserCredit(String userId,boolean isRefresh) {
      addSubscribe(api.queryUserCredit(userId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new rx.Observer<UserCreditData>() {
          @Override
          public void onCompleted() {
            mView.complete();
          }

          @Override
          public void onError(Throwable e) {
            if (StringUtils.isNotEmptyObject(mView)) {
              // The error label is a fixed string, not tied to the isRefresh value. Failures look
              // the same to the view whether or not the call was a refresh.
              mView.showError("借款刷新用户状态", e);
            }

          }

          @Override
          public void onNext(UserCreditData data) {
            // The data and the captured flag are passed to dealUserCreditInfo only while mView is
            // non-null.
            if (mView != null) {
                mView.dealUserCreditInfo(data,isRefresh);
            }
          }
        })
      );
    }
}
