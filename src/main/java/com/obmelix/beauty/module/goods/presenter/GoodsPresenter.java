/*
 * Loads the list of goods categories from the Api and passes it to the attached view. goodsList
 * runs the request on the IO scheduler and observes on the Android main thread. Each result goes
 * to showGoodsList, an error to showError, and normal termination to complete, with the
 * subscription registered through addSubscribe.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.goods.contract.GoodsContract;
import com.obmelix.beauty.network.bean.GoodsType;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsPresenter extends RxPresenter<GoodsContract.View>
        implements GoodsContract.Presenter<GoodsContract.View> {

    private Api api;

    @Inject
    public GoodsPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void goodsList() {
        // Takes no arguments, so the whole category list comes from this one call. Under RxJava's
        // Observer contract, either complete or showError ends the sequence, never both.
        addSubscribe(api.queryGoodsType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsType>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("商品类别", e);
                        }
                    }

                    @Override
                    public void onNext(GoodsType goodsType) {
                        if (mView != null) {
                            mView.showGoodsList(goodsType);
                        }
                    }
                }));
    }
}
