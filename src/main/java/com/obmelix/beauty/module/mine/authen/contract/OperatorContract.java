/*
 * Defines the carrier-verification exchange. queryOperatorUrl requests an OperatorData for a
 * string user id, and the view gets it back through dealOperatorUrlInfo.
 */
package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.OperatorData;

/*
 * 描述：运营商认证
 */
public interface OperatorContract {

	interface View extends BaseContract.BaseView {

		/**
		 * 获取运营商url回调
		 * 
		 * @param operatorData
		 */
		void dealOperatorUrlInfo(OperatorData operatorData);
	}

	interface Presenter<T> extends BaseContract.BasePresenter<T> {

		/**
		 * 获取运营商url
		 * 
		 * @param userId
		 */
		void queryOperatorUrl(String userId);
	}

}
