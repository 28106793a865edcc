/*
 * Fetches the carrier-verification URL data for a user and passes it to the view. The string
 * argument is forwarded unchanged to Api.queryOperatorUrl on an IO thread, and the OperatorData
 * result is delivered on the Android main thread through dealOperatorUrlInfo. Errors go to
 * showError with a fixed label.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.mine.authen.contract.OperatorContract;
import com.obmelix.beauty.network.bean.OperatorData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 描述：运营商认证
 */
public class OperatorPresenter extends RxPresenter<OperatorContract.View> implements OperatorContract.Presenter<OperatorContract.View> {

	private Api api;

	@Inject
	public OperatorPresenter(Api api) {
		this.api = api;
	}

	/**
	 * 获取运营商认证url
	 * @param token
	 */
	@Override
	public void queryOperatorUrl(String token) {
		// Each call starts an independent request and repeated calls are not merged, so the view
		// may receive one callback per call.
		addSubscribe(api.queryOperatorUrl(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OperatorData>() {

			@Override
			public void onNext(OperatorData operatorData) {
				if (mView != null) {
					mView.dealOperatorUrlInfo(operatorData);
				}
			}

			@Override
			public void onCompleted() {
				mView.complete();
			}

			@Override
			public void onError(Throwable e) {
				if (StringUtils.isNotEmptyObject(mView)) {
					mView.showError("获取运营商url", e);
				}
			}
		}));

	}

}
