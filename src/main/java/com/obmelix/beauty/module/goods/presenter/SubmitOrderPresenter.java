/*
 * Handles three requests for the order screen: it creates an order from goods, spec, count and
 * address; it loads package data for a latitude and longitude; and it fetches user status for an
 * address id. Each request is subscribed on Schedulers.io and observed on the Android main thread,
 * and its subscription is registered with addSubscribe from RxPresenter. Results go to a separate
 * view callback for each request. Errors go to showError with a label naming the operation, and
 * each completion calls complete on the view.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.goods.contract.SubmitOrderContract;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.network.bean.PackageInfo;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitOrderPresenter extends RxPresenter<SubmitOrderContract.View> implements SubmitOrderContract.Presenter<SubmitOrderContract.View> {

    /**
     * Injected through the constructor and shared by all three request methods.
     */
    public Api api;

    /**
     * Built by SubmitOrderPresenter_Factory, which supplies the Api.
     */
    @Inject
    public SubmitOrderPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void submitOrder(int goodsId, int specId, int count, String address) {
        // All four arguments go to createOrder unchanged; the returned CreateOrderData reaches the
        // view's detailSubmitResult on the main thread.
        addSubscribe(api.createOrder(goodsId, specId, count, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateOrderData>() {
                    @Override
                    public void onNext(CreateOrderData responseInfo) {
                        // Skips delivery when the view has been detached while the request was
                        // running.
                        if (null != mView) {
                            mView.detailSubmitResult(responseInfo);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The label passed here tells the view which operation failed.
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("创建订单", e);
                        }
                    }
                }));
    }

    @Override
    public void getpackageData(Double latitude, Double longitude) {
        // The coordinates are boxed Doubles and are passed to getpackagedata as they are; the
        // PackageInfo result is handed to dealPackageInfo.
        addSubscribe(api.getpackagedata(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PackageInfo>() {
                    @Override
                    public void onNext(PackageInfo responseInfo) {
                        if (null != mView) {
                            mView.dealPackageInfo(responseInfo);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("套餐数据", e);
                        }
                    }
                }));
    }

    @Override
    public void userStatic(String addressId) {
        // Looks up the user status for the address id and hands the UserData to dealUserStatic,
        // following the same null checks as the other requests.
        addSubscribe(api.userStatic(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onNext(UserData responseInfo) {
                        if (null != mView) {
                            mView.dealUserStatic(responseInfo);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("用户状态",e);
                        }
                    }
                }));
    }
}
