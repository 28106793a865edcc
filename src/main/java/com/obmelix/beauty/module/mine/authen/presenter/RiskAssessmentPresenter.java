/*
 * Fetches risk-assessment items and saves checked items for the risk-assessment view.
 * queryRiskQuestion requests a RiskQuestion for a customer type and UserTaskqid and passes it to
 * dealRiskQuestion. saveRiskCheckItem sends the phone, UserTaskqid, customer type and a list of
 * RiskCheckItem entries and passes the BaseBean reply to dealSaveInfo. Both calls subscribe on the
 * IO scheduler, deliver callbacks on the Android main thread, and register their subscriptions
 * with addSubscribe.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.mine.authen.contract.RiskAssessmentContract;
import com.obmelix.beauty.network.bean.RiskCheckItem;
import com.obmelix.beauty.network.bean.RiskQuestion;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RiskAssessmentPresenter extends RxPresenter<RiskAssessmentContract.View>
        implements RiskAssessmentContract.Presenter<RiskAssessmentContract.View> {

    /**
     * Injected service used by both the query and the save.
     */
    private Api api;

    @Inject
    public RiskAssessmentPresenter(Api api) {
        this.api = api;
    }


    /*
    * 查询风险测评项
    * */
    @Override
    public void queryRiskQuestion(int customertype, int UserTaskqid) {
        // The argument order differs between the two Api calls: here customertype comes before
        // UserTaskqid, while saveRiskCheckItem passes UserTaskqid before customertype.
        Subscription subscription = api.queryRiskQuestion(customertype, UserTaskqid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RiskQuestion>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after a successful query; a failure triggers onError instead.
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView)) {
                            mView.showError("查询风险测评项", e);
                        }
                    }

                    @Override
                    public void onNext(RiskQuestion riskQuestion) {
                        if (mView != null) {
                            mView.dealRiskQuestion(riskQuestion);
                        }
                    }

                });

        addSubscribe(subscription);
    }


    /*
    * 保存风险测评项
    * */
    @Override
    public void saveRiskCheckItem(String userPhone, int UserTaskqid, int customertype, List<RiskCheckItem> riskcheckitem) {
        // The list of checked items goes to the Api unchanged; the presenter does no filtering, so
        // an empty list is passed as is.
        Subscription subscription = api.saveRiskCheckItem(userPhone, UserTaskqid, customertype, riskcheckitem)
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
                            mView.showError("保存风险测评项", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The view receives the raw BaseBean, and this presenter never reads its
                        // status before passing it on.
                        if (mView != null) {
                            mView.dealSaveInfo(baseBean);
                        }
                    }

                });

        addSubscribe(subscription);
    }

}
