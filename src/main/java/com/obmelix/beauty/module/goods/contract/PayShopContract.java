/*
 * Declares a presenter with one id-based request and a view whose only callback receives a bank
 * card list.
 */
package com.obmelix.beauty.module.goods.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.BankCardListData;

public interface PayShopContract {

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void findShowLater(String id);

    }

    interface View extends BaseContract.BaseView {

        //处理银行卡列表
        void showBankCardList(BankCardListData data);

    }


}
