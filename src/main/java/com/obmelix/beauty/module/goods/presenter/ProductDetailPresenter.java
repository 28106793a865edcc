/*
 * Backs the product detail view with six independent server requests: the goods description, the
 * goods detail, its spec list, a status check, the user's lock state, and a check of a mechanism
 * code. Every request follows the same shape: it runs on the IO scheduler, observes on the Android
 * main thread, and sends the reply to a dedicated view callback. Errors go to showError with a
 * per-call label, and normal termination goes to complete. Subscriptions are collected through
 * addSubscribe, and no state beyond the Api is shared, so the calls can be issued in any order or
 * side by side.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.goods.contract.ProductDetailContract;
import com.obmelix.beauty.network.bean.GoodDetail;
import com.obmelix.beauty.network.bean.ProductData;
import com.obmelix.beauty.network.bean.SpecListData;
import com.obmelix.beauty.network.bean.UserLockBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductDetailPresenter extends RxPresenter<ProductDetailContract.View>
        implements ProductDetailContract.Presenter<ProductDetailContract.View> {


    /**
     * This public field is assigned once by the injected constructor and read by every request
     * method.
     */
    public Api api;

    @Inject
    public ProductDetailPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryGoodsDescribe(String goodsId) {
        // Description data arrives as ProductData and goes to dealGoodsDescribe. It is separate
        // from the GoodDetail that getDetail fetches for the same goods id.
        addSubscribe(api.queryGoodsDescribe(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("商品详情", e);
                        }
                    }

                    @Override
                    public void onNext(ProductData data) {
                        if (mView != null) {
                            mView.dealGoodsDescribe(data);
                        }
                    }
                }));
    }

    @Override
    public void getDetail(String goodsId) {

        // Uses the Api's getDetailnew call, and the GoodDetail it emits is passed straight to
        // dealGoodsDetail.
        addSubscribe(api.getDetailnew(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodDetail>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("获取商品类别接口", e);
                        }
                    }

                    @Override
                    public void onNext(GoodDetail data) {
                        if (mView != null) {
                            mView.dealGoodsDetail(data);
                        }
                    }
                }));

    }

    @Override
    public void querySpecList(String goodsId) {
        // Fetches the spec list for one goods id, which the view receives through dealSpecList.
        addSubscribe(api.querySpecList(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpecListData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("规格列表", e);
                        }
                    }

                    @Override
                    public void onNext(SpecListData data) {
                        if (mView != null) {
                            mView.dealSpecList(data);
                        }
                    }
                }));
    }

    @Override
    public void qurrystatus() {
        // Takes no goods id. Its result is typed as SpecListData and delivered through
        // dealSpecList, the same callback querySpecList uses, so that view handler receives both
        // replies.
        addSubscribe(api.qurrystatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpecListData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    // Under RxJava's Observer contract, onError ends the sequence, so complete is
                    // not called after a failure.
                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("验证状态", e);
                        }
                    }

                    @Override
                    public void onNext(SpecListData data) {
                        if (mView != null) {
                            mView.dealSpecList(data);
                        }
                    }
                }));
    }

    @Override
    public void getuserlock() {
        // The lock state comes back as UserLockBean and is passed to dealuserlock; the presenter
        // makes no decision on it.
        addSubscribe(api.userlock()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserLockBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    // A failure produces only the labelled showError, and dealuserlock is not
                    // called with any fallback value.
                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("是否锁定", e);
                        }
                    }

                    @Override
                    public void onNext(UserLockBean data) {
                        if (mView != null) {
                            mView.dealuserlock(data);
                        }
                    }
                }));


    }

    @Override
    public void checkMechanism(String mechanismCode) {
        // Only the mechanism code comes from the caller; the second API argument is a constant.
        addSubscribe(api.checkMechanism(mechanismCode, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("二维码机构", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean data) {
                        if (mView != null) {
                            // The reply is a plain BaseBean, so reading any success or failure
                            // flag it carries is left to dealCheckResult.
                            mView.dealCheckResult(data);
                        }
                    }
                }));
    }
}
