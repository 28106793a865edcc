/*
 * Defines identity verification between screen and presenter. checkidCard sends a name and an ID
 * card number, and the view later receives the IdCardResult through detalResult.
 */
package com.obmelix.beauty.module.mine.authen.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.network.bean.IdCardResult;

/*
 * 描述：身份认证
 */
public interface IdCardAuthContract {

    interface View extends BaseContract.BaseView {
        /**
         * 上传身份认证详细回调
         * @param result
         */
        void detalResult(IdCardResult result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * 上传身份认证详细
         *  @param name
         * @param idCard
         */
        void checkidCard(String name,String idCard);

    }

}
