/*
 * SMS verification popup. On creation it reads the stored user and shows their phone number. "Get
 * code" calls the API off the main thread and handles the reply on the main thread: success starts
 * a 60-second countdown on the button, a login-timeout code opens the login screen, and any other
 * code toasts the server message. "Confirm" requires a non-empty code, closes the popup, and then
 * broadcasts the code through EventBus. Tapping outside does not dismiss it, so only the close or
 * confirm buttons do.
 */
package com.obmelix.beauty.module.cosmetology.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.components.event.AgreementMsgEvent;
import com.obmelix.beauty.components.view.CustomEditText;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 短信验证
 */
public class MsgCheckPopup extends BasePopupWindow {

    @BindView(R.id.tv_msg_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_msg_check_code)
    CustomEditText etMsgCode;
    /**
     * Stays null when no stored user exists. The code request is still sent, with that null value.
     */
    private String userId;
    private Context context;

    public MsgCheckPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.context = context;
        // Keeps the popup open until the user explicitly closes or confirms it.
        setAllowDismissWhenTouchOutside(false);

        // 获取电话号码
        UserBean user = SPUtils.getUser(context);
        if(StringUtils.isNotEmptyObject(user)) {
            userId = user.getUserId();
            tvPhone.setText(user.getPhone());
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_msg_check_confirm, R.id.tv_popup_close})
    public void onClick(View view) {
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.tv_popup_close) {
            this.dismiss();
        } else if (viewId == R.id.tv_msg_check_confirm) {
            // Trimmed first, so input made only of spaces counts as empty and triggers the toast.
            String msgCode = etMsgCode.getText().toString().trim();
            if(StringUtils.isNotEmpty(msgCode)) {
                dismiss();
                // Subscribers receive the code only after the popup has been dismissed.
                EventBus.getDefault().post(new AgreementMsgEvent(msgCode));
            } else {
                ToastUtil.getInstance().textToast(context, "请输入短信验证码");
            }
        } else if(viewId == R.id.tv_get_code) {
            // subscribeOn moves the request to the io scheduler. observeOn brings the callbacks
            // back to the main thread so that the views and toasts can be touched safely.
            Api.getInstance().getAgreementMsg(userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {@Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Network and parsing failures end up here rather than in onNext.
                    FunctionUtil.showError(context, "短信验证码", e);
                }

                @Override
                public void onNext(BaseBean bean) {
                    // Matching is on the reply's code string against constants, and the first
                    // matching branch wins.
                    if (StringUtils.isEquals(Constant.CODE_SUCCESS, bean.getCode())) {
                        // 60000 ms total with 1000 ms ticks gives a 59s, 58s and so on label. With
                        // no listener set, the timer writes straight into tvGetCode and blocks
                        // further taps until it finishes.
                        AgreementCountDown countDown = new AgreementCountDown(context, tvGetCode, 60000, 1000);
                        countDown.start();
                    } else if(StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, bean.getCode())) {
                        // token 失效 需要跳转登录页
                        LoginActivity.startActivity(context,"3");
                    } else {
                        // Any code that is neither success nor login timeout surfaces the server's
                        // own message.
                        ToastUtil.getInstance().textToast(context, bean.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public View onCreateContentView() {
        // Inflates popup_msg_check, which must hold every id bound by MsgCheckPopup_ViewBinding.
        return createPopupById(R.layout.popup_msg_check);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.popup_show);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.popup_dismiss);
    }
}
