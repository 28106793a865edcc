/*
 * Looks up the status data for a user id and passes the resulting UserData to the attached view.
 * The call runs on an IO thread and delivers its callbacks on the Android main thread. It is
 * tracked through the inherited addSubscribe.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.MessageAuthContract;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageAuthPresenter extends RxPresenter<MessageAuthContract.View> implements MessageAuthContract.Presenter<MessageAuthContract.View> {

    private Api api;

    @Inject
    public MessageAuthPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryUserStatic(String userId) {
      // The userId is passed unchanged to api.userStatic. Success goes to dealUserStaticInfo, and
      // failure goes to showError with a fixed label.
      addSubscribe(api.userStatic(userId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new rx.Observer<UserData>() {
          @Override
          public void onCompleted() {
            mView.complete();
          }

          @Override
          public void onError(Throwable e) {
            if (StringUtils.isNotEmptyObject(mView)) {
              mView.showError("借款刷新用户状态", e);
            }

          }

          @Override
          public void onNext(UserData data) {
            // The view may have been detached while the request was in flight, so the data is
            // delivered only when mView is non-null.
            if (mView != null) {
                mView.dealUserStaticInfo(data);
            }
          }
        })
      );
    }
}
