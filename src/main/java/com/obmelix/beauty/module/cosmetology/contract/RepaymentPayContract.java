/*
 * Declares seven presenter requests and six view callbacks for repayment: default bank lookup, pay
 * message, confirmation, status, cancellation, payfail and a zfbpay request, each callback taking
 * its own bean type.
 */
package com.obmelix.beauty.module.cosmetology.contract;

import com.obmelix.beauty.base.BaseContract;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.network.bean.BankCardListData;
import com.obmelix.beauty.network.bean.ConfirmPayData;
import com.obmelix.beauty.network.bean.PayMsgData;
import com.obmelix.beauty.network.bean.PayStatusData;
import com.obmelix.beauty.network.bean.ZfbPayInfo;

public interface RepaymentPayContract {
    interface View extends BaseContract.BaseView {

        void dealDefaultBank(BankCardListData data);

        void dealSendPayMsg(PayMsgData data);

        void dealConfirmPay(ConfirmPayData data);

        void dealPayStatus(PayStatusData data);

        /**
         * Unlike the other callbacks here, this one takes a boolean alongside the bean.
         */
        void dealCancelPay(BaseBean data, boolean result);

        void dealzfbpay(ZfbPayInfo data);

    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {

        void queryDefaultBank(String userId);

        void sendPayMsg(String cardId, String token, String mobile, String orderId, String receiveSide);

        /**
         * payType is an int, while the repay serial number, captcha and order id are strings.
         */
        void confirmPay(int payType, String repaySn, String captcha, String orderId);

        void queryPayStatus(String orderId);

        void cancelPay(String orderId, boolean isBack);

        void payfail(String orderId, String msg, String code);
        /**
         * billPayPrice is passed as a string, so callers format the amount before calling.
         */
        void zfbpay(String orderId,String billPayPrice);

    }
}
