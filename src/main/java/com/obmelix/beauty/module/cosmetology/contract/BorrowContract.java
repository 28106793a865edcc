/*
 * Groups four view callbacks, one per bean type (default bank card, borrow info, go-borrow result,
 * created order), with four presenter requests, all on BaseContract's base types.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.BankCardDefaultData;
import com.obmelix.beauty.network.bean.BorrowMsgData;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.network.bean.GoBorrowData;

public interface BorrowContract {
    interface View extends BaseContract.BaseView {

        void dealDefaultBankCard(BankCardDefaultData data);

        void dealBorrowInfo(BorrowMsgData data);

        void dealGoBorrowInfo(GoBorrowData data);

        void dealCreateOrderInfo(CreateOrderData data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryDefaultBankCard(String userId);

        void queryBorrowInfo();

        void goBorrow(String deviceId, String oriMarketId, String productId);

        /**
         * Amount and hasPlanRepayment are passed as strings, not numbers or booleans, so callers
         * format them before the call.
         */
        void createOrder(String productId, String amount, String hasPlanRepayment, String bankCardId);

    }
}
