/*
 * Drives the add-bank-card screen: each of its six requests calls the matching Api method,
 * subscribes on an IO thread, observes on the Android main thread and hands the single response
 * bean to the matching View handler. All subscriptions go to addSubscribe from RxPresenter, and
 * the shared mView field is the only presenter state the callbacks read. The requests do not
 * depend on each other here, so any required order between them is up to the caller.
 */
package com.obmelix.beauty.module.mine.bank.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.mine.bank.contract.BankCardAddContract;
import com.obmelix.beauty.network.bean.BankCardDefaultData;
import com.obmelix.beauty.network.bean.BankNameData;
import com.obmelix.beauty.network.bean.BindBankData;
import com.obmelix.beauty.network.bean.SupportBankData;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankCardAddPresenter extends RxPresenter<BankCardAddContract.View> implements BankCardAddContract.Presenter<BankCardAddContract.View> {
    private Api api;

    @Inject
    public BankCardAddPresenter(Api api) {
        this.api = api;
    }

    /**
     * Passes all six arguments to Api.bankCardBind in the order received, with no check for empty
     * or null values here.
     */
    @Override
    public void bankCardBind(String bankcardno, String name, String idno, String mobile, String bankcode, String smscode) {
        addSubscribe(api.bankCardBind(bankcardno, name, idno, mobile, bankcode, smscode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindBankData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to the view with a fixed label naming this request, so one
                        // showError implementation can tell the six requests apart.
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("连连绑卡四要素前置", e);
                        }
                    }

                    @Override
                    public void onNext(BindBankData data) {
                        // The bean reaches dealCardBindResult only while mView is non-null;
                        // otherwise the response is dropped.
                        if (mView != null) {
                            mView.dealCardBindResult(data);
                        }
                    }
                })
        );
    }

    @Override
    public void querySupportBank() {
        // Takes no input; the one SupportBankData response is passed as is to
        // dealSupportBankResult on the main thread.
        addSubscribe(api.querySupportBank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupportBankData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("获取支持银行", e);
                        }
                    }

                    @Override
                    public void onNext(SupportBankData data) {
                        mView.dealSupportBankResult(data);
                    }
                })
        );
    }

    @Override
    public void getBankInfoByCardNo(String bankcardno, String type ) {
        // All three callbacks here are guarded by StringUtils.isNotEmptyObject(mView), so a view
        // that is not attached receives neither the result nor the completion.
        addSubscribe(api.getBankInfoByCardNo(bankcardno, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankNameData>() {
                    @Override
                    public void onCompleted() {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("根据银行卡号查询银行信息", e);
                        }
                    }

                    @Override
                    public void onNext(BankNameData data) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.dealBankInfo(data);
                        }
                    }
                })
        );
    }

    /**
     * Asks Api.getValidateCode for a validation code with userid, phone, type and the fourth
     * argument unchanged; the outcome arrives as a plain BaseBean in dealValidateCode.
     */
    @Override
    public void getValidateCode(String userid, String phone, String type,String caroid) {
        addSubscribe(api.getValidateCode(userid, phone, type, caroid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    // On failure onError runs instead of onCompleted, so complete() is not called
                    // and the view learns the outcome only through showError.
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("绑卡鉴权短信", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean data) {
                        mView.dealValidateCode(data);
                    }
                })
        );
    }

    @Override
    public void checkbankimg(String bankcardno, String headers) {
        // One response per call: onNext delivers the BankCardDefaultData, then onCompleted tells
        // the view the request finished, in that order on the main thread.
        addSubscribe(api.checkbankimg(bankcardno, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankCardDefaultData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("识别银行卡", e);
                        }
                    }

                    @Override
                    public void onNext(BankCardDefaultData data) {
                        mView.dealbankimgresult(data);
                    }
                })
        );
    }

    @Override
    public void queryUserStatic (String userid) {
        // Calls Api.userStatic, not a method named queryUserStatic, so look for userStatic in Api
        // when tracing this request.
        addSubscribe(api.userStatic(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("绑卡-用户状态", e);
                        }
                    }

                    @Override
                    public void onNext(UserData data) {
                        // This null check and the isNotEmptyObject check in onError both gate
                        // delivery on an attached view.
                        if (mView != null) {
                            mView.dealUserStatic(data);
                        }
                    }
                })
        );
    }
}
