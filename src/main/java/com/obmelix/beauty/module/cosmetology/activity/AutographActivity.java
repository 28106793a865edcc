/*
 * Collects a hand-drawn signature and submits it through AutographPresenter's
 * checkAgreementSmsCode together with the order id, a Base64 form of the drawing and the type.
 * When tagSendSms is "1" an SMS check popup opens first, and the code later arrives as an
 * AgreementMsgEvent on EventBus, which triggers the same submission with that code. Otherwise the
 * signature is submitted at once with an empty code. dealAgreementSmsCode then acts on the
 * response code: it opens a success screen, returns to ContractListActivity, opens login, or shows
 * a toast.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.AgreementMsgEvent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.contract.AutographContract;
import com.obmelix.beauty.module.cosmetology.presenter.AutographPresenter;
import com.obmelix.beauty.module.cosmetology.view.AutographView;
import com.obmelix.beauty.module.cosmetology.view.MsgCheckPopup;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.AgreementMsgData;
import com.obmelix.beauty.util.ActivityUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.DensityUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签名
 */
public class AutographActivity extends BaseRVActivity<AutographPresenter> implements AutographContract.View {

    /*标题*/
    @BindView(R.id.center_text)
    TextView tvTitle;
    /*下一步*/
    @BindView(R.id.text_next)
    TextView tvNext;
    @BindView(R.id.view_autograph)
    AutographView autographView;

    private String type;
    private String tagSendSms;
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_autograph;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger main component on the app component and injects mPresenter into this
        // activity.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        // Registers here and unregisters in onDestroy, which bounds the window in which
        // agreementMsgEvent can fire.
        EventBus.getDefault().register(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        setSwipeBackEnable(false);
        tvTitle.setText(R.string.title_autograph);
        tvNext.setText(R.string.common_confirm_two);
    }

    @Override
    public void initDatas() {
        // These are the extras AgreementConfirmActivity forwards; any extra that is absent stays
        // null.
        type = getIntent().getStringExtra("type");
        tagSendSms = getIntent().getStringExtra("tagSendSms");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void showError(String tag, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, tag, e);
    }

    @OnClick({R.id.left_image, R.id.tv_autograph_clear, R.id.text_next})
    public void onClick(View view) {
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.text_next:
                    // getTouched blocks submitting a blank signature pad.
                    if (!autographView.getTouched()) {
                        ToastUtil.getInstance().textToast(this, "您没有签名");
                        return;
                    }
                    // "1" takes the SMS popup route; any other value submits straight away with an
                    // empty code.
                    if (StringUtils.isEquals("1", tagSendSms)){
                        new MsgCheckPopup(this).showPopupWindow();
                    }else {
                        showDialog();
                        // The dialog opened here is dismissed later in dealAgreementSmsCode or
                        // showError.
                        mPresenter.checkAgreementSmsCode(orderId, autographView.getBitmapBase64(), "", type);
                    }
                    break;
                case R.id.left_image:
                    finish();
                    break;
                case R.id.tv_autograph_clear:
                    // After clearing, the background colour, a 4 dp stroke converted to pixels and
                    // the pen colour are applied again.
                    autographView.clear();
                    autographView.setBackColor(getResources().getColor(R.color.F6F6F6));
                    autographView.setPaintWidth(DensityUtil.dip2px(this, 4));
                    autographView.setPenColor(getResources().getColor(R.color.c_222222));
                    break;
            }
        }
    }

    @Override
    public void dealAgreementSmsCode(AgreementMsgData data) {
        dismissDialog();
        // On success, a payload with order status "3" opens BorrowSuccessActivity for this order,
        // and any other status goes back to ContractListActivity. With no payload the screen stays
        // where it is after the toast.
        if (Constant.CODE_SUCCESS.equals(data.getCode())) {
            ToastUtil.getInstance().textToast(this, "签名成功");
            if (StringUtils.isNotEmptyObject(data.getData())){
                if (StringUtils.isEquals(data.getData().getOrderStatus(), "3")){
                    BorrowSuccessActivity.startActivity(this, "", orderId, "2");
                } else {
                    ActivityUtil.getInstance().backActivity(ContractListActivity.class);
                }
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, data.getCode())) {//登录失效
            LoginActivity.startActivity(this, "3");
        } else {
            // Any other code shows the message returned with the response.
            ToastUtil.getInstance().textToast(this, data.getMsg());
        }
    }


    @Override
    public void showDialog() {
        // Every progress dialog on this screen is shown with an empty message.
        super.showDialog("");
    }

    @Override
    public void complete() {
    }

    public static void startActivity(Context context, String type, String tagSendSms, String orderId) {
        Intent intent = new Intent(context, AutographActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tagSendSms", tagSendSms);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agreementMsgEvent(AgreementMsgEvent msgEvent) {
        if (StringUtils.isNotEmpty(msgEvent.msgCode)){
            showDialog();
            mPresenter.checkAgreementSmsCode(orderId, autographView.getBitmapBase64(), msgEvent.msgCode, type);
        }
    }
}
