package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.mine.authen.contract.BaseMessageContract;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the basic information screen: saves the user's address, family, income and work
 * details in one request.
 */
public class CertifiedEducationPresenter extends RxPresenter<BaseMessageContract.View>
        implements BaseMessageContract.Presenter<BaseMessageContract.View> {

    private Api api;

    @Inject
    public CertifiedEducationPresenter(Api api) {
        this.api = api;
    }

    /*
     * 保存基本信息
     * */
    @Override
    public void saveUserInfo(String type, String userId, String houseAddress, String gpsAddress,
                             String maritalStatus, String spouseName, String spouseIdCard,
                             String spousePhone, String spouseCompany, String spousePosition,
                             String houseStatus, String monthIncome, String maritalDebt,
                             String repaySource, String workStatus, String company,
                             String companyAddress, String education, String workingYears,
                             String industry, String occupation, String totalLiabilities,
                             String companyPhone, String mailbox) {
        Subscription subscription = api.saveUserInfo(type, userId, houseAddress, gpsAddress,
                maritalStatus, spouseName, spouseIdCard, spousePhone, spouseCompany, spousePosition,
                houseStatus, monthIncome, maritalDebt, repaySource, workStatus, company,
                companyAddress, education, workingYears, industry, occupation, totalLiabilities,
                companyPhone, mailbox)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("保存基本信息", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mView != null) {
                            mView.dealUserInfo(baseBean);
                        }
                    }
                });

        addSubscribe(subscription);
    }

}
