/*
 * Saves contact data for the urgent-contact view. saveContact sends the phone, the parentpname and
 * parentptelephone values, and a list of MyContact entries. The request subscribes on the IO
 * scheduler and calls back on the Android main thread. The BaseBean reply goes to
 * dealSaveContactInfo, and the subscription is registered with addSubscribe.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.mine.authen.contract.UrgentContactContract;
import com.obmelix.beauty.network.bean.MyContact;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UrgentContactPresenter extends RxPresenter<UrgentContactContract.View>
        implements UrgentContactContract.Presenter<UrgentContactContract.View> {

    /**
     * Injected service used only by saveContact.
     */
    private Api api;

    @Inject
    public UrgentContactPresenter(Api api) {
        this.api = api;
    }


    /*
    * 保存紧急联系人
    * */
    @Override
    public void saveContact(String userPhone, String parentpname, String parentptelephone, List<MyContact> contacts) {
        // The parent fields and the contact list travel as separate arguments in one request;
        // nothing here merges or checks them first.
        Subscription subscription = api.saveContact(userPhone, parentpname, parentptelephone, contacts)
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
                            // On failure the view receives a label and the throwable, and complete
                            // is then not called.
                            mView.showError("紧急联系人", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mView != null) {
                            mView.dealSaveContactInfo(baseBean);
                        }
                    }

                });

        addSubscribe(subscription);
    }

}
