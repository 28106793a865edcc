package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.RiskCheckItem;
import com.obmelix.beauty.network.bean.RiskQuestion;

import java.util.List;

/*
 * 描述：风险评估
 */
public interface RiskAssessmentContract {

	interface View extends BaseContract.BaseView {

		/**
		 * 风险评估列表回调
		 * 
		 * @param riskQuestion
		 */
		void dealRiskQuestion(RiskQuestion riskQuestion);

		/**
		 * 保存风险评估信息列表回调
		 * 
		 * @param baseBean
		 */
		void dealSaveInfo(BaseBean baseBean);
	}

	/**
	 * queryRiskQuestion takes a numeric userId, while saveRiskCheckItem takes userId as a string.
	 * The whole list of checked items is saved in one call.
	 */
	interface Presenter<T> extends BaseContract.BasePresenter<T> {

		/**
		 * 风险评估列表
		 * 
		 * @param keywordId
		 * @param userId
		 */
		void queryRiskQuestion(int keywordId, int userId);

		/**
		 * 保存风险评估列表
		 * 
		 * @param userId
		 * @param typeInt
		 * @param mFlag
		 * @param riskCheckItems
		 */
		void saveRiskCheckItem(String userId, int typeInt, int mFlag, List<RiskCheckItem> riskCheckItems);
	}

}
