/*
 * Saves a user's project and loan details and fetches the allowed loan amount range for the
 * project-message view. saveUserInfo sends phone, project id, loan amount, reception and remarks,
 * all as strings, and reports the BaseBean reply through dealSaveInfo. getLoaMaxMin fetches a
 * LoanAmount and reports it through dealLoanMaxMine. Each request subscribes on the IO scheduler,
 * returns to the Android main thread, and is registered with addSubscribe.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.mine.authen.contract.ProjectMessageContract;
import com.obmelix.beauty.network.bean.LoanAmount;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectMessagePresenter extends RxPresenter<ProjectMessageContract.View>
        implements ProjectMessageContract.Presenter<ProjectMessageContract.View> {

    /**
     * Injected service shared by the save and range requests.
     */
    private Api api;

    @Inject
    public ProjectMessagePresenter(Api api) {
        this.api = api;
    }


    /*
    * 保存用户基本信息
    * */
    @Override
    public void saveUserInfo(String userPhone, String projectQid, String loanAmount, String reception, String remarks) {
        // loanAmount is forwarded as a string with no parsing here, and this presenter does not
        // compare it with the range fetched by getLoaMaxMin.
        Subscription subscription = api.saveUserInfo(userPhone, projectQid, loanAmount, reception, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        // Called only when the save stream ends normally; an error ends it through
                        // onError instead.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("保存用户基本信息", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mView != null) {
                            mView.dealSaveInfo(baseBean);
                        }
                    }

                });

        addSubscribe(subscription);
    }

    /**
     * 获取可借金额范围
     */
    @Override
    public void getLoaMaxMin() {
        // Takes no arguments; the range arrives as one LoanAmount object.
        Subscription subscription = api.getLoanMaxMin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoanAmount>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            // The error label names this lookup, so the view can tell a failed
                            // range fetch apart from a failed save.
                            mView.showError("获取可借金额范围", e);
                        }
                    }

                    @Override
                    public void onNext(LoanAmount loanMoneyDescribe) {
                        if (mView != null) {
                            // The LoanAmount is passed to the view exactly as received, without
                            // any reading of its bounds here.
                            mView.dealLoanMaxMine(loanMoneyDescribe);
                        }
                    }

                });

        addSubscribe(subscription);
    }
}
