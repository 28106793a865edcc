/*
 * Fetches the credit-review list for the manage screen. The string argument goes unchanged to
 * Api.queryCreditOrders on an IO thread, and the CreditOrder result is passed to the view on the
 * Android main thread. Each call registers a new subscription through addSubscribe.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.mine.authen.contract.ExamineManageContract;
import com.obmelix.beauty.network.bean.CreditOrder;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 描述：信审管理
 */
public class ExamineManagePresenter extends RxPresenter<ExamineManageContract.View> implements ExamineManageContract.Presenter<ExamineManageContract.View> {

	private Api api;

	@Inject
	public ExamineManagePresenter(Api api) {
		this.api = api;
	}

	/**
	 * 获取信审名单
	 * 
	 * @param token
	 */
	@Override
	public void queryCreditOrders(String token) {
		// The contract names this argument userId while this method names it token; either way it
		// is forwarded as is, with no checks.
		addSubscribe(api.queryCreditOrders(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CreditOrder>() {

			@Override
			public void onNext(CreditOrder creditOrder) {
				if (mView != null) {
					mView.dealCreditOrders(creditOrder);
				}
			}

			@Override
			public void onCompleted() {
				mView.complete();
			}

			@Override
			public void onError(Throwable e) {
				if (StringUtils.isNotEmptyObject(mView)) {
					mView.showError("查询信审名单", e);
				}
			}
		}));

	}

}
