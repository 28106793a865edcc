/*
 * Screen for resetting a forgotten password or changing the current one; the boolean extra
 * "isforget" picks the title and is forwarded to the presenter. The user first asks for an SMS
 * code, which starts a 60-second countdown on the code button once the presenter reports success.
 * Submitting checks the phone, code, agreement and password, then calls mPresenter.cgpwd, and
 * dealCgpwdInfo closes the screen on success. A returnType of "3" signs the current user out when
 * the screen opens, and the LoginPresenter arrives through setupActivityComponent.
 */
package com.obmelix.beauty.module.login.activity;

import am.widget.multiactiontextview.MultiActionClickableSpan;
import am.widget.multiactiontextview.MultiActionTextView;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.LoginEvent;
import com.obmelix.beauty.components.event.LoginOutEvent;
import com.obmelix.beauty.components.event.MainEvent;
import com.obmelix.beauty.components.view.ClearEditText;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.constant.GlobalHelper;
import com.obmelix.beauty.constant.HtmlUrl;
import com.obmelix.beauty.module.login.contract.LoginContract;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;
import com.obmelix.beauty.module.login.view.CountDownCode;
import com.obmelix.beauty.network.bean.IsexitPhoInfo;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.util.ActivityUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.InputMethodUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码或者修改密码
 */
public class ForgettPwd extends BaseRVActivity<LoginPresenter> implements LoginContract.View{
    @BindView(R.id.text_login_get_code)
    TextView mTextGetCode;
    @BindView(R.id.text_login_phone)
    ClearEditText mTextLogin;
    /**
     * Read from the "returnType" extra; the value "3" triggers sign-out in initDatas, and the
     * value is passed on in LoginEvent after a successful login.
     */
    private String returnType;
    @BindView(R.id.image_login_select)
    ImageView mImageSelecat;
    @BindView(R.id.text_login_agreement)
    MultiActionTextView mTextAgreement;
    @BindView(R.id.view_title)
    View mViewTitle;
    @BindView(R.id.text_login_code)
    ClearEditText mTextCode;
    /**
     * Agreement checkbox state, starting as agreed; the agreement row toggles it, and a password
     * change is refused while it is false.
     */
    private boolean isSelect = true;
    private String phone;
    @BindView(R.id.pwd)
    ClearEditText pwd;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Whether the password is currently shown; it starts false and is flipped only by the eye
     * icon.
     */
    private boolean isshow;
    /**
     * Countdown for the get-code label, created on each successful code request and cancelled in
     * onDestroy.
     */
    private CountDownCode downTimer;

    boolean isforget;
    @BindView(R.id.center_text)
    TextView centertext;


    @Override
    public int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    public void configViews() {
        // When the extra is missing, the default false gives the "修改密码" (change password) title.
        isforget = getIntent().getBooleanExtra("isforget",false);
        if(isforget){
            centertext.setText("忘记密码");
        }else{
            centertext.setText("修改密码");
        }
        mImmersionBar.fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        mViewTitle.setVisibility(View.GONE);

        ForgettPwd mActivity=ForgettPwd.this;
        // The character ranges 7 to 15 and 16 to 24 must match where the two agreement names sit
        // in R.string.login_agreement; if that text changes, these offsets must move with it.
        MultiActionClickableSpan clickSpan0 = new MultiActionClickableSpan(7, 15,
                Color.parseColor("#27C789"), false, true,
                (view, span) -> MyWebView.startActivity(mActivity, HtmlUrl.USER_AGREEMENT,"用户服务协议"));
        MultiActionClickableSpan clickSpan1 = new MultiActionClickableSpan(16, 24,
                Color.parseColor("#27C789"), false, true,
                (view, span) -> MyWebView.startActivity(mActivity, HtmlUrl.INFORMATION_AUTHORIZATION,"信息授权协议"));
        mTextAgreement.setText(R.string.login_agreement, clickSpan0,clickSpan1);
    }

    @Override
    public void initDatas() {
        returnType = getIntent().getStringExtra("returnType");
        phone=getIntent().getStringExtra("phone");
        // Sign-out order: tell the main screen via MainEvent(0), close every other activity, end
        // the analytics profile, drop the stored "UserData", then broadcast LoginOutEvent.
        if (StringUtils.isEquals("3", returnType)) {
            //退出登录
            EventBus.getDefault().post(new MainEvent(0));
            ActivityUtil.getInstance().finishOtherActivity(this.getClass());
            MobclickAgent.onProfileSignOff();
            SPUtils.clearByKey("UserData", this);
            EventBus.getDefault().post(new LoginOutEvent());
        }
        UserBean user=SPUtils.getUser(this);
        // Prefill only a stored phone of exactly 11 characters; the field is then locked and its
        // clear icon hidden, so the code and new password apply to that number.
        if(user!=null&&user.getPhone()!=null&&user.getPhone().length()==11){
            mTextLogin.setText(user.getPhone());
            mTextLogin.setEnabled(false);
            mTextLogin.setClearIconVisible(false);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }
    @Override
    public void showError(String message,Throwable caus) {
        // Any pending progress dialog is closed before FunctionUtil reports the error.
        dismissDialog();
        FunctionUtil.showError(this,message,caus);

    }

    @Override
    public void complete() {
        dismissDialog();

    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void dealLoginInfo(UserData userData) {
        // On success, the phone typed in the field (not one from the response) is stored on the
        // user, sent as the crash-report user id and logged. The user is then saved and LoginEvent
        // is posted with returnType before finishing. On any other code, only a toast and a
        // failure event with the message are produced.
        if (userData.getCode().equals(Constant.CODE_SUCCESS)) {
            UserBean userBean = userData.getData();
            MobclickAgent.onProfileSignIn(userBean.getUserId());
            Map<String, String> mapFastPhone = new HashMap<>();
            mapFastPhone.put("手机号", mTextLogin.getText().toString());
            CrashReport.setUserId(mTextLogin.getText().toString());
            userBean.setPhone(mTextLogin.getText().toString());
            MobclickAgent.onEvent(this, "loginPsdSuccess", mapFastPhone);
            ToastUtil.getInstance().textToast(this, "登录成功");
            dismissDialog();
            SPUtils.setUser(this,userBean);
            EventBus.getDefault().post(new LoginEvent(returnType));
            finish();
        } else {
            ToastUtil.getInstance().textToast(this, userData.getMsg());
            Map<String, String> mapFastPhone = new HashMap<>();
            mapFastPhone.put("手机号", mTextLogin.getText().toString());
            mapFastPhone.put("失败原因", userData.getMsg());
            MobclickAgent.onEvent(this, "loginPsdFail", mapFastPhone);

        }
    }

    @Override
    public void dealCgpwdInfo(BaseBean bean) {
        // A true status toasts, closes the dialog and finishes; otherwise the server message is
        // shown and the screen stays open.
        if(bean.status){
            ToastUtil.getInstance().textToast(this,"成功");
            dismissDialog();
            finish();
        }else{
            ToastUtil.getInstance().textToast(this,bean.message.toString());

        }
    }

    @Override
    public void detailRegisterInfo(UserData userData) {

    }

    @Override
    public void isexitresult(IsexitPhoInfo bean) {

    }

    @Override
    public void dealCodeInfo(IsexitPhoInfo bean) {
        // On success a CountDownCode of 60000 ms ticking every 1000 ms, about 60 ticks, takes over
        // mTextGetCode. On failure only an analytics event with the phone and reason is recorded,
        // and no toast is shown.
        if (bean.status) {
            ToastUtil.getInstance().textToast(this, "验证码已发送");
            downTimer = new CountDownCode(mTextGetCode, 60000L, 1000L,"#27C789");
            downTimer.start();
            MobclickAgent.onEvent(this, "loginFastMsgSuccess");
        } else {
            Map<String, String> mapFastPhone = new HashMap<>();
            mapFastPhone.put("手机号", mTextLogin.getText().toString());
            mapFastPhone.put("失败原因", bean.getMsg());
            MobclickAgent.onEvent(this, "loginFastMsgFail", mapFastPhone);	}
    }


    @OnClick({R.id.text_login_get_code, R.id.tv_login,R.id.layout_login_agreement,R.id.left_image,R.id.iv})
    public void onViewClicked(View view) {
        // The keyboard is closed before the double-click check, so it closes even when a repeated
        // tap is ignored.
        InputMethodUtil.closeSoftKeyboard(this);
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.text_login_get_code:
                    //发送验证码
                    String phoneNumber = mTextLogin.getText().toString();
                    if (phoneNumber.isEmpty()) {
                        ToastUtil.getInstance().textToast(this, "请输入手机号");
                    } else if (!FunctionUtil.matchPhone(phoneNumber)) {
                        ToastUtil.getInstance().textToast(this, "手机号格式不正确");
                    } else {
                        // Both the forgot and change flows request the code with the
                        // "RESET_PASSWORD" scene.
                        mPresenter.smsSendCode(phoneNumber,"RESET_PASSWORD");
                    }
                    break;
                case R.id.tv_login:
                    //修改密码
                    String phoneNumber2 = mTextLogin.getText().toString();
                    // Checks run in order: empty phone, phone format, empty code, agreement, then
                    // password rule. The first one that fails shows its toast and stops, and only
                    // when all pass is the dialog shown and cgpwd called with isforget.
                    if (phoneNumber2.isEmpty()) {
                        ToastUtil.getInstance().textToast(this, "请输入手机号");
                    } else if (!FunctionUtil.matchPhone(phoneNumber2)) {
                        ToastUtil.getInstance().textToast(this, "手机号格式不正确");
                    }else if (StringUtils.isEmpty(mTextCode.getText().toString())) {
                        ToastUtil.getInstance().textToast(this, "请输入验证码");
                    }
                    //协议是否同意
                    else if (!isSelect) {
                        ToastUtil.getInstance().textToast(this, "请同意相关协议");
                    }
                    else if(!FunctionUtil.veripwd(pwd.getText().toString())){
                        ToastUtil.getInstance().textToast(this,"请输入6位以上数字字母组合密码");
                    } else {
                        showDialog("正在修改");
                        mPresenter.cgpwd(phoneNumber2,mTextCode.getText().toString(),pwd.getText().toString(),isforget);
                    }
                    break;
                case R.id.layout_login_agreement:
                    // The icon is chosen from the value before the flip: while agreed it switches
                    // to nochoosepay and isSelect becomes false, otherwise chooseblue and true.
                    mImageSelecat.setBackgroundResource(isSelect ? R.drawable.nochoosepay : R.drawable.chooseblue);
                    isSelect = !isSelect;
                    break;
                case R.id.left_image:
                    //登录关闭
                    InputMethodUtil.closeSoftKeyboard(this);
                    finish();
                    break;
                case R.id.iv:
                    // isshow decides the branch: true switches to the closed-eye icon with input
                    // type 129, false to the open-eye icon with input type 145, and the flag is
                    // flipped to match.
                    if(isshow){
                        iv.setImageResource(R.drawable.clodeeye);
                        pwd.setInputType(129);
                        isshow=false;
                    }else{
                        isshow=true;
                        iv.setImageResource(R.drawable.openeye);
                        pwd.setInputType(145);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the keyboard and finishes this screen, returning true so the key is
        // consumed; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodUtil.closeSoftKeyboard(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the code label once the screen is gone.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
        // Clears the shared GlobalHelper.isTurnLogin flag whenever this screen is destroyed,
        // however it was closed.
        GlobalHelper.isTurnLogin = false;
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

}
