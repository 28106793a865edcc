/*
 * Fetches a CreditPhotoNumber for a given customer type and hands it to the view held by the
 * RxPresenter base class. queryCreditPhotoNum subscribes to the Api call on the IO scheduler and
 * delivers every callback on the Android main thread, so the view methods may touch UI. The
 * resulting subscription is passed to the base class's addSubscribe.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.mine.authen.contract.PictureUploadOptionContract;
import com.obmelix.beauty.network.bean.CreditPhotoNumber;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PictureUploadOptionPresenter extends RxPresenter<PictureUploadOptionContract.View>
        implements PictureUploadOptionContract.Presenter<PictureUploadOptionContract.View> {

    /**
     * Remote service set once by the injected constructor and used for the single request this
     * presenter makes.
     */
    private Api api;

    @Inject
    public PictureUploadOptionPresenter(Api api) {
        this.api = api;
    }


    /*
    * 查询上传图片的张数
    * */
    @Override
    public void queryCreditPhotoNum(int customertype) {
        Subscription subscription = api.queryCreditPhotoNum(customertype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreditPhotoNumber>() {
                    @Override
                    public void onCompleted() {
                        // Under the RxJava Observer contract this runs only when the stream ends
                        // without error; a failed request goes to onError instead, so the view
                        // never sees both complete and showError for one call.
                        if (mView != null) {
                            mView.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path passes a label naming the operation together with the
                        // throwable, leaving the message shown to the user to the view.
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("查询图片上传张数", e);
                        }
                    }

                    @Override
                    public void onNext(CreditPhotoNumber photoNum) {
                        if (mView != null) {
                            mView.dealCreditPhotoNum(photoNum);
                        }
                    }

                });

        addSubscribe(subscription);
    }

}
