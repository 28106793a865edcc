package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;

/*
 * 描述：身份证信息确认
 */
public interface IdCardContract {

    interface View extends BaseContract.BaseView {

        /**
         * 上传身份认证详细回调
         *
         * @param baseBean
         */
        void dealResultLinkFace(BaseBean baseBean);
    }

    /**
     * The thirteen values go to Api.editShenfen in this order.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        /**
         * 上传身份认证详细
         */
        void uploadIdCardForLinkFace(String IdCardUrl, String IdCardReserveUrl, String address,
                                     String fullName, String graduationYear, String identityCard,
                                     String identityEndTime, String identityStartTime,
                                     String isPermanentCard, String marital, String nation,
                                     String schoolName, String sex);
    }

}
