package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.LoanStatusData;
import com.obmelix.beauty.network.bean.UserData;

public interface StageContract {
    interface View extends BaseContract.BaseView {


        /**
         * The refresh flag matches the one passed to queryLoanStatus.
         */
        void dealLoanStatusInfo(LoanStatusData data, boolean refresh);

        void dealCheckResult(BaseBean data);

        void dealSubmitTokenKey(BaseBean data);

        void dealUserStatic(UserData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryLoanStatus(String orderId, boolean refresh);

        void checkMechanism(String orderId, String repaySn);

        /**
         * The order id and repaySn appear here and in checkMechanism; results come back through
         * separate BaseBean callbacks.
         */
        void submitTokenKey(String tokenKey, String orderId, String repaySn);

        void queryUserStatic(String userId);

    }
}
