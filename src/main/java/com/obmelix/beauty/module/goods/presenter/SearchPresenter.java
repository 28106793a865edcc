/*
 * Sends search and spec-list requests through the injected Api and hands each result to the
 * attached view. Each request runs on an IO thread, and its callbacks are observed on the Android
 * main thread so they can touch the view. Each subscription is passed to addSubscribe from
 * RxPresenter, so the presenter keeps track of the requests it has in flight. mView comes from the
 * base class: onNext and onError check it before use, and onCompleted calls complete on it
 * directly.
 */
package com.obmelix.beauty.module.goods.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.goods.contract.SearchContract;
import com.obmelix.beauty.network.bean.SearchInfo;
import com.obmelix.beauty.network.bean.SpecListData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {

    /**
     * Set once by the constructor and used by every request method.
     */
    public Api api;

    /**
     * Dagger calls this constructor through SearchPresenter_Factory.get, which passes in the Api
     * from its provider.
     */
    @Inject
    public SearchPresenter(Api api) {
        this.api = api;
    }

    @Override
    public void search(String name, List lis_ids) {
        // Sends the name and the id list as given. The work is subscribed on Schedulers.io so the
        // network call stays off the UI thread, and it is observed on the main thread because
        // every callback updates the view.
        addSubscribe(api.search(name, lis_ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchInfo>() {
                    @Override
                    public void onNext(SearchInfo responseInfo) {
                        // The view can be detached while the request is still running, so a late
                        // result is dropped instead of being delivered.
                        if (null != mView) {
                            mView.serachResult(responseInfo);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The first argument is a label for the failed operation, passed to
                        // showError together with the throwable.
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("搜索", e);
                        }
                    }
                }));
    }

    @Override
    public void hotData(String data) {

    }

    @Override
    public void delete(String id) {
        // Calls querySpecList with the given id and delivers the SpecListData to the view's
        // dealDelete, following the same thread and view-check pattern as search.
        addSubscribe(api.querySpecList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpecListData>() {
                    @Override
                    public void onNext(SpecListData deleteInfo) {
                        if (null != mView) {
                            mView.dealDelete(deleteInfo);
                        }
                    }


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
                }));

    }

}
