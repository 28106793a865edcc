/*
 * Defines the project-list exchange. queryAllProject takes no arguments, and the whole result
 * arrives as one Project object through dealAllProject.
 */
package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.Project;

/*
 * 描述：项目列表
 */
public interface ProjectListContract {

	interface View extends BaseContract.BaseView {

		/**
		 * 项目列表回调
		 * 
		 * @param list
		 */
		void dealAllProject(Project list);
	}

	interface Presenter<T> extends BaseContract.BasePresenter<T> {

		/**
		 * 项目列表
		 */
		void queryAllProject();
	}

}
