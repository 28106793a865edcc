/*
 * Declares a view callback for AgreementMsgData and a presenter check that takes a mobile number,
 * SMS code, token key and order id, all as strings.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.AgreementMsgData;

public interface AutographContract {
    interface View extends BaseContract.BaseView {

        void dealAgreementSmsCode(AgreementMsgData data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void checkAgreementSmsCode(String mobile, String smscode, String tokenKey, String orderId);

    }
}
