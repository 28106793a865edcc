package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;

/*
 * 描述：基本信息认证
 */
public interface BaseMessageContract {

    interface View extends BaseContract.BaseView {

        /**
         * 保存基本信息回调
         *
         * @param baseBean
         */
        void dealUserInfo(BaseBean baseBean);
    }

    /**
     * The 24 values go to Api.saveUserInfo in this order; Api maps them onto body keys by
     * position, and the second (userId) is not sent.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * 保存基本信息
         */
        void saveUserInfo(String type, String userId, String houseAddress, String gpsAddress,
                          String maritalStatus, String spouseName, String spouseIdCard,
                          String spousePhone, String spouseCompany, String spousePosition,
                          String houseStatus, String monthIncome, String maritalDebt,
                          String repaySource, String workStatus, String company,
                          String companyAddress, String education, String workingYears,
                          String industry, String occupation, String totalLiabilities,
                          String companyPhone, String mailbox);
    }

}
