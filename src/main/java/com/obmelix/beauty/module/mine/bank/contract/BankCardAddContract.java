/*
 * Declares the requests and callbacks for adding a bank card: each Presenter request has a
 * matching View handler that receives that request's response bean.
 */
package com.obmelix.beauty.module.mine.bank.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.BankCardDefaultData;
import com.obmelix.beauty.network.bean.BankNameData;
import com.obmelix.beauty.network.bean.BindBankData;
import com.obmelix.beauty.network.bean.SupportBankData;
import com.obmelix.beauty.network.bean.UserData;

public interface BankCardAddContract {
    
    /**
     * Handlers are matched to requests by result type, and dealValidateCode takes the plain
     * BaseBean rather than a dedicated bean.
     */
    interface View extends BaseContract.BaseView {
        void dealCardBindResult (BindBankData result);
        void dealSupportBankResult (SupportBankData result);
        void dealBankInfo (BankNameData result);
        void dealValidateCode (BaseBean result);
        void dealbankimgresult (BankCardDefaultData result);
        void dealUserStatic (UserData result);
    }

    /**
     * T is the view type the presenter is bound to through BaseContract.BasePresenter.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void bankCardBind (String bankcardno, String name, String idno, String mobile, String bankcode, String sms_code);
        void querySupportBank ();
        void getBankInfoByCardNo (String bankcardno, String bankcode);
        void getValidateCode (String userid, String phone, String type,String token);
        void checkbankimg (String bankcardno, String token);
        void queryUserStatic (String userid);
    }
}
