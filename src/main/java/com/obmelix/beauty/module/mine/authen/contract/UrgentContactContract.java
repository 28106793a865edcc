package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.MyContact;

import java.util.List;

/*
 * 描述：紧急联系人
 */
public interface UrgentContactContract {

	interface View extends BaseContract.BaseView {

		/**
		 * 保存紧急联系人回调
		 * 
		 * @param baseBean
		 */
		void dealSaveContactInfo(BaseBean baseBean);
	}

	/**
	 * Unlike the photo and risk contracts, typeInt and mFlag are strings here. All contacts are
	 * saved in a single call.
	 */
	interface Presenter<T> extends BaseContract.BasePresenter<T> {

		/**
		 * 保存紧急联系人
		 * 
		 * @param userId
		 * @param typeInt
		 * @param mFlag
		 * @param contacts
		 */
		void saveContact(String userId, String typeInt, String mFlag, List<MyContact> contacts);
	}

}
