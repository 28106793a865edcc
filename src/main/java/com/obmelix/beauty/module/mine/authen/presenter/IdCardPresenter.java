/*
 * Uploads the full identity form, including card URLs, address, dates and other personal fields,
 * and reports the server's reply to the view. All thirteen values are strings passed straight
 * through to Api.editShenfen. The request runs on an IO thread and its BaseBean reply is handled
 * on the Android main thread. On success the view gets dealResultLinkFace; on failure it gets
 * showError with a fixed label. Each upload adds a new subscription through addSubscribe.
 */
package com.obmelix.beauty.module.mine.authen.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.mine.authen.contract.IdCardContract;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 描述：身份认证
 */
public class IdCardPresenter extends RxPresenter<IdCardContract.View> implements IdCardContract.Presenter<IdCardContract.View> {

    private Api api;

    @Inject
    public IdCardPresenter(Api api) {
        this.api = api;
    }

    /**
     * 上传身份认证详细
     * @param IdCardUrl
     * @param IdCardReserveUrl
     * @param address
     * @param fullName
     * @param graduationYear
     * @param identityCard
     * @param identityEndTime
     * @param identityStartTime
     * @param isPermanentCard
     * @param marital
     * @param nation
     * @param schoolName
     * @param sex
     */
    @Override
    public void uploadIdCardForLinkFace(String IdCardUrl,String IdCardReserveUrl,String address, String fullName,String graduationYear,String identityCard,String identityEndTime,
                              String identityStartTime,String isPermanentCard,String marital,String nation,String schoolName,String sex) {
        // Every argument is a String and is passed on in the order received, so the compiler
        // cannot catch two swapped fields. Any change to the parameter order of Api.editShenfen
        // must be mirrored here.
        addSubscribe(api.editShenfen(IdCardUrl,IdCardReserveUrl,address, fullName,graduationYear,identityCard,identityEndTime,identityStartTime,isPermanentCard,marital,nation,schoolName,sex)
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
                            mView.showError("身份证认证", e);
                        }
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (mView != null) {
                            mView.dealResultLinkFace(baseBean);
                        }
                    }
                }));
    }
}
