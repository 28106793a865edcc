/*
 * Backs the account screen with four server calls: user status by id, the current bill, avatar
 * upload by id and photo, and lookup of H5 page addresses. Every call follows one pattern: the Api
 * observable subscribes on the io scheduler, observes on the Android main thread and is registered
 * through addSubscribe. Results go to the matching deal method on the view, errors go to showError
 * with a fixed label, and normal completion goes to complete. The calls share no state beyond api
 * and mView, so they can be issued in any order and run concurrently.
 */
package com.obmelix.beauty.module.home.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.home.contract.MineContract;
import com.obmelix.beauty.network.bean.AvatarData;
import com.obmelix.beauty.network.bean.BillInfo;
import com.obmelix.beauty.network.bean.H5Url;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter<MineContract.View> {

    /**
     * The public Api used by all four calls, assigned once in the constructor.
     */
    public Api api;

    @Inject
    public MinePresenter(Api api) {
        this.api = api;
    }

    @Override
    public void userStatic(String id) {
        addSubscribe(api.userStatic(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("用户状态" , e);
                    }

                    @Override
                    public void onNext(UserData data) {
                        if (mView != null)
                            mView.dealUserStatic(data);
                    }
                }));
    }

    @Override
    public void queryUserAmount() {
        addSubscribe(api.querybill().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BillInfo>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("当前用户账单信息" , e);
                    }

                    @Override
                    public void onNext(BillInfo billInfo) {
                        if (mView != null)
                            mView.dealBill(billInfo);
                    }
                }));
    }

    @Override
    public void sendUserImage(String id, String photo) {
        addSubscribe(api.updateUserImage(id , photo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AvatarData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("修改用户头像修改" , e);
                    }

                    @Override
                    public void onNext(AvatarData avatarData) {
                        if (mView != null)
                            mView.dealUserImage(avatarData);
                    }
                }));
    }

    @Override
    public void queryH5Url() {
        addSubscribe(api.queryH5Url().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<H5Url>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("H5地址" , e);
                    }

                    @Override
                    public void onNext(H5Url h5Url) {
                        if (mView != null)
                            mView.dealH5Url(h5Url);
                    }
                }));
    }
}
