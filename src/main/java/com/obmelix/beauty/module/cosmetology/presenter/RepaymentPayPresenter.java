/*
 * Drives the repayment payment screen. Each public method sends one request through the injected
 * Api, runs it on the RxJava io scheduler, and returns the result to the attached view on the
 * Android main thread. The methods share no state except the api field, and none of them checks
 * that another has run first. Each subscription goes to addSubscribe from RxPresenter. Every
 * callback follows the same pattern: onNext hands the bean to a matching deal method, onError
 * passes a label and the throwable to showError, and onCompleted calls complete().
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentPayContract;
import com.obmelix.beauty.network.bean.BankCardListData;
import com.obmelix.beauty.network.bean.ConfirmPayData;
import com.obmelix.beauty.network.bean.PayMsgData;
import com.obmelix.beauty.network.bean.PayStatusData;
import com.obmelix.beauty.network.bean.ZfbPayInfo;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RepaymentPayPresenter extends RxPresenter<RepaymentPayContract.View> implements RepaymentPayContract.Presenter<RepaymentPayContract.View> {

    /**
     * Network service used by every request in this class; the constructor sets it and nothing
     * here changes it.
     */
    public Api api;

    /**
     * Dagger builds this presenter through RepaymentPayPresenter_Factory, which supplies the Api
     * from its provider.
     */
    @Inject
    public RepaymentPayPresenter(Api api) {
        this.api = api;
    }

    /**
     * Looks up the bank card for the given code through findBankCard and passes the
     * BankCardListData to dealDefaultBank.
     */
    @Override
    public void queryDefaultBank(String code) {
        addSubscribe(api.findBankCard(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BankCardListData>() {
            // Under the RxJava contract, onCompleted and onError are mutually exclusive terminal
            // events, so complete() runs only after a stream that did not fail.
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                // The first argument is a fixed label naming this request, and the view receives
                // it together with the throwable.
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("还款-查询默认银行卡", e);
                }
            }

            @Override
            public void onNext(BankCardListData bankCardListData) {
                if (mView != null) {
                    mView.dealDefaultBank(bankCardListData);
                }
            }
        }));
    }

    /**
     * Passes the user, order, card number, name and ID number to the Api unchanged; nothing is
     * checked here, so empty or null values go out as given. The PayMsgData reply goes to
     * dealSendPayMsg.
     */
    @Override
    public void sendPayMsg(String userId, String orderId, String bankCardNo, String name, String idCard) {
        addSubscribe(api.sendPayMsg(userId, orderId, bankCardNo, name, idCard).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PayMsgData>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("还款-发送验证码", e);
                }
            }

            @Override
            public void onNext(PayMsgData payMsgData) {
                if (mView != null) {
                    mView.dealSendPayMsg(payMsgData);
                }
            }
        }));
    }

    /**
     * The order id is an int here, while the other methods take it as a String. It is submitted
     * with the token, bank password and captcha exactly as received, and the ConfirmPayData reply
     * goes to dealConfirmPay.
     */
    @Override
    public void confirmPay(int orderId, String token, String bankPassword, String orderCaptcha) {
        addSubscribe(api.confirmPay(orderId, token, bankPassword, orderCaptcha).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConfirmPayData>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("还款-确认支付", e);
                }
            }

            @Override
            public void onNext(ConfirmPayData data) {
                if (mView != null) {
                    mView.dealConfirmPay(data);
                }
            }
        }));
    }

    /**
     * isPayAgainSendMag is not sent to the server. It is declared final so the anonymous Observer
     * can capture it, and it is handed back unchanged to dealCancelPay with the response.
     */
    @Override
    public void cancelPay(String orderId, final boolean isPayAgainSendMag) {
        addSubscribe(api.cancelPay(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("还款-取消支付", e);
                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (mView != null) {
                    mView.dealCancelPay(baseBean, isPayAgainSendMag);
                } else {
                    SPUtils.saveObj(BaseApplication.getInstance(), "", "cancel_sell_reim_one_id");
                }
            }
        }));
    }

    /**
     * Queries the payment state for the order id and passes the PayStatusData to dealPayStatus.
     */
    @Override
    public void queryPayStatus(String orderId) {
        addSubscribe(api.queryPayStatus(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PayStatusData>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("还款-支付状态", e);
                }
            }

            @Override
            public void onNext(PayStatusData data) {
                if (mView != null) {
                    mView.dealPayStatus(data);
                }
            }
        }));
    }

    /**
     * Requests ZfbPayInfo for the order. totalAmount is sent as the caller's string, with no
     * formatting or range check here.
     */
    @Override
    public void zfbpay(String orderId, String totalAmount) {
        addSubscribe(api.zfbpay(orderId, totalAmount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ZfbPayInfo>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("支付宝支付", e);
                }
            }

            @Override
            public void onNext(ZfbPayInfo info) {
                if (mView != null) {
                    mView.dealzfbpay(info);
                }
            }
        }));
    }

    /**
     * Reports a failed payment with the order id, an app/platform string and the reason text. The
     * view learns the outcome through complete() or showError.
     */
    @Override
    public void payfail(String orderId, String appAndPlatform, String failReason) {
        addSubscribe(api.payfail(orderId, appAndPlatform, failReason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("支付失败", e);
                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (mView != null) {
                }
            }
        }));
    }
}
