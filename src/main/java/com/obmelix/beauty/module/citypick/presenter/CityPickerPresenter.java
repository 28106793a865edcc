/*
 * Loads the city list for the city picker view. getcitylist calls the injected Api on an IO
 * thread, observes on the Android main thread, and forwards the result or error to the attached
 * view. The subscription is handed to RxPresenter through addSubscribe.
 */
package com.obmelix.beauty.module.citypick.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.citypick.contract.CityPickerContact;
import com.obmelix.beauty.module.citypick.model.AreaInfo;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityPickerPresenter extends RxPresenter<CityPickerContact.View> implements CityPickerContact.Presenter<CityPickerContact.View> {

    public Api api;

    @Inject
    public CityPickerPresenter(Api api) {
        this.api = api;
    }


    @Override
    public void getcitylist() {
        // The request is made with an empty string as its only argument.
        addSubscribe(api.getcitylist("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaInfo>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error and result paths both check mView first, so a detached view
                        // just drops the outcome instead of throwing.
                        if (StringUtils.isNotEmptyObject(mView)) {
                            // The error is tagged with the city-list label for showError.
                            mView.showError("城市列表", e);
                        }
                    }

                    @Override
                    public void onNext(AreaInfo selectCityBeans) {
                        if (mView != null) {
                            mView.dealCityInfo(selectCityBeans);
                        }
                    }
                }));
    }

}
