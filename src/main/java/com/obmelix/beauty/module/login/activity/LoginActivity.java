/*
 * Phone-number login screen: it checks the entered number and the agreement checkbox, asks the
 * presenter whether the number is registered, and opens Login3Activity or Login4Activity depending
 * on the answer. Presenter results come back through the LoginContract.View callbacks, which
 * dismiss the loading dialog. A successful login stores the user, posts a LoginEvent carrying
 * returnType and closes the screen. Launching with returnType "3" also signs the current user out
 * in initDatas. The static startActivity uses GlobalHelper.isTurnLogin so that only one such
 * launch is open at a time, and onDestroy clears that flag.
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
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.constant.GlobalHelper;
import com.obmelix.beauty.constant.HtmlUrl;
import com.obmelix.beauty.module.home.activity.HoumenActivity;
import com.obmelix.beauty.module.login.contract.LoginContract;
import com.obmelix.beauty.module.login.presenter.LoginPresenter;
import com.obmelix.beauty.network.bean.IsexitPhoInfo;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserData;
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

public class LoginActivity extends BaseRVActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.view_title)
    View mViewTitle;
    @BindView(R.id.text_login_phone)
    ClearEditText mTextLogin;//手机号
    @BindView(R.id.text_login_code)
    ClearEditText mTextCode;//验证码
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.text_login_get_code)
    TextView mTextGetCode;
    @BindView(R.id.forgetpwd)
    TextView forgetpwd;
    @BindView(R.id.center_text)
    TextView centertext;
    @BindView(R.id.text_login_agreement)
    MultiActionTextView mTextAgreement;
    @BindView(R.id.image_login_select)
    ImageView mImageSelecat;//用户协议
    /**
     * Agreement checkbox state; it starts checked, onViewClicked flips it, and the login button
     * refuses to go on while it is false.
     */
    private boolean isSelect=true;
    /**
     * Read from the launching intent in initDatas and handed back inside LoginEvent after a
     * successful login.
     */
    private String returnType;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void configViews() {
        // Fits content below a white status bar and a white navigation bar, with dark status icons
        // so they stay readable on white.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        centertext.setText("登录/注册");
        //部分文字点击事件
        MultiActionClickableSpan ro = new MultiActionClickableSpan(7, 15, Color.parseColor("#27C789"), false, true, (view, span) ->
                MyWebView.startActivity(LoginActivity.this, HtmlUrl.USER_AGREEMENT,"用户服务协议"));

        MultiActionClickableSpan rel = new MultiActionClickableSpan(16, 24, Color.parseColor("#27C789"), false, true, (view, span) ->
                MyWebView.startActivity(LoginActivity.this, HtmlUrl.INFORMATION_AUTHORIZATION, "信息授权协议"));
        // Both spans are attached to the login_agreement text; one opens HtmlUrl.USER_AGREEMENT
        // and the other HtmlUrl.INFORMATION_AUTHORIZATION in MyWebView, with the page title passed
        // as the last argument.
        mTextAgreement.setText(R.string.login_agreement, ro,rel);
    }

    @Override
    public void initDatas() {
        returnType=getIntent().getStringExtra("returnType");
        // With returnType "3" this screen also signs the user out: it posts MainEvent(0), ends the
        // analytics profile, removes the stored "UserData" entry and posts LoginOutEvent for other
        // subscribers.
        if(StringUtils.isEquals("3",returnType)){
            EventBus.getDefault().post(new MainEvent(0));
            MobclickAgent.onProfileSignOff();
            SPUtils.clearByKey("UserData",LoginActivity.this);
            EventBus.getDefault().post(new LoginOutEvent());
        }
        // A long press on the logo opens HoumenActivity; returning true marks the long press as
        // consumed.
        logo.setOnLongClickListener(view -> {
            HoumenActivity.startActivity(LoginActivity.this);
            return true;
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds DaggerMainComponent on top of the shared AppComponent and injects this activity's
        // dependencies.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String type,Throwable e){
        // Dismisses the loading dialog first, then hands the type and error to
        // FunctionUtil.showError for display.
        dismissDialog();
        FunctionUtil.showError(this,type,e);
    }

    @Override
    public void complete() {
        // Called when a presenter request finishes; it only closes the loading dialog.
        dismissDialog();
    }

    @Override
    public  void  showDialog(){
        showDialog("");
    }

    @Override
    public void detailRegisterInfo(UserData data) { }

    @Override
    public void dealCodeInfo(IsexitPhoInfo resultPhoinfo) {}

    @Override
    public void dealLoginInfo(UserData data) {
        // Success is decided by comparing the response code with Constant.CODE_SUCCESS; any other
        // code shows data.getMsg() and logs a loginPsdFail event with the phone number and that
        // message.
        if (data.getCode().equals( Constant.CODE_SUCCESS)) {
            UserBean userBean=data.getData();
            MobclickAgent.onProfileSignIn(userBean.getUserId());
            Map<String, String> map = new HashMap<>();
            map.put("手机号", mTextLogin.getText().toString());
            CrashReport.setUserId(mTextLogin.getText().toString());
            // The phone number comes from the input field, not the response, and is set on
            // userBean before SPUtils.setUser so the stored user includes it.
            userBean.setPhone(mTextLogin.getText().toString());
            MobclickAgent.onEvent(LoginActivity.this,"loginPsdSuccess",map);
            ToastUtil.getInstance().textToast(this, "登录成功");
            dismissDialog();
            SPUtils.setUser(this,userBean);
            // Posted after SPUtils.setUser, carrying returnType back to subscribers; finish then
            // closes the login screen.
            EventBus.getDefault().post(new LoginEvent(returnType));
            finish();
        }else{
            ToastUtil.getInstance().textToast(this, data.getMsg());
            Map<String, String> map = new HashMap<>();
            map.put("手机号", mTextLogin.getText().toString());
            map.put("失败原因",data.getMsg());
            MobclickAgent.onEvent(LoginActivity.this,"loginPsdFail",map);
        }
    }

    @Override
    public void dealCgpwdInfo(BaseBean base) {}

    @Override
    public void isexitresult(IsexitPhoInfo data) {
        // When status is false, data.message is shown through showDialog instead of navigating;
        // when true, entry picks Login3Activity for a registered number and Login4Activity
        // otherwise, each receiving the typed number.
        if (data.status) {
            if(data.entry){
                //已存在
                Login3Activity.startActivity(LoginActivity.this,"",mTextLogin.getText().toString());
            }else{
                //不存在
                Login4Activity.startActivity(LoginActivity.this,"",mTextLogin.getText().toString());
            }
        } else {
            showDialog(data.message.toString());
        }
    }

    @OnClick({R.id.text_login_get_code, R.id.tv_login, R.id.forgetpwd,R.id.layout_login_agreement,R.id.left_image})
    public void onViewClicked(View view) {
        // The keyboard is closed on every click, before the double-click gate, so even a dropped
        // repeat click still hides it.
        InputMethodUtil.closeSoftKeyboard(LoginActivity.this);
        // The ButtonUtils gate is keyed by view id; when it returns false, the click is ignored
        // entirely.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.text_login_get_code:
                    String phone = mTextLogin.getText().toString();
                    if (phone.isEmpty()) {
                        ToastUtil.getInstance().textToast(this, "请输入手机号");
                        return;
                    }
                    if (!FunctionUtil.matchPhone(phone)) {
                        ToastUtil.getInstance().textToast(this, "手机号格式不正确");
                        return;
                    }
                    // Both checks must pass before the presenter sends the code; an empty field
                    // and a number failing FunctionUtil.matchPhone each stop with their own toast.
                    mPresenter.smsSendCode(phone, "1");
                    break;
                case R.id.tv_login://登录
                    String phone1 = mTextLogin.getText().toString();
                    if (phone1.isEmpty()) {
                        ToastUtil.getInstance().textToast(this, "请输入手机号码");
                        return;
                    }
                    if (!FunctionUtil.matchPhone(phone1)) {
                        ToastUtil.getInstance().textToast(this, "手机号格式不正确");
                        return;
                    }
                    // Checks run in order (empty number, format, then agreement), so with an empty
                    // field and the box unticked only the empty-number toast appears.
                    if (!isSelect) {
                        ToastUtil.getInstance().textToast(this, "请同意相关协议");
                        return;
                    }
                    // The loading dialog stays up until a presenter callback such as complete or
                    // showError dismisses it.
                    showDialog("");
                    mPresenter.isexitphone(phone1);//判断是否存在手机号
                    break;
                case R.id.left_image:
                    InputMethodUtil.closeSoftKeyboard(LoginActivity.this);
                    finish();
                    break;
                case R.id.forgetpwd:
                    Login2Activity.startActivity(LoginActivity.this,"",mTextLogin.getText().toString());
                    break;
                case R.id.layout_login_agreement:
                    // The image is chosen from the old value before the flip: starting from true,
                    // the first tap shows nochoosepay and sets false, and the next tap shows
                    // chooseblue and sets true.
                    mImageSelecat.setBackgroundResource(isSelect? R.drawable.nochoosepay:R.drawable.chooseblue);
                    isSelect=!isSelect;
                    break;
            }
        }
    }


    /**
     * Only returnType "3" is guarded: if GlobalHelper.isTurnLogin is already set, the call returns
     * without launching, so two back-to-back "3" requests open one screen. Other values always
     * launch and leave the flag alone.
     */
    public static void startActivity(Context context,String returnType) {
        if(StringUtils.isEquals("3",returnType)){
            if(GlobalHelper.isTurnLogin){
                return;
            }
            GlobalHelper.isTurnLogin=true;
        }
        Intent intent=new Intent(context, LoginActivity.class);
        intent.putExtra("returnType",returnType);
        context.startActivity(intent);
    }


    //返回键：关闭软键盘并退出页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the keyboard and the screen, and returning true keeps the default back
        // handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodUtil.closeSoftKeyboard(LoginActivity.this);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag set by startActivity so the next returnType "3" launch can open the
        // screen again.
        GlobalHelper.isTurnLogin=false;
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }
}
