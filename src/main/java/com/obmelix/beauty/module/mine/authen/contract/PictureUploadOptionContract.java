/*
 * Defines how the photo-option screen asks for credit-review photo counts. queryCreditPhotoNum
 * takes an int type, and the CreditPhotoNumber comes back through dealCreditPhotoNum.
 */
package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.CreditPhotoNumber;

/*
 * 描述：上传图片选项
 */
public interface PictureUploadOptionContract {

	interface View extends BaseContract.BaseView {

		/**
		 * 查询信审图片数量回调
		 * 
		 * @param photoNumber
		 */
		void dealCreditPhotoNum(CreditPhotoNumber photoNumber);
	}

	interface Presenter<T> extends BaseContract.BasePresenter<T> {

		/**
		 * 查询信审图片数量
		 */
		void queryCreditPhotoNum(int typeInt);
	}

}
