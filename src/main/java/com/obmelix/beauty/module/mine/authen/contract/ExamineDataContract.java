/*
 * Defines the view callback and presenter request for an applicant's credit-review data.
 * queryCreditWriteInfo fetches by int user id, and the reply arrives through dealCreditWriteInfo.
 */
package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.CreditWriteInfo;

/*
 * 描述：申请者填写信审资料
 */
public interface ExamineDataContract {

	interface View extends BaseContract.BaseView {

		/**
		 * 查询用户信审资料回调
		 * 
		 * @param Info
		 */
		void dealCreditWriteInfo(CreditWriteInfo Info);
	}

	interface Presenter<T> extends BaseContract.BasePresenter<T> {

		/**
		 * 查询用户信审资料
		 * 
		 * @param userId
		 */
		void queryCreditWriteInfo(int userId);
	}

}
