/*
 * Presenter that sends an order id, the user's signature, an SMS code and a phone number to the
 * server in a single request. checkAgreementSmsCode first logs the order id and signature, then
 * sends the Api request and hands the AgreementMsgData reply to mView.dealAgreementSmsCode. When
 * the stream ends normally, mView.complete() follows; a failure goes only to mView.showError.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.cosmetology.contract.AutographContract;
import com.obmelix.beauty.network.bean.AgreementMsgData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.LogUtil;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AutographPresenter extends RxPresenter<AutographContract.View> implements AutographContract.Presenter<AutographContract.View> {
    public Api api;

    @Inject
    public AutographPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void checkAgreementSmsCode(String orderId, String userAutograph, String smsCode, String userPhone) {
        LogUtil.i("dev----------------------orderId="+orderId);
        LogUtil.i("dev----------------------userAutograph="+userAutograph);
        // All four arguments reach the Api in the same order they arrive. The request runs on the
        // IO scheduler and the view callbacks run on the main thread.
        addSubscribe(api.checkAgreementSmsCode(orderId, userAutograph, smsCode, userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AgreementMsgData>() {
                    @Override
                    public void onNext(AgreementMsgData data) {
                        if (null != mView) {
                            mView.dealAgreementSmsCode(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    // Because RxJava ends a stream with either onError or onCompleted, complete()
                    // is not reached after a failure, and only showError tells the view.
                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("校验短信并上传签名信息", e);
                        }
                    }
                }));
    }
}
