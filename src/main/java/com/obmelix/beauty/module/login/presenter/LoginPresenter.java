/*
 * Runs the login and account network calls for a LoginContract.View. Each method builds a request
 * from the injected Api, runs it on the RxJava IO scheduler, delivers results on the Android main
 * thread, and passes the resulting Subscription to addSubscribe from RxPresenter. Results reach
 * the view through mView. onNext forwards the response bean to the view callback that matches the
 * request, onError reports through showError with a short label, and onCompleted calls complete.
 * Under the RxJava Observer contract a stream ends in either onCompleted or onError, never both,
 * so the view gets complete only after a successful response.
 */
package com.obmelix.beauty.module.login.presenter;

import com.obmelix.beauty.base.RxPresenter;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.module.login.contract.LoginContract;
import com.obmelix.beauty.network.bean.IsexitPhoInfo;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.StringUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter<LoginContract.View> {

    /**
     * Source of every request in this class; it is set once by the injected constructor and never
     * reassigned here.
     */
    private Api api;

    @Inject
    public LoginPresenter(Api api) {
        this.api = api;
    }
    /**
     * 用户登录
     */
    @Override
    public void login(String phone, String password, String application_Type) {
        // A successful reply goes to dealLoginInfo, the same callback that loginpwd and smslogin
        // use, so the view cannot tell these three requests apart by callback alone.
        addSubscribe(api.login(phone, password, application_Type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    // Runs on the main thread after onNext has delivered the response.
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so the view gets no complete call for this
                        // request. The label passed to showError is the only sign of which request
                        // failed.
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("登录", e);
                    }

                    @Override
                    public void onNext(UserData data) {
                        // If mView is null, the response is dropped without an exception.
                        if (mView != null) {
                            mView.dealLoginInfo(data);
                        }
                    }
                }));
    }

    /**
     * 用户密码登录
     */
    @Override
    public void loginpwd(String phone, String password, String application_Type) {
        // Same flow and same view callback as login; only the Api method called differs.
        addSubscribe(api.pwdlogin(phone, password, application_Type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("登录", e);
                    }

                    @Override
                    public void onNext(UserData data) {
                        if (mView != null) {
                            mView.dealLoginInfo(data);
                        }
                    }
                }));
    }

    /**
     * 用户发送短信验证码
     */
    @Override
    public void smsSendCode(String phone, String application_Type) {
        // The reply to an SMS code request is an IsexitPhoInfo, not a UserData, and it goes to
        // dealCodeInfo.
        addSubscribe(
                api.sendcode(phone, application_Type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<IsexitPhoInfo>() {
                            @Override
                            public void onNext(IsexitPhoInfo data) {
                                if (mView != null) {
                                    mView.dealCodeInfo(data);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                mView.complete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (StringUtils.isNotEmptyObject(mView))
                                    mView.showError("短信验证码", e);

                            }
                        })
        );
    }

    /**
     * 用户判断电话号码是否存在
     */
    @Override
    public void isexitphone(String phone) {
        // The reply goes to isexitresult, a separate callback from dealCodeInfo, even though both
        // carry IsexitPhoInfo.
        addSubscribe(
                api.isexitphone(phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<IsexitPhoInfo>() {
                            @Override
                            public void onNext(IsexitPhoInfo data) {
                                if (mView != null) {
                                    mView.isexitresult(data);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                mView.complete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (StringUtils.isNotEmptyObject(mView))
                                    mView.showError("短信验证码", e);

                            }
                        })
        );
    }

    /**
     * 用户注册
     */
    @Override
    public void regist(String phone, String code, String password) {
        // Registration sends the SMS code and the password together. The UserData reply goes to
        // detailRegisterInfo rather than dealLoginInfo.
        addSubscribe(api.regist(phone, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("注册", e);
                    }

                    @Override
                    public void onNext(UserData data) {
                        if (mView != null) {
                            mView.detailRegisterInfo(data);
                        }
                    }
                }));
    }

    /**
     * 用户登录通过短信验证码
     */
    @Override
    public void smslogin(String phone, String verificationcode) {
        // Unlike login and loginpwd, SMS login sends no application type, but it still uses
        // dealLoginInfo for the result.
        addSubscribe(api.smslogin(phone, verificationcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserData>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("注册", e);
                    }

                    @Override
                    public void onNext(UserData data) {
                        if (mView != null) {
                            mView.dealLoginInfo(data);
                        }
                    }
                }));
    }

    /**
     * 修改密码
     */
    public void cgpwd(String phone, String verificationcode, String password, boolean isforgetpassword) {
        // This method is not declared in LoginContract.Presenter, so callers need a LoginPresenter
        // reference rather than the interface. isforgetpassword is passed unchanged to api.cgpwd,
        // and the BaseBean reply goes to dealCgpwdInfo.
        addSubscribe(api.cgpwd(phone, verificationcode, password, isforgetpassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        mView.complete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.isNotEmptyObject(mView))
                            mView.showError("注册", e);
                    }

                    @Override
                    public void onNext(BaseBean data) {
                        if (mView != null) {
                            mView.dealCgpwdInfo(data);
                        }
                    }
                }));
    }
}
