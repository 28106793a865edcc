/*
 * Polls the user's operator-certification status and shows the result. initDatas reads the
 * returnType extra, loads a cached status and asks the presenter once. dealUserStaticInfo caches
 * each reply and, through checkStatus, either schedules runnableStatus to ask again in 3000 ms,
 * posts a CertifiedEvent and finishes, or switches the page to a failure state. In the failure
 * state the bottom button's text lets onClick open OperatorCertifiedActivity with the same
 * returnType, and onDestroy removes any pending poll.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.CertifiedEvent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.contract.MessageAuthContract;
import com.obmelix.beauty.module.cosmetology.presenter.MessageAuthPresenter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.activity.OperatorCertifiedActivity;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.bean.UserStaticBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :消息审核
 */
public class MessageAuthActivity extends BaseRVActivity<MessageAuthPresenter> implements MessageAuthContract.View{

    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.image_msg_auth)
    ImageView mImageAuth;
    @BindView(R.id.text_msg_auth_first)
    TextView mTextAuthFirst;
    @BindView(R.id.text_msg_auth_second)
    TextView mTextAuthSecond;
    @BindView(R.id.text_next)
    TextView mTextNext;

    private String userId;
    private String returnType;
    private int loopCounts = 0;
    /**
     * Cached status from SPUtils, replaced by each successful reply.
     */
    private UserStaticBean bean;

    public static void startActivity(Context context, String returnType) {
        Intent intent = new Intent(context, MessageAuthActivity.class);
        intent.putExtra("returnType", returnType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_auth;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void configViews() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        mTextTitle.setText(R.string.title_message_auth);
        mTextNext.setText(R.string.message_auth_refresh);
    }

    @Override
    public void initDatas() {
        // Passed on to OperatorCertifiedActivity when the user chooses to certify again.
        returnType = getIntent().getStringExtra("returnType");
        //读取存储的审核数据
        bean = SPUtils.getUserStaticData(this);
        UserBean user = SPUtils.getUser(BaseApplication.getInstance());
        // Without a stored user, userId stays null and the query is still sent with it.
        if (user != null)
            userId = user.getUserId();
        showDialog();
        mPresenter.queryUserStatic(userId);
    }

    @Override
    public void dealUserStaticInfo(UserData data) {
        dismissDialog();
        // Any non-success code returns without scheduling another poll, so polling stops; a
        // login-timeout code also opens LoginActivity with "3".
        if (!StringUtils.isEquals(Constant.CODE_SUCCESS, data.getCode())) {
            if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, data.getCode())) {
                //登录超时重新登录
                LoginActivity.startActivity(this, "3");
            }
            return;
        }
        bean = data.getData();
        // Persisted before branching so the cached status matches the latest reply.
        SPUtils.setUserStaticData(this, bean);
        switch (checkStatus(bean)) {
            case 1: //审核中，稍后再查
                // Each pending reply posts one more delayed poll, so polling repeats every 3
                // seconds until the status changes, a reply is not a success, or onDestroy cancels
                // it.
                handlerStatus.postDelayed(runnableStatus, 3000);
                break;
            case 2: //认证通过
                EventBus.getDefault().post(new CertifiedEvent());
                finish();
                break;
            // The changed button text is what onClick later checks to allow re-certification.
            default: //未通过，重新认证
                mImageAuth.setImageResource(R.drawable.payfail);
                mTextAuthFirst.setText("运营商认证失败");
                mTextAuthSecond.setText("请重新进行运营商认证");
                mTextNext.setText(R.string.message_auth_again);
        }
    }

    /**
     * 检查认证状态
     */
    private int checkStatus(UserStaticBean bean) {
        // Maps operatorStatus 1 to 1 (pending) and 2 to 2 (passed); every other value, such as 0
        // or 3, gives -1 and the failure screen.
        if (bean.getOperatorStatus() == 1 || bean.getOperatorStatus() == 2) {
            if (bean.getOperatorStatus() == 1)
                return 1;
            return 2;
        }
        return -1;
    }

    /**
     * Created when the activity is constructed on the main thread, so runnableStatus runs there;
     * cancelTask must use this same Handler and Runnable pair to remove it.
     */
    Handler handlerStatus = new Handler();
    Runnable runnableStatus = new Runnable() {
        @Override
        public void run() {
            loopCounts += 1;
            mPresenter.queryUserStatic(userId);
        }
    };

    private void cancelTask() {
        //取消轮询任务
        handlerStatus.removeCallbacks(runnableStatus);
    }

    @OnClick({R.id.left_image, R.id.text_next})
    public void onClick(View view) {
        // Acts only when ButtonUtils.isNotFastDoubleClick passes for this view id.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                //返回
                case R.id.left_image:
                    finish();
                    break;
                //再次认证
                case R.id.text_next:
                    // Compares the button's displayed text with the failure-state label; any other
                    // text, such as the initial refresh label, shows a toast instead.
                    if (StringUtils.isEquals(mTextNext.getText().toString().trim(), getResources().getString(R.string.message_auth_again))) {
                        OperatorCertifiedActivity.startActivity(this, returnType);
                        finish();
                    }
                    else {
                        ToastUtil.getInstance().textToast(this, getResources().getString(R.string.message_auth_toast));
                    }
                    break;
            }
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, errorMsg, e);
    }

    @Override
    public void showDialog() {
        super.showDialog("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a poll queued by postDelayed so it cannot call the presenter after the activity
        // is destroyed.
        cancelTask();
    }
}
