/*
 * Runs the second step of an SMS login: the phone number arrives in the intent from the previous
 * screen, a verification code is requested as soon as data is initialised, and the user types the
 * code and taps login. LoginPresenter makes the network calls and reports back through two
 * callbacks. dealCodeInfo starts the resend countdown, and dealLoginInfo saves the user, posts a
 * LoginEvent carrying returnType and closes the login screens. A type "3" launch sets the static
 * GlobalHelper.isTurnLogin flag, which onDestroy clears, and it also wipes the stored user before
 * the new login.
 */
package com.obmelix.beauty.module.login.activity;

import am.widget.multiactiontextview.MultiActionClickableSpan;
import am.widget.multiactiontextview.MultiActionTextView;

import android.content.Context;
import android.content.Intent;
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

public class Login3Activity extends BaseRVActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.view_title)
    View mViewTitle;
    @BindView(R.id.text_login_phone)
    ClearEditText mTextLogin;
    @BindView(R.id.text_login_code)
    ClearEditText mTextCode;
    @BindView(R.id.text_login_get_code)
    TextView mTextGetCode;
    @BindView(R.id.text_login_agreement)
    MultiActionTextView mTextAgreement;
    @BindView(R.id.image_login_select)
    ImageView mImageSelecat;
    @BindView(R.id.center_text)
    TextView centertext;

    /**
     * Starts true, so the agreement counts as accepted until the user taps the agreement row.
     */
    private boolean isSelect = true;
    /**
     * Kept in a field so onDestroy can cancel a running countdown.
     */
    private CountDownCode downTimer;
    /**
     * Read from the intent and passed on in the LoginEvent, so receivers can tell which flow asked
     * for the login.
     */
    private String returnType;
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login3;
    }

    @Override
    public void configViews() {
        centertext.setText("短信登录");
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        mViewTitle.setVisibility(View.GONE);
        // Each span makes a stretch of the login_agreement string clickable, characters 7 to 15
        // and 16 to 24, and each opens its own agreement page in the web view.
        MultiActionClickableSpan span1 = new MultiActionClickableSpan(7, 15, Color.parseColor("#27C789"), false,
                true, (v, span) -> MyWebView.startActivity(this, HtmlUrl.USER_AGREEMENT, "用户服务协议"));
        MultiActionClickableSpan span2 = new MultiActionClickableSpan(16, 24, Color.parseColor("#27C789"),
                false, true, (v, span) -> MyWebView.startActivity(this, HtmlUrl.INFORMATION_AUTHORIZATION, "信息授权协议"));
        mTextAgreement.setText(R.string.login_agreement, span1, span2);
    }

    @Override
    public void initDatas() {
        returnType = getIntent().getStringExtra("returnType");
        phone = getIntent().getStringExtra("phone");
        // Only a toast warns here; the code request below still runs with the empty or null phone.
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.getInstance().textToast(this, "请在上一个页面输入手机号");
        }
        // Type "3": clear the stored user and announce the logout before logging in again
        if (StringUtils.isEquals("3", returnType)) {
            EventBus.getDefault().post(new MainEvent(0));
            // Closes every other activity, leaving this one as the only screen while the session
            // is torn down.
            ActivityUtil.getInstance().finishOtherActivity(getClass());
            MobclickAgent.onProfileSignOff();
            SPUtils.clearByKey("UserData", this);
            EventBus.getDefault().post(new LoginOutEvent());
        }
        // Requests the code on entry, so the user does not have to tap the get-code button for the
        // first send.
        mPresenter.smsSendCode(phone, "ONLY_LOGIN");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String tip, Throwable e) {
        // The loading dialog from the login tap is dismissed before the error is shown, so it
        // cannot stay up after a failure.
        dismissDialog();
        FunctionUtil.showError(Login3Activity.this, tip, e);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void dealLoginInfo(UserData userData) {
        // On success, analytics, crash reporting and local storage are updated before the
        // LoginEvent is posted, so listeners already find the saved user.
        if (userData.status) {
            MobclickAgent.onProfileSignIn(userData.getData().getUserId());
            Map<String, String> map = new HashMap<>();
            map.put("手机号",
                    mTextLogin.getText().toString());
            // Crash reports are tagged with the text in the phone field, not with the phone from
            // the intent.
            CrashReport.setUserId(mTextLogin.getText().toString());
            userData.getData().setPhone(mTextLogin.getText().toString());
            // This overwrites the value set on the line above, so the saved user carries the
            // number from the intent.
            userData.getData().setPhone(phone);
            MobclickAgent.onEvent(Login3Activity.this, "loginPsdSuccess", map);
            ToastUtil.getInstance().textToast(Login3Activity.this, "登录成功");
            dismissDialog();
            SPUtils.setUser(Login3Activity.this, userData.getData());
            EventBus.getDefault().post(new LoginEvent(returnType));
            // Closes the login screens only after the user is saved and the event is posted.
            ActivityUtil.getInstance().finishLogin();
        } else {
            // On failure the screen stays open, and the failure reason is logged to analytics
            // alongside the phone field text.
            ToastUtil.getInstance().textToast(Login3Activity.this, userData.message.toString());
            Map<String, String> map = new HashMap<>();
            map.put("手机号", mTextLogin.getText().toString());
            map.put("失败原因", userData.getMsg());
            MobclickAgent.onEvent(Login3Activity.this, "loginPsdFail", map);
        }
    }

    @Override
    public void dealCgpwdInfo(BaseBean baseBean) {

    }

    @Override
    public void isexitresult(IsexitPhoInfo isexitInfo) {

    }

    @Override
    public void detailRegisterInfo(UserData userBean) {

    }

    @Override
    public void dealCodeInfo(IsexitPhoInfo phphone) {
        // Only a successful send starts the countdown on the get-code button; a failed send shows
        // no toast and only logs an analytics event.
        if (phphone.status) {
            ToastUtil.getInstance().textToast(Login3Activity.this, "验证码已发送");
            downTimer = new CountDownCode(mTextGetCode, 60 * 1000, 1000, "#27C789");
            downTimer.start();
            MobclickAgent.onEvent(Login3Activity.this, "loginFastMsgSuccess");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("手机号", mTextLogin.getText().toString());
            map.put("失败原因", phphone.getMsg());
            MobclickAgent.onEvent(Login3Activity.this, "loginFastMsgFail", map);
        }
    }

    @Override
    public void showDialog() {
        // Shows the dialog with an empty message; the login tap instead passes its own text.
        showDialog("");
    }

    @OnClick({R.id.layout_login_agreement, R.id.left_image, R.id.tv_login, R.id.text_login_get_code})
    public void onViewClicked(View view) {
        // The keyboard is closed before the double-click check, so it closes even on a click that
        // is ignored.
        InputMethodUtil.closeSoftKeyboard(this);
        // The view id is passed so each button's repeat clicks are judged separately.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.text_login_get_code:
                    mPresenter.smsSendCode(phone, "ONLY_LOGIN");
                    break;
                case R.id.layout_login_agreement:
                    mImageSelecat.setBackgroundResource(isSelect ? R.drawable.nochoosepay : R.drawable.chooseblue);
                    isSelect = !isSelect;
                    break;
                case R.id.left_image:
                    InputMethodUtil.closeSoftKeyboard(this);
                    finish();
                    break;
                case R.id.tv_login:
                    // The checks run in order: an empty code stops the login first, then a missing
                    // agreement consent, and only then do the dialog and request go out.
                    if (StringUtils.isEmpty(mTextCode.getText().toString())) {
                        ToastUtil.getInstance().textToast(Login3Activity.this, "请输入验证码");
                        return;
                    }

                    if (!isSelect) {
                        ToastUtil.getInstance().textToast(Login3Activity.this, "请同意相关协议");
                        return;
                    }

                    showDialog("正在登录");
                    // Sends the phone from the intent, not the phone field's text, together with
                    // the typed code.
                    mPresenter.smslogin(phone, mTextCode.getText().toString());
                    break;
            }
        }
    }

    /**
     * Example: a first call with type "3" finds the flag false, sets it and opens the screen, and
     * a second type "3" call before onDestroy returns without opening anything; other types skip
     * the flag and always open the screen.
     */
    public static void startActivity(Context context, String type, String pho) {
        if (StringUtils.isEquals("3", type)) {
            if (GlobalHelper.isTurnLogin)
                return;
            else
                GlobalHelper.isTurnLogin = true;
        }
        Intent intent = new Intent(context, Login3Activity.class);
        intent.putExtra("returnType", type);
        intent.putExtra("phone", pho);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, returning true, after the keyboard closes and the screen
        // finishes, so it does the same as the left image button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodUtil.closeSoftKeyboard(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // A countdown is only created after a successful send, so the timer may still be null
        // here.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
        // Cleared after any launch type finishes, which lets the next type "3" launch through.
        GlobalHelper.isTurnLogin = false;
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }
}
