/*
 * Defines the project-details entry screen's two requests and their callbacks. getLoaMaxMin
 * fetches the allowed loan range and is answered by dealLoanMaxMine with a LoanAmount.
 * saveUserInfo submits the form and is answered by dealSaveInfo with a BaseBean.
 */
package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.LoanAmount;

/*
 * 描述：项目信息录入
 */
public interface ProjectMessageContract {

    interface View extends BaseContract.BaseView {
        /**
         *  获取借款额度范围回调
         * @param loanAmount
         */
        void dealLoanMaxMine(LoanAmount loanAmount);
        /**
         *  点击保存回调
         * @param baseBean
         */
        void dealSaveInfo(BaseBean baseBean);
    }

    /**
     * saveUserInfo takes every field as a String, the user id included. Numeric values such as the
     * loan amount must therefore be turned into text by the caller before the call.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * 获取借款额度的最大值和最小值
         *
         */
        void getLoaMaxMin();
        /**
         * 点击保存
         * @param loanAmount
         * @param performanceProportion
         * @param projectId
         * @param settledPeriod
         * @param userId
         */
        void saveUserInfo(String loanAmount, String performanceProportion, String projectId, String settledPeriod, String userId);

    }

}
