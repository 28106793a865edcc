/*
 * Declares two presenter queries and two view callbacks that share the PlanData type; queryAllPlan
 * also takes ordering and sort-rule strings, while querySurplusPlan takes only a user id.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.PlanData;

public interface PlanContract {
    interface View extends BaseContract.BaseView {

        void dealAllPlanInfo(PlanData data);

        void dealSurplusPlanInfo(PlanData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryAllPlan(String userId, String orderBy, String sortRules);

        void querySurplusPlan(String userId);

    }
}
