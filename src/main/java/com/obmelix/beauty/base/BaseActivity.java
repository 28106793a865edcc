/*
 * Base screen for subclasses. onCreate sets the layout, a left-edge swipe-back area and the
 * immersive status bar, binds views, and injects through the app component. It then calls
 * attachView, configViews and initDatas in that order. Each lifecycle callback pushes its
 * ActivityEvent into one BehaviorSubject, which backs the RxLifecycle methods so streams can end
 * at a chosen event. One loading dialog is shared through showDialog and dismissDialog. getStatus
 * fetches the user's verification status and either opens the next verification screen, posts an
 * event, or hands the server message to showout.
 */
package com.obmelix.beauty.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.components.event.CertifiedEvent;
import com.obmelix.beauty.components.view.dialog.LoadingDialog;
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.activity.BaseMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;
import com.obmelix.beauty.network.bean.SpecListData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述 活动基类
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends SwipeBackActivity implements LifecycleProvider<ActivityEvent> {

    //绑定控件
    public T binding;
    /**
     * Obtained in onCreate and set to track drags from the left edge only.
     */
    private SwipeBackLayout mSwipeBackLayout;
    /**
     * A BehaviorSubject keeps the last lifecycle event, so a stream that subscribes late through
     * bindToLifecycle or bindUntilEvent still sees the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Recreated in each onCreate; subscriptions added here are unsubscribed and cleared in
     * onDestroy.
     */
    protected CompositeSubscription  mSubscription;
    public ImmersionBar mImmersionBar;
    /**
     * The loading dialog managed by showDialog and dismissDialog; null until the first showDialog.
     */
    protected LoadingDialog juhuaDialog;
    /**
     * startDate is set at the end of onCreate and endDate in onDestroy; userTime subtracts them.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Overrides must call super, because setup and the CREATE event happen here. Order matters:
     * the content view comes before ButterKnife binding, and injection comes before attachView,
     * configViews and initDatas.
     */
    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 or less skips setContentView, so the subclass must set its content
        // itself.
        if (getLayoutId() >= 1) {
            this.setContentView(getLayoutId());
        }

        mSubscription = new CompositeSubscription();
        // When the screen is recreated from saved state, every restored back-stack entry is popped
        // at once, so it starts without those fragments.
        if (savedInstanceState != null) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        mSwipeBackLayout.setEdgeSize(200);

        if(isImmersionBarEnabled()){
            initImmersionBar();
        }
        ButterKnife.bind(this);
        // Emitted before injection and the subclass hooks, so streams created in those hooks
        // already see CREATE.
        lifecycleSubject.onNext(ActivityEvent.CREATE);

        // Runs before attachView, so fields set by the component are ready for it and for the
        // later hooks.
        setupActivityComponent(BaseApplication.getInstance().getAppComponent());
        attachView();// 绑定视图
        configViews();
        initDatas();
        startDate = new Date(System.currentTimeMillis());

    }

    /**
     * 获取状态栏高度
     * @return 状态栏高度，获取不到时为 -1
     */
    public int getStatusBarHeight(){
        int statusHeight = -1;
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the result
        // at -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }
    /**
     * Replaces any dialog already showing with a new one carrying str, so only one is tracked at a
     * time. Nothing is shown while the activity is finishing. Any exception is reported to
     * CrashReport rather than thrown.
     */
    public void showDialog(final String str) {
        try {
            if (juhuaDialog != null) {
                juhuaDialog.dismiss();
                juhuaDialog = null;
            }
            juhuaDialog = new LoadingDialog(this, str);
            if (!this.isFinishing())
                juhuaDialog.show();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }

    }

    /**
     * Dismisses the current dialog but keeps the reference; the next showDialog dismisses it again
     * before replacing it.
     */
    public void dismissDialog(){
        if (juhuaDialog != null) {
            juhuaDialog.dismiss();
        }
    }

    /**
     * 初始化数据
     */
    public abstract void initDatas();

    /**
     * 涉及到View的创建和初始化的在此
     */
    public abstract void configViews();

    //布局ID
    public abstract int getLayoutId();


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * All three LifecycleProvider methods read lifecycleSubject. bindToLifecycle ends a stream at
     * the event paired with the latest one: a subscription made after RESUME completes at PAUSE.
     * bindUntilEvent ends it at the event given.
     */
    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        //友盟统计页面
        MobclickAgent.onResume(this);
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        MobclickAgent.onPause(this);
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
        lifecycleSubject.onNext(ActivityEvent.STOP);
    }

    /**
     * DESTROY is emitted after the immersion bar is released. It ends streams bound with
     * bindUntilEvent(ActivityEvent.DESTROY), such as the one in getStatus.
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null){
            mImmersionBar.destroy();
        }
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        endDate = new Date(System.currentTimeMillis());
        userTime();
        if(null != mSubscription && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
            mSubscription.clear();
        }
    }

    /**
     *
     * @return 使用时长
     */
    protected int userTime(){
        // The cast applies to the millisecond difference before integer division, so seconds are
        // truncated: a 90,500 ms gap gives 90.
        return (int)(endDate.getTime()-startDate.getTime())/1000;
    }
    /**
     * 是否使用沉浸状态栏
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    /**
     * Called from onCreate only while isImmersionBarEnabled returns true. A subclass returning
     * false leaves mImmersionBar null, which onDestroy checks for.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }
    protected abstract void setupActivityComponent(AppComponent appComponent);
    public abstract void attachView();
    /**
     * For code 1005 or 1006 the login screen opens first. The toast with msg shows in every case,
     * and a null code only shows the toast.
     */
    public void showout(String msg,String code ){
        // 1005/1006 时需要重新登录
        if (code!=null && (code.equals("1005")||code.equals("1006"))){
            LoginActivity.startActivity(BaseActivity.this,"3");
        }
        ToastUtil.getInstance().textToast(BaseActivity.this,msg);
    }
    /**
     * Runs the status query on the io scheduler and handles the result on the main thread, ending
     * at DESTROY. Errors go to FunctionUtil.showError.
     */
    public void getStatus(){
        Api.getInstance().qurrystatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SpecListData>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<SpecListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        FunctionUtil.showError(BaseActivity.this,"查询状态",e);
                    }

                    @Override
                    public void onNext(SpecListData status) {
                        dismissDialog();
                        // On success, routing depends on auth type and status. A null type, or
                        // BIND_GUIDE or ZFB_USER_AUTH with status UNAUTHORIZED, AUTH_EXPIRE or
                        // AUTH_FAIL, posts CertifiedEvent. ID_CARD, BIND_BANK, AUTH_INFO and
                        // BIND_CONTACT with those statuses open their own screen. Any other
                        // combination takes no branch.
                        if(status.status){
                            if (status.getData().getUserAuthTypeEnum() == null ){
                                EventBus.getDefault().post(new CertifiedEvent());
                            }else if (status.getData().getUserAuthTypeEnum().equals("BIND_GUIDE") &&
                                    (status.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                    status.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                    status.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))){
                                EventBus.getDefault().post(new CertifiedEvent());
                            }else if (status.getData().getUserAuthTypeEnum().equals("ID_CARD") &&
                                    (status.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                    status.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                    status.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))){
                                IdCardAuthActivity.startActivity(BaseActivity.this,"1");

                            }else if (status.getData().getUserAuthTypeEnum().equals("BIND_BANK") &&
                                    (status.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                            status.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                            status.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))){
                                BankCardAddActivity.startActivity(BaseActivity.this,"9");

                            }else if (status.getData().getUserAuthTypeEnum().equals("AUTH_INFO") &&
                                    (status.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                            status.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                            status.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))){
                                BaseMessageActivity.startActivity(BaseActivity.this,"1");
                            }else if (status.getData().getUserAuthTypeEnum().equals("BIND_CONTACT") &&
                                    (status.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                            status.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                            status.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))){
                                UrgentContactActivity.startActivity(BaseActivity.this,"1");
                            }else if (status.getData().getUserAuthTypeEnum().equals("ZFB_USER_AUTH") &&
                                    (status.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                            status.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                            status.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))){
                                EventBus.getDefault().post(new CertifiedEvent());
                            }
                            // Reached for every successful response, whichever branch ran, so this
                            // screen closes after routing unless it is the product detail screen.
                            if (!(BaseActivity.this instanceof ProductDetailActivity)){
                                finish();
                            }

                        }else{
                            // A failed response passes the server message and response code to
                            // showout, which may send the user to login.
                            showout(status.message.toString(),status.responseCode);
                        }
                    }
                });

    }

}
