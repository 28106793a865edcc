package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.BillInfo;

public interface RepaymentRecordContract {
    interface View extends BaseContract.BaseView {

        void dealRepaymentRecord(BillInfo data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * Records are fetched per order and come back as BillInfo through dealRepaymentRecord.
         */
        void queryRepaymentRecord(String orderId);
    }
}
