package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.PhotoList;

import java.util.List;

/*
 * 描述：上传图片
 */
public interface PictureUploadContract {

	/**
	 * Querying and saving have separate callbacks, so a screen can react to loading the photo list
	 * and to saving photos independently.
	 */
	interface View extends BaseContract.BaseView {

		/**
		 * 查询图片列表回调
		 * 
		 * @param photoList
		 */
		void dealPhotoList(PhotoList photoList);

		/**
		 * 保存图片回调
		 * 
		 * @param baseBean
		 */
		void dealSaveInfo(BaseBean baseBean);
	}

	interface Presenter<T> extends BaseContract.BasePresenter<T> {

		/**
		 * 查询图片列表
		 * 
		 * @param keywordId
		 * @param userId
		 */
		void queryPhotoList(int keywordId, int userId);

		/**
		 * 保存图片
		 * 
		 * @param userId
		 * @param typeInt
		 * @param mFlag
		 * @param photoIds
		 */
		void savePhoto(String userId, int typeInt, int mFlag, List<String> photoIds);
	}

}
