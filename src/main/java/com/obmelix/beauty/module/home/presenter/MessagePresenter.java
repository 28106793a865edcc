/*
 * Issues the message-page request on the io scheduler and hands back the outcome on the Android
 * main thread, registering the subscription through addSubscribe. The page goes to
 * showMessageList, errors go to showError with a fixed label, and normal completion goes to
 * complete.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.home.contract.MessageContract;
import com.obmelix.beauty.network.bean.MessageData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one page of the user's system messages and passes it to the attached view.
 */
public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter<MessageContract.View> {
    /**
     * The Api the request is built from, injected through the constructor.
     */
    private Api api;

    @Inject
    public MessagePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryMessageList(String userId, String pageNo) {
        addSubscribe(api.queryMessageList(userId, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("系统消息", e);
                        }
                    }

                    @Override
                    public void onNext(MessageData data) {
                        if (mView != null) {
                            mView.showMessageList(data);
                        }
                    }
                }));
    }
}
