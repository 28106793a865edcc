/*
 * Runs the registration screen for a phone number handed in by the caller. On start it asks the
 * presenter to send a code to that number, and the presenter answers through the view callbacks.
 * dealCodeInfo starts a resend countdown. The register button checks the code, the agreement box
 * and the password before calling regist. detailRegisterInfo then stores the user, posts a
 * LoginEvent carrying the caller's returnType and closes the other screens. A returnType of "3"
 * also logs the current user out on entry, and the static launcher uses a shared flag so only one
 * such screen opens until onDestroy clears it.
 */
package com.obmelix.beauty.module.login.activity;

import am.widget.multiactiontextview.MultiActionClickableSpan;
import am.widget.multiactiontextview.MultiActionTextView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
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
import com.obmelix.beauty.module.login.contract.LoginContract;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;
import com.obmelix.beauty.module.login.view.CountDownCode;
import com.obmelix.beauty.network.bean.AgreementBean;
import com.obmelix.beauty.network.bean.IsexitPhoInfo;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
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

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Login4Activity extends BaseRVActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.view_title)
    View mViewTitle;
    @BindView(R.id.text_login_phone)
    ClearEditText mTextLogin;
    @BindView(R.id.text_login_code)
    ClearEditText mTextCode;
    @BindView(R.id.pwd)
    ClearEditText pwd;
    @BindView(R.id.center_text)
    TextView centertext;

    @BindView(R.id.text_login_get_code)
    TextView mTextGetCode;
    @BindView(R.id.text_login_agreement)
    MultiActionTextView mTextAgreement;
    @BindView(R.id.image_login_select)
    ImageView mImageSelecat;//选择框
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Taken from the launching intent and sent back unchanged in LoginEvent on success; "3" makes
     * initDatas tear down the old session first.
     */
    private String returnType;
    /**
     * Number from the intent, used for every code request and for regist; it is never read from
     * the mTextLogin field.
     */
    private String phone;
    /**
     * Starts true, so the agreement counts as accepted until the user taps the agreement row.
     */
    private boolean isSelect = true;// 协议是否选中
    private CountDownCode downTimer;
    /**
     * Starts false, so the password field begins masked.
     */
    private boolean isshow;//是否显示密码

    @Override
    public int getLayoutId() {
        return R.layout.activity_login4;
    }

    @Override
    public void configViews() {
        centertext.setText("注册");
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        mViewTitle.setVisibility(View.GONE);

        // Span offsets index into the agreement string: the first 《 is at 12 and its 》 at 19, so
        // 12 to 20 covers the first title; the second 《 sits at 22, after 和 at 20 and the newline
        // at 21, and its 》 at 31, so 22 to 32 covers the second.
        MultiActionClickableSpan clickVoucher = new MultiActionClickableSpan(12, 20, Color.parseColor("#2690e9"), false, true, (clickableWidget, clickedSpan) -> goagree(1));
        MultiActionClickableSpan clickBuy = new MultiActionClickableSpan(22, 32, Color.parseColor("#2690e9"), false, true, (clickableWidget, clickedSpan) -> goagree(2));
        mTextAgreement.setText("登录/注册即表示你已同意《星禾注册协议》和\n《个人信息保护政策》", clickVoucher, clickBuy);
    }

    //注册协议类型1注册协议2隐私
    private void goagree(int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A fresh request runs on every tap; the network call runs on the io scheduler and
                // results come back on the main thread, where the web view is started.
                Api.getInstance().agreement()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<AgreementBean>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                FunctionUtil.showError(Login4Activity.this, "协议加载", e);
                            }

                            @Override
                            public void onNext(AgreementBean bean) {
                                // Type 1 opens the user agreement URL; any other type, including
                                // 2, opens the privacy policy URL.
                                if (bean.status) {
                                    String url = "";
                                    String title = "";
                                    if (type == 1) {
                                        url = bean.entry.getUserAgreement();
                                        title = "星禾注册协议";
                                    } else {
                                        url = bean.entry.getPrivacyPolicy();
                                        title = "个人信息保护政策";
                                    }
                                    MyWebView.startActivity(Login4Activity.this, url, title);
                                } else {
                                    showout(bean.message.toString(), bean.responseCode);
                                }
                            }

                        });
            }
        });

    }

    @Override
    public void initDatas() {
        returnType = getIntent().getStringExtra("returnType");
        phone = getIntent().getStringExtra("phone");
        // For "3" the old session is cleared before registering: the main screen is told to switch
        // to index 0, every other activity is finished, the analytics profile is signed off, the
        // stored UserData is removed and a LoginOutEvent is posted.
        if (StringUtils.isEquals("3", returnType)) {
            EventBus.getDefault().post(new MainEvent(0));
            //关闭以前所有界面
            ActivityUtil.getInstance().finishOtherActivity(this.getClass());
            MobclickAgent.onProfileSignOff();
            SPUtils.clearByKey("UserData", this);
            EventBus.getDefault().post(new LoginOutEvent());
        }
        // The first code is requested at once for the intent's phone with the ONLY_REGISTER scene,
        // so the user does not have to press the get-code button first.
        mPresenter.smsSendCode(phone, "ONLY_REGISTER");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void dealLoginInfo(UserData userData) {
        // Success is decided by comparing getCode() with Constant.CODE_SUCCESS, so getCode() must
        // not return null. The number typed in mTextLogin becomes the crash-report id, the
        // analytics value and the stored phone.
        if (userData.getCode().equals(Constant.CODE_SUCCESS)) {
            UserBean user = userData.getData();

            MobclickAgent.onProfileSignIn(user.getUserId());
            Map<String, String> map = new HashMap<String, String>();
            map.put("手机号", mTextLogin.getText().toString());
            //提交bugly的
            CrashReport.setUserId(mTextLogin.getText().toString());
            user.setPhone(mTextLogin.getText().toString());
            MobclickAgent.onEvent(this, "loginPsdSuccess", map);
            ToastUtil.getInstance().textToast(this, "登录成功");
            dismissDialog();
            SPUtils.setUser(this, user);
            //登录成功传回当前页面参数
            EventBus.getDefault().post(new LoginEvent(returnType));
            ActivityUtil.getInstance().finishLogin();
        } else {
            ToastUtil.getInstance().textToast(this, userData.getMsg());

            Map<String, String> map = new HashMap<String, String>();
            map.put("手机号", mTextLogin.getText().toString());
            map.put("失败原因", userData.getMsg());
            MobclickAgent.onEvent(this, "loginPsdFail", map);
        }
    }

    @Override
    public void detailRegisterInfo(UserData userData) {
        // Unlike dealLoginInfo, success here is read from the status flag rather than from a code.
        if (userData.status) {
            UserBean user = userData.getData();
            MobclickAgent.onProfileSignIn(user.getUserId());
            Map<String, String> map = new HashMap<String, String>();
            map.put("手机号", mTextLogin.getText().toString());
            //提交bugly的
            CrashReport.setUserId(mTextLogin.getText().toString());
            user.setPhone(mTextLogin.getText().toString());
            // This second call wins, so the stored phone is the intent's number, not the typed
            // one.
            user.setPhone(phone);
            MobclickAgent.onEvent(this, "loginPsdSuccess", map);
            ToastUtil.getInstance().textToast(this, "注册成功");
            dismissDialog();
            SPUtils.setUser(this, user);
            //登录成功传回当前页面参数
            EventBus.getDefault().post(new LoginEvent(returnType));
            //关闭以前所有界面
            ActivityUtil.getInstance().finishOtherActivity(Login4Activity.class);
            finish();
        } else {
            ToastUtil.getInstance().textToast(this, userData.message.toString());

        }
    }


    @Override
    public void isexitresult(IsexitPhoInfo userData) {

    }

    @Override
    public void dealCodeInfo(IsexitPhoInfo userData) {
        if (userData.status) {
            ToastUtil.getInstance().textToast(this, "验证码已发送");
            // A new countdown is built on each successful send and bound to the get-code view;
            // onDestroy cancels only the one held in downTimer.
            downTimer = new CountDownCode(mTextGetCode, 60000, 1000, "#f06676");
            downTimer.start();
            MobclickAgent.onEvent(this, "loginFastMsgSuccess");

        } else {
            // On failure no toast is shown; only the analytics event records the reason.
            Map<String, String> map = new HashMap<String, String>();
            map.put("手机号", mTextLogin.getText().toString());
            map.put("失败原因", userData.getMsg());
            MobclickAgent.onEvent(this, "loginFastMsgFail", map);
        }
    }

    @Override
    public void dealCgpwdInfo(BaseBean userData) {

    }


    @OnClick({R.id.left_image, R.id.text_login_get_code, R.id.tv_login, R.id.iv, R.id.layout_login_agreement})
    public void onViewClicked(View view) {
        // The keyboard is closed before the debounce check, so even a rejected repeat tap hides
        // it.
        InputMethodUtil.closeSoftKeyboard(this);
        // Taps that ButtonUtils judges too fast for this view id are ignored entirely.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image://返回
                    InputMethodUtil.closeSoftKeyboard(this);
                    finish();
                    break;
                case R.id.text_login_get_code://发送验证码
                    mPresenter.smsSendCode(phone, "ONLY_REGISTER");
                    break;
                case R.id.tv_login://注册
                    // Checks run in this order and stop at the first failure: empty code,
                    // agreement unchecked, then a password rejected by FunctionUtil.veripwd. Only
                    // after all three pass is the dialog shown and regist sent with the intent's
                    // phone.
                    if (StringUtils.isEmpty(mTextCode.getText().toString())) {
                        ToastUtil.getInstance().textToast(this, "请输入验证码");
                        return;
                    }
                    if (!isSelect) {
                        ToastUtil.getInstance().textToast(this, "请同意相关协议");
                        return;
                    }

                    if (!FunctionUtil.veripwd(pwd.getText().toString())) {
                        ToastUtil.getInstance().textToast(this, "请输入6位以上数字字母组合密码");
                        return;
                    }

                    showDialog("正在注册");
                    mPresenter.regist(phone, mTextCode.getText().toString(), pwd.getText().toString());
                    break;
                case R.id.iv:
                    // Switches between masked and visible password input and swaps the eye icon to
                    // match.
                    if (isshow) {
                        iv.setImageResource(R.drawable.clodeeye);
                        pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        isshow = false;
                    } else {
                        isshow = true;
                        iv.setImageResource(R.drawable.openeye);
                        pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    break;

                case R.id.layout_login_agreement://协议选择
                    // The icon is picked from the old value before the flip: from true it shows
                    // the unchecked image and isSelect becomes false.
                    mImageSelecat.setBackgroundResource(isSelect ? R.drawable.nochoosepay : R.drawable.chooseblue);
                    isSelect = !isSelect;
                    break;
            }
        }
    }

    public static void startActivity(Context context, String returnType, String phone) {
        // Only returnType "3" uses the flag: a second launch while one is open returns silently.
        // Other types always start a new screen.
        if (StringUtils.isEquals("3", returnType)) {
            if (GlobalHelper.isTurnLogin) {
                return;
            } else {
                GlobalHelper.isTurnLogin = true;
            }
        }
        Intent intent = new Intent(context, Login4Activity.class);
        intent.putExtra("returnType", returnType);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodUtil.closeSoftKeyboard(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
        // Cleared for every returnType after super.onDestroy, which lets the next "3" launch
        // through.
        GlobalHelper.isTurnLogin = false;
    }

}
