/*
 * Fetches one page of goods of a given type from the Api and hands the result to the attached
 * view. queryGoodsList builds an RxJava pipeline: the request runs on the IO scheduler, and the
 * callbacks are switched to the Android main thread. Each emission goes to showGoodsList, a
 * failure to showError, and normal termination to complete. The subscription is registered with
 * the RxPresenter base through addSubscribe.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.goods.contract.GoodListContract;
import com.obmelix.beauty.network.bean.Goods;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodListPresenter extends RxPresenter<GoodListContract.View>
        implements GoodListContract.Presenter<GoodListContract.View> {

    private Api api;

    @Inject
    public GoodListPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void queryGoodsList(String page, String goodsType) {
        // The arguments go to the API in the order goodsType then page, which is the reverse of
        // this method's own parameter order.
        addSubscribe(api.queryGoodsList(goodsType, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Goods>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("商品列表信息信息", e);
                        }
                    }

                    @Override
                    public void onNext(Goods sign) {
                        if (mView != null) {
                            mView.showGoodsList(sign);
                        }
                    }
                }));
    }
}
