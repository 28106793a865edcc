/*
 * Saves and loads a user's uploaded photos for the picture-upload view. savePhoto sends the phone,
 * photo type, customer type and photo list and reports the BaseBean reply through dealSaveInfo.
 * queryPhotoList fetches a PhotoList and reports it through dealPhotoList. Both requests subscribe
 * on the IO scheduler, return their callbacks on the Android main thread, and are registered with
 * the base presenter's addSubscribe, and neither depends on the other having run.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.mine.authen.contract.PictureUploadContract;
import com.obmelix.beauty.network.bean.PhotoList;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PictureUploadPresenter extends RxPresenter<PictureUploadContract.View>
        implements PictureUploadContract.Presenter<PictureUploadContract.View> {
    /**
     * Injected service shared by both requests; assigned once in the constructor.
     */
    private Api api;

    @Inject
    public PictureUploadPresenter(Api api) {
        this.api = api;
    }


    /*
    * 保存已上传的图片
    * */
    @Override
    public void savePhoto(String userPhone, int photoType, int customertype, List<String> photos) {
        // The caller's photo list is handed to the Api call unchanged; this presenter checks
        // neither its size nor its contents, so an empty list reaches the request as given.
        Subscription subscription = api.savePhoto(userPhone, photoType, customertype, photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // Reached only after a successful request; on failure onError runs
                        // instead, so the view's final callback is either complete or showError.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("保存图片", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mView != null) {
                            mView.dealSaveInfo(baseBean);
                        }
                    }

                });

        addSubscribe(subscription);
    }


    /*
    * 查询已上传的图片
    * */
    @Override
    public void queryPhotoList(int userPhone, int customertype) {
        // Same thread arrangement as savePhoto: the request is subscribed on the IO scheduler and
        // its results are observed on the main thread.
        Subscription subscription = api.queryPhotoList(userPhone, customertype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhotoList>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("查询已上传图片", e);
                        }
                    }

                    @Override
                    public void onNext(PhotoList photos) {
                        if (mView != null) {
                            mView.dealPhotoList(photos);
                        }
                    }

                });

        // The subscription goes to the base presenter just like the save request's, so both kinds
        // of request are handed over the same way.
        addSubscribe(subscription);
    }

}
