/*
 * Backs the StageContract view with four independent Api requests: loan status, a QR-code
 * institution check, the user's verification data, and submission of a token key with a blackBox
 * value. Each request runs on the RxJava io scheduler, reports back on the Android main thread,
 * and registers its subscription through addSubscribe. Successful responses go to a matching deal
 * method on mView when it is non-null, and failures go to showError with a label naming the
 * request. complete() follows only a stream that did not fail. The calls share no state beyond the
 * api field.
 */
package com.obmelix.beauty.module.cosmetology.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.cosmetology.contract.StageContract;
import com.obmelix.beauty.network.bean.LoanStatusData;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StagePresenter extends RxPresenter<StageContract.View> implements StageContract.Presenter<StageContract.View> {

    /**
     * Network service set by the constructor and used by all four requests.
     */
    public Api api;
    @Inject
    public StagePresenter(Api api) {
        this.api = api;
    }

    /**
     * Only id is sent. isUpDate is declared final so the anonymous Observer can capture it, and it
     * is handed back with the LoanStatusData to dealLoanStatusInfo, so the view receives the same
     * flag it passed in.
     */
    @Override
    public void queryLoanStatus(final String id, final boolean isUpDate) {
        addSubscribe(api.queryLoanStatus(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoanStatusData>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            // onError and onCompleted never both run for one request, so on failure the view gets
            // showError but not complete().
            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("美容状态", e);
                }
            }

            @Override
            public void onNext(LoanStatusData loanStatusData) {
                if (mView != null) {
                    mView.dealLoanStatusInfo(loanStatusData, isUpDate);
                }
            }
        }));
    }



    /**
     * Sends the qrCode string and userId unchanged. The reply is a plain BaseBean passed to
     * dealCheckResult, so the view reads any outcome from that bean.
     */
    @Override
    public void checkMechanism(String qrCode, String userId) {
        addSubscribe(api.checkMechanism(qrCode, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("二维码机构", e);
                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (mView != null) {
                    mView.dealCheckResult(baseBean);
                }
            }
        }));
    }

    /**
     * Forwards to the Api method userStatic and passes the UserData result to dealUserStatic.
     */
    @Override
    public void queryUserStatic(String userId) {
        addSubscribe(api.userStatic(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserData>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("美容-认证", e);
                }
            }

            @Override
            public void onNext(UserData userData) {
                if (mView != null) {
                    mView.dealUserStatic(userData);
                }
            }
        }));
    }

    /**
     * Passes userId, tokenKey and blackBox through unchanged, and gives the BaseBean reply to
     * dealSubmitTokenKey.
     */
    @Override
    public void submitTokenKey(String userId, String tokenKey, String blackBox) {
        addSubscribe(api.submitTokenKey(userId, tokenKey, blackBox).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
                mView.complete();
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmptyObject(mView)) {
                    mView.showError("美容-同盾", e);
                }
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (mView != null) {
                    mView.dealSubmitTokenKey(baseBean);
                }
            }
        }));
    }
}
