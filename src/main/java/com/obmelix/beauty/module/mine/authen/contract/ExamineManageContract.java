/*
 * Defines the credit-review list exchange. The presenter's queryCreditOrders takes a string user
 * id, and the view receives the resulting CreditOrder through dealCreditOrders.
 */
package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.CreditOrder;

/*
 * 描述：信审管理
 */
public interface ExamineManageContract {

	interface View extends BaseContract.BaseView {

		/**
		 * 查询信审名单回调
		 * 
		 * @param orders
		 */
		void dealCreditOrders(CreditOrder orders);
	}

	interface Presenter<T> extends BaseContract.BasePresenter<T> {

		/**
		 * 查询信审名单
		 * 
		 * @param userId
		 */
		void queryCreditOrders(String userId);
	}

}
