/*
 * Defines the contract between the login screen and its presenter. The Presenter side starts each
 * account request: login, password login, sending an SMS code, checking a phone number,
 * registration and SMS login. The View side receives each result through a matching callback:
 * UserData for login and registration, IsexitPhoInfo for the code and phone checks, and BaseBean
 * for a password change.
 */
package com.obmelix.beauty.module.login.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.IsexitPhoInfo;
import com.obmelix.beauty.network.bean.UserData;

public interface LoginContract {

    interface View extends BaseContract.BaseView {

        void dealLoginInfo(UserData data);

        void dealCodeInfo(IsexitPhoInfo data);

        void isexitresult(IsexitPhoInfo data);

        void detailRegisterInfo(UserData data);

        void dealCgpwdInfo(BaseBean data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void login(String phone, String password, String application_Type);

        void loginpwd(String phone, String password, String application_Type);

        void smsSendCode(String phone, String application_Type);

        void isexitphone(String phone);

        void regist(String phone, String code, String password);

        void smslogin(String phone, String code);

    }
}
