/*
 * Pairs a view that receives a TestBean with a presenter whose getdata call, given a string,
 * produces it.
 */
package com.obmelix.beauty.module.mine.bank.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.TestBean;

public interface AboutContract {

    interface View extends BaseContract.BaseView {
        void showBankCardList(TestBean data);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getdata(String data);
    }
}
