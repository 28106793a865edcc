/*
 * Declares four presenter requests and four view callbacks: a loan-status query whose refresh flag
 * reappears on its callback, a mechanism check, a token-key submission and a user lookup.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.LoanStatusData;
import com.obmelix.beauty.network.bean.UserData;

public interface StageContract {
    interface View extends BaseContract.BaseView {


        void dealLoanStatusInfo(LoanStatusData data, boolean refresh);

        void dealCheckResult(BaseBean data);

        void dealSubmitTokenKey(BaseBean data);

        void dealUserStatic(UserData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryLoanStatus(String userId, boolean refresh);

        void checkMechanism(String qrCode, String userId);

        /**
         * The results of this and checkMechanism come back through separate BaseBean callbacks.
         */
        void submitTokenKey(String userId, String tokenKey, String blackBox);

        /**
         * Shares its method shape with the user lookups in ApplyQuotaContract and
         * MessageAuthContract.
         */
        void queryUserStatic(String userId);

    }
}
