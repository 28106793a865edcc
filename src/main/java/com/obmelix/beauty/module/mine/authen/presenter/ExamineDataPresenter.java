/*
 * Asks whether an applicant has filled in credit-review data and hands the answer to the attached
 * view. The Api call runs on an IO thread and its result is observed on the Android main thread,
 * so view callbacks run where UI updates are allowed. Each call adds its own subscription through
 * addSubscribe.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.module.mine.authen.contract.ExamineDataContract;
import com.obmelix.beauty.network.bean.CreditWriteInfo;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 描述：申请者填写信审资料
 */
public class ExamineDataPresenter extends RxPresenter<ExamineDataContract.View> implements ExamineDataContract.Presenter<ExamineDataContract.View> {

	private Api api;

	@Inject
	public ExamineDataPresenter(Api api) {
		this.api = api;
	}

	/**
	 * 查询是否填写信用资料
	 * 
	 * @param userId
	 */
	@Override
	public void queryCreditWriteInfo(int userId) {
		addSubscribe(api.queryCreditWriteInfo(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CreditWriteInfo>() {

			@Override
			public void onNext(CreditWriteInfo creditWriteInfo) {
				if (mView != null) {
					mView.dealCreditWriteInfo(creditWriteInfo);
				}
			}

			@Override
			public void onCompleted() {
				mView.complete();
			}

			@Override
			public void onError(Throwable e) {
				// Errors reach the view together with a fixed label naming the operation, so the
				// view can say which request failed.
				if (StringUtils.isNotEmptyObject(mView)) {
					mView.showError("查询信审项填写情况", e);
				}
			}
		}));

	}

}
