/*
 * Runs the password login screen: it prefills the phone number from the launching intent, checks
 * the number and the agreement box, then asks the injected LoginPresenter to log in. The presenter
 * reports back through dealLoginInfo, which stores the returned user, posts a LoginEvent and
 * closes the login flow. Clicks on all seven wired views go through one handler that dispatches by
 * view id. The static startActivity and onDestroy share GlobalHelper.isTurnLogin, so only one
 * launch with return type "3" goes through until a Login2Activity is destroyed; that same type
 * makes initDatas sign the current user out first.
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
import com.obmelix.beauty.constant.GlobalHelper;
import com.obmelix.beauty.constant.HtmlUrl;
import com.obmelix.beauty.module.login.contract.LoginContract;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;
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

public class Login2Activity extends BaseRVActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.view_title)
    View mViewTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.text_login_phone)
    ClearEditText mTextLogin;
    @BindView(R.id.text_login_code)
    ClearEditText mTextCode;
    @BindView(R.id.text_login_get_code)
    TextView mTextGetCode;
    @BindView(R.id.text_login_agreement)
    MultiActionTextView mTextAgreement;
    @BindView(R.id.center_text)
    TextView centertext;
    /**
     * Launch type copied from the intent; "3" triggers the sign-out path in initDatas, and the
     * value is passed on unchanged in the LoginEvent after a successful login.
     */
    private String returnType;
    /**
     * Agreement checkbox state; starts true, so the box counts as accepted until the user taps its
     * layout.
     */
    private boolean isSelect = true;

    @BindView(R.id.image_login_select)
    ImageView mImageSelecat;
    /**
     * Whether the password is currently shown as plain text; starts false, matching a masked
     * field.
     */
    private boolean isshow;

    @BindView(R.id.pwd)
    ClearEditText pwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public void configViews() {
        centertext.setText("密码登录");
        // Sets the status and navigation bars to white with dark status icons, and
        // fitsSystemWindows keeps the content out from under the status bar.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        mViewTitle.setVisibility(View.GONE);
        Login2Activity activity = this;
        // Each span colours and links a character range of R.string.login_agreement, here 7 to 15
        // and 16 to 24, so rewording that string means moving these offsets too.
        MultiActionClickableSpan actionOne = new MultiActionClickableSpan(7, 15, Color.parseColor("#27C789"), false, true, (v, e) -> {
            MyWebView.startActivity(activity, HtmlUrl.USER_AGREEMENT, "用户服务协议");
        });

        MultiActionClickableSpan actionTwo = new MultiActionClickableSpan(16, 24, Color.parseColor("#27C789"), false, true, (v, e) -> {

            MyWebView.startActivity(activity, HtmlUrl.INFORMATION_AUTHORIZATION, "信息授权协议");
        });

        mTextAgreement.setText(R.string.login_agreement, actionOne, actionTwo);
    }

    @Override
    public void initDatas() {
        // Either extra may be absent; a null phone then reaches setText, which shows an empty
        // field.
        returnType = getIntent().getStringExtra("returnType");
        String phone = getIntent().getStringExtra("phone");
        mTextLogin.setText(phone);
        if (StringUtils.isEquals("3", returnType)) {
            // For type "3", MainEvent(0) is posted before finishOtherActivity runs, and
            // LoginOutEvent is posted only after the stored "UserData" entry is cleared.
            EventBus.getDefault().post(new MainEvent(0));
            ActivityUtil.getInstance().finishOtherActivity(this.getClass());
            //友盟退出
            MobclickAgent.onProfileSignOff();
            //清除当前用户数据
            SPUtils.clearByKey("UserData", this);
            EventBus.getDefault().post(new LoginOutEvent());
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // This injection is what supplies mPresenter, which the login and code clicks call.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String errorHint, Throwable e) {
        // Closes the progress dialog opened by the login click before FunctionUtil reports the
        // error.
        dismissDialog();
        FunctionUtil.showError(this, errorHint, e);

    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }


    @Override
    public void showDialog() {
        // The contract's no-argument form delegates to the base overload with an empty message.
        showDialog("");
    }

    @Override
    public void dealLoginInfo(UserData userData) {
        // On success, the phone typed in the field, not a value from the response, is written into
        // the UserBean before SPUtils.setUser stores it. The same phone is used as the
        // crash-report user id and as the analytics event attribute.
        if (userData.status) {

            UserBean info = userData.getData();

            MobclickAgent.onProfileSignIn(info.getUserId());
            Map<String, String> map = new HashMap();
            map.put("手机号", mTextLogin.getText().toString());
            CrashReport.setUserId(mTextLogin.getText().toString());
            info.setPhone(mTextLogin.getText().toString());
            MobclickAgent.onEvent(this, "loginPsdSuccess", map);
            ToastUtil.getInstance().textToast(this, "登录成功");
            dismissDialog();
            SPUtils.setUser(this, info);
            // Subscribers get the same returnType this screen was launched with, so a type "3"
            // login can be told apart from others; finishLogin then closes the login flow.
            EventBus.getDefault().post(new LoginEvent(returnType));
            ActivityUtil.getInstance().finishLogin();
        } else {
            // On failure the response message is shown, a loginPsdFail event records the phone and
            // the reason, and the user stays on this screen to retry.
            ToastUtil.getInstance().textToast(this, userData.message.toString());
            Map<String, String> map = new HashMap();
            map.put("手机号", mTextLogin.getText().toString());
            map.put("失败原因", userData.getMsg());
            MobclickAgent.onEvent(this, "loginPsdFail", map);
        }
    }

    @Override
    public void isexitresult(IsexitPhoInfo isexitPhoInfo) {

    }

    @Override
    public void dealCodeInfo(IsexitPhoInfo isexitPhoInfo) {

    }

    @Override
    public void detailRegisterInfo(UserData userData) {

    }

    @Override
    public void dealCgpwdInfo(BaseBean baseBean) {

    }

    @OnClick({R.id.left_image, R.id.tv_login,
            R.id.layout_login_agreement, R.id.text_login_get_code, R.id.iv, R.id.smglogin, R.id.logintype})
    public void onViewClicked(View view) {
        // The keyboard closes on every click, even one that the ButtonUtils check below then
        // drops.
        InputMethodUtil.closeSoftKeyboard(this);
        // Taps that ButtonUtils rejects for this view id do nothing beyond closing the keyboard.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    InputMethodUtil.closeSoftKeyboard(this);
                    finish();
                    break;
                case R.id.tv_login:
                    String phone = mTextLogin.getText().toString();
                    // Checks run in order: empty, format, agreement, and only the first failing
                    // one shows a toast. For example, an empty field with the box unticked reports
                    // only the missing number.
                    if (phone.isEmpty()) {
                        ToastUtil.getInstance().textToast(this, "请输入手机号码");
                    } else if (!FunctionUtil.matchPhone(phone)) {
                        ToastUtil.getInstance().textToast(this, "手机号格式不正确");
                    } else if (!isSelect) {
                        ToastUtil.getInstance().textToast(this, "请同意相关协议");
                    } else {
                        showDialog("正在登录");
                        // The progress dialog opened here is closed by complete(), by showError()
                        // or by a successful dealLoginInfo.
                        mPresenter.loginpwd(phone, pwd.getText().toString(), "1");
                    }
                    break;
                case R.id.layout_login_agreement:
                    // Each tap flips the flag and swaps the checkbox image; for example, the first
                    // tap turns the default true into false and shows nochoosepay.
                    isSelect = !isSelect;
                    mImageSelecat.setBackgroundResource(isSelect ? R.drawable.chooseblue : R.drawable.nochoosepay);
                    break;
                case R.id.text_login_get_code:
                    String phone1 = mTextLogin.getText().toString();
                    // Uses the same phone checks as login but skips the agreement check.
                    if (phone1.isEmpty()) {
                        ToastUtil.getInstance().textToast(this, "请输入手机号");
                    } else if (!FunctionUtil.matchPhone(phone1)) {
                        ToastUtil.getInstance().textToast(this, "手机号格式不正确");
                    } else {
                        //发送验证码
                        mPresenter.smsSendCode(phone1, "1");
                    }
                    break;
                case R.id.iv:
                    // Toggles the pwd field between masked and plain text. From the starting
                    // false, the first tap sets isshow true, shows openeye and switches to the
                    // visible-password variation. TYPE_CLASS_TEXT is combined with each variation
                    // because the variation applies only within that class.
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
                case R.id.smglogin:
                    // Hands the typed phone to Login3Activity with an empty type; this screen
                    // stays open underneath.
                    Login3Activity.startActivity(this, "", mTextLogin.getText().toString());
                    break;
                case R.id.logintype:
                    // Opens ForgettPwd with the isforget extra set to true; this screen also stays
                    // open.
                    Intent intent=new Intent(this,ForgettPwd.class);
                    intent.putExtra("isforget",true);
                    startActivity(intent);
                    break;
            }
        }


    }


    //跳转到登录
    public static void startActivity(Context context, String type, String phone) {
        // Only type "3" passes through the guard. The first such call sets
        // GlobalHelper.isTurnLogin and launches, and a second call before any Login2Activity is
        // destroyed returns without starting anything. Other types always launch.
        if (StringUtils.isEquals("3", type)) {
            //防止重复跳转到登录
            if (GlobalHelper.isTurnLogin) {
                return;
            } else {
                GlobalHelper.isTurnLogin = true;
            }
        }

        Intent intent = new Intent(context, Login2Activity.class);
        intent.putExtra("returnType", type);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * 返回按键做相关处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the base class's back handling is skipped; all
        // other keys still go to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键，直接finish
            InputMethodUtil.closeSoftKeyboard(this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs whatever type launched this instance, so afterwards the next type "3" startActivity
        // call can launch again.
        GlobalHelper.isTurnLogin = false; //重置登录跳转标记
    }
}
