/*
 * Pairs a view that shows a BankCardListData with a presenter whose findBankCard call, given a
 * string, fetches it.
 */
package com.obmelix.beauty.module.mine.bank.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.BankCardListData;

public interface BankCardContract {

    interface View extends BaseContract.BaseView {
        void showBankCardList(BankCardListData data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void findBankCard(String data);
    }
}
