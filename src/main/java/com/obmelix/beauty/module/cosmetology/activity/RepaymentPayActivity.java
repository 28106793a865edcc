/*
 * Runs a bill payment screen that pays the OrderMessageBean passed in the "bean" extra, either
 * through Alipay or with a bound bank card and an SMS code. initDatas reads the extras and asks
 * the presenter for the user's cards. dealDefaultBank fills the card list and preselects the first
 * card, and the two flags iszfbchoose and isbankchoose decide what the pay button does. The
 * presenter answers through the deal* callbacks. A card payment runs sendPayMsg, then
 * dealSendPayMsg, then the code dialog, then confirmPay, then dealConfirmPay. An Alipay payment
 * runs zfbpay, then dealzfbpay, then a PayTask on a worker thread, then mHandler on the main
 * thread. Success opens RepaymentResultActivity with "1"; several failure and cancel paths open it
 * with "2" after setting a reason on info.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.BankCardAddEvent;
import com.obmelix.beauty.components.view.dialog.CommonDialog;
import com.obmelix.beauty.components.view.goods.MyRecycleView;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.adapter.PayBankAdapter;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentPayContract;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentPayPresenter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;
import com.obmelix.beauty.module.mine.bank.view.InputMsgCodeDialog;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.network.bean.BankCardListData;
import com.obmelix.beauty.network.bean.ConfirmPayData;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.network.bean.PayMsgData;
import com.obmelix.beauty.network.bean.PayStatusData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.ZfbPayInfo;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is injected through setupActivityComponent. The activity stays registered on
 * EventBus from configViews until onDestroy.
 */
public class RepaymentPayActivity extends BaseRVActivity<RepaymentPayPresenter> implements RepaymentPayContract.View {

    @BindView(R.id.text_repayment_pay_money)
    TextView mTextMoney;
    @BindView(R.id.image_repayment_pay_bank)
    ImageView mImageBank;
    @BindView(R.id.text_pay_bank_name)
    TextView mTextBankName;
    @BindView(R.id.text_pay_bank_number)
    TextView mTextBankNumber;
    @BindView(R.id.text_next)
    TextView mTextNext;
    /**
     * 头部中文字
     */
    @BindView(R.id.center_text)
    TextView mTextTitle;

    /**
     * The string extras from the first startActivity overload. Only initDatas sets them, and with
     * the bean-only overload they stay null.
     */
    private String repaymentPlanId;
    private String amount;
    private String orderId;
    private String repaymentType;
    private String reimId;
    /**
     * Stays null when SPUtils holds no user; queryDefaultBank is then called with null.
     */
    private String userId;
    /**
     * Id of the card to charge. It is set to the first card by dealDefaultBank, to the tapped card
     * by a list tap, or to the returned card by onActivityResult.
     */
    private String bankId;
    /**
     * Cards from the last successful query, null until then. The adapter is given this same list,
     * so the ischoose marks changed here show in the list.
     */
    private List<BankCardBean> banklist;
    @BindView(R.id.left_image1)
    ImageView leftImage1;
    /**
     * onActivityResult reads a picked card only for this request code.
     */
    private int mRequestCode = 101;
    /**
     * Kept so that pay() can reset a dialog that is still visible instead of stacking a new one.
     */
    private InputMsgCodeDialog inputPayPasswordDialog;
    /**
     * The payment being made: amount, term code and order code are read from it, and its reason is
     * set before a failure result page opens.
     */
    private OrderMessageBean info;
    @BindView(R.id.ll_no_card)
    LinearLayout llNoCard;
    @BindView(R.id.ll_default_card)
    LinearLayout llDefaultCard;
    @BindView(R.id.text_pay_bank_add)
    TextView tvBankAdd;
    private boolean isOne = true;
    @BindView(R.id.rv)
    MyRecycleView rv;
    private PayBankAdapter adapter;
    @BindView(R.id.ivchoose)
    ImageView ivchoose;
    /**
     * Which method the pay button uses. The rlzfb taps, dealDefaultBank and list taps never leave
     * both true; when both are false, the pay button does nothing.
     */
    boolean iszfbchoose,isbankchoose;
    /**
     * Message.what tag that ties the pay thread's result message to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 0x3e7;
    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // Needed for addBankEvent to reload the cards after one is bound; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        mTextTitle.setText("账单支付");
        mTextNext.setText("立即支付");
    }

    @Override
    public void initDatas() {
        iszfbchoose=false;
        // Both startActivity overloads put the "bean" extra that info is read from.
        info = (OrderMessageBean) getIntent().getExtras().getSerializable("bean");
        repaymentPlanId = getIntent().getStringExtra("repaymentPlanId");
        amount = getIntent().getStringExtra("amount");
        orderId = getIntent().getStringExtra("orderId");
        repaymentType = getIntent().getStringExtra("repaymentType");
        UserBean userBean = SPUtils.getUser(this);
        if (StringUtils.isNotEmptyObject(userBean)) {
            userId = userBean.getUserId();
        }
        mTextMoney.setText(BigDecimalUtil.formatThree(amount));
        mTextMoney.setText(info.getShouldPayMoney() + "");
        // dealDefaultBank dismisses this loading dialog when the card query answers.
        showDialog();
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mPresenter.queryDefaultBank(userId);

    }

    @OnClick({R.id.left_image, R.id.text_next, R.id.ll_bank_add, R.id.rlbankadd, R.id.rlzfb, R.id.left_image1})
    public void onClick(View view) {
        // Drops the tap when ButtonUtils.isNotFastDoubleClick returns false for this view id.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.left_image:
                showLeaveDialog();
                break;
            case R.id.ll_bank_add:
            case R.id.rlbankadd:
                // addBankEvent only reacts to events of type "6", the same value passed here.
                BankCardAddActivity.startActivity(this, "6");
                break;
            case R.id.text_next:
                // The Alipay branch sends the amount and term code from info; the reply comes to
                // dealzfbpay.
                if(iszfbchoose){
                    showDialog();
                    mPresenter.zfbpay(info.getShouldPayMoney() + "",info.getTermCode()+"");
                }
                if(isbankchoose){
                    // The card branch requests an SMS code; the reply reaches dealSendPayMsg,
                    // which opens the code dialog.
                    mPresenter.sendPayMsg("", "", "", "", "");
                }
                break;
            case R.id.rlzfb:
                // Tapping the Alipay row toggles it. Selecting it also clears the card choice and
                // every card's ischoose mark; deselecting it leaves neither method chosen.
                if(iszfbchoose){
                    ivchoose.setImageResource(R.drawable.nochoosepay);
                    iszfbchoose=false;
                }else{
                    ivchoose.setImageResource(R.drawable.choosepay);
                    iszfbchoose=true;
                    isbankchoose=false;
                    // without any bank card there is no list and no adapter
                    if (banklist != null && adapter != null) {
                        for(BankCardBean bean:banklist){
                            bean.ischoose=false;
                        }
                        adapter.setData(banklist);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void dealSendPayMsg(PayMsgData data) {
        dismissDialog();
        if (data.status) {
            pay();
        } else {
            showout(data.message.toString(), data.responseCode);
        }
    }

    private void pay() {
        // Builds a new dialog unless one exists and is visible. A visible dialog is only reset
        // with setDefault, so repeated code requests never open a second one.
        if (!StringUtils.isNotEmptyObject(inputPayPasswordDialog) || !inputPayPasswordDialog.isVisible()) {
            //构建一个支付窗口
            inputPayPasswordDialog = InputMsgCodeDialog.newInstance();
            //显示支付窗口
            inputPayPasswordDialog.show(getSupportFragmentManager(), "");

            //设置支付回调事件
            inputPayPasswordDialog.setPayListener(new InputMsgCodeDialog.PayResultCallBack() {
                //支付结果
                @Override
                public void inputResult(String result) {
                    // This loading dialog stays up until dealConfirmPay answers.
                    showDialog("支付中");
                    // Charges the chosen card (bankId). That id must parse as an int.
                    mPresenter.confirmPay(Integer.parseInt(bankId), info.getShouldPayMoney() + "", result, info.getTermCode() + "");
                }

                //输入框关闭
                @Override
                public void inputClose() {
                    // Closing the dialog without paying counts as a cancel, so the result page
                    // opens with "2".
                    info.setReason("取消支付");
                    RepaymentResultActivity.startActivity(RepaymentPayActivity.this, "2", info);
                }

                @Override
                public void regainCode() {
                    // Asks for a new code. The reply goes through dealSendPayMsg back into pay(),
                    // which resets the dialog that is still visible.
                    mPresenter.sendPayMsg("", "", "", "", "");
                }
            });
        } else {
            inputPayPasswordDialog.setDefault();
        }
    }

    @Override
    public void dealCancelPay(BaseBean baseBean, boolean isReGetCode) {
        // Overwrites the value saved under "cancel_sell_reim_one_id". If isReGetCode is set, it
        // then requests a new code using the string extras from initDatas.
        SPUtils.saveObj(BaseApplication.getInstance(), "", "cancel_sell_reim_one_id");
        if (isReGetCode) {
            mPresenter.sendPayMsg(repaymentPlanId, amount, bankId, repaymentType, orderId);
        }
    }

    @Override
    public void dealConfirmPay(ConfirmPayData confirmPayData) {
        dismissDialog();
        // On success the code dialog closes and the "1" result page opens. Failures are sorted in
        // order. The wrong-code message only toasts, so the dialog stays open for another try.
        // Codes 1005 and 1006 go to login. Code 1022 opens the "2" page with the server message as
        // the reason. Anything else, including a null responseCode, only toasts.
        if (confirmPayData.status) {
            inputPayPasswordDialog.dismiss();
            RepaymentResultActivity.startActivity(this, "1", info);
        } else {
            if (confirmPayData.message.toString().equals("验证码输入错误")) {
                ToastUtil.getInstance().textToast(this, confirmPayData.message.toString());
            } else {
                if (confirmPayData.responseCode != null && (confirmPayData.responseCode.equals("1005") || confirmPayData.responseCode.equals("1006"))) {
                    LoginActivity.startActivity(this, "3");
                } else {
                    if (confirmPayData.responseCode != null && confirmPayData.responseCode.equals("1022")) {
                        info.setReason(confirmPayData.message.toString());
                        RepaymentResultActivity.startActivity(this, "2", info);
                    } else {
                        ToastUtil.getInstance().textToast(this, confirmPayData.message.toString());

                    }
                }
            }
        }
    }

    /* 支付结果返回*/
    @Override
    public void dealPayStatus(PayStatusData payStatusData) {
        // Statuses "0" and "1" both remove pending status polls and close the loading and code
        // dialogs; "2" changes nothing. When the status is false, only the login timeout code
        // leads anywhere, to the login screen.
        if (payStatusData.status) {
            PayStatusData.DataBean dataBean = payStatusData.getData();
            if (StringUtils.isNotEmptyObject(dataBean)) {
                switch (dataBean.getStatus()) {
                    case "0":
                        cancelTask();
                        dismissDialog();
                        inputPayPasswordDialog.dismiss();
                        break;
                    case "1":
                        cancelTask();
                        dismissDialog();
                        inputPayPasswordDialog.dismiss();
                        break;
                    case "2":
                        break;
                }
            }
        } else {
            if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, payStatusData.getCode())) {
                LoginActivity.startActivity(this, "3");
            }
        }
    }

    @Override
    public void dealzfbpay(ZfbPayInfo zfbPayInfo) {
        // When the entry carries order data, the Alipay SDK is launched with it through gopay.
        // When it doesn't, the sesame result decides: code "10000" opens the success page;
        // otherwise the failure page opens with its msg, or "支付失败" when there is no msg.
        dismissDialog();
        if(zfbPayInfo.status){
            if(!StringUtils.isEmpty(zfbPayInfo.entry.getData())){
                gopay(zfbPayInfo.entry.getData());
            }else{
                if(zfbPayInfo.entry.getSesameResult()!=null&&zfbPayInfo.entry.getSesameResult().code.equals("10000")){
                    RepaymentResultActivity.startActivity(this, "1", info);
                }else{
                    if(zfbPayInfo.entry.getSesameResult()!=null&&StringUtils.isNotEmpty(zfbPayInfo.entry.getSesameResult().msg)){
                        info.setReason(zfbPayInfo.entry.getSesameResult().msg);
                    }else{
                        info.setReason("支付失败");
                    }
                    RepaymentResultActivity.startActivity(this, "2", info);
                }
            }
        }else{
            showout(zfbPayInfo.message.toString(), zfbPayInfo.responseCode);

        }
    }

    Handler handlerStatus = new Handler();
    /**
     * Each run adds one to loopCurrentCounts and asks for reimId's status; cancelTask removes runs
     * that are still pending.
     */
    Runnable runnableStatus = new Runnable() {
        public void run() {
            loopCurrentCounts++;
            mPresenter.queryPayStatus(reimId);
        }
    };

    private void tryGetResult() {
        showDialog("交易处理中");
        mPresenter.queryPayStatus(reimId);
    }

    private final int LOOP_MAX_COUNTS = 10;
    private int loopCurrentCounts = 0;

    @Override
    public void complete() {

    }

    @Override
    public void dealDefaultBank(BankCardListData bankCardListData) {
        dismissDialog();
        if (bankCardListData.status) {
            // The first card is preselected: its ischoose mark, bankId and the card header all
            // come from it, and the Alipay choice is cleared.
            banklist = bankCardListData.getData();
            // A null or empty list, or a null first card, shows the no-card layout and leaves
            // bankId and the flags unchanged.
            if (banklist != null && banklist.size() > 0 && StringUtils.isNotEmptyObject(banklist.get(0))) {
                // A new adapter and listener are made on each successful load, for example after
                // addBankEvent reloads.
                adapter = new PayBankAdapter(this);
                rv.setAdapter(adapter);
                BankCardBean bankCardBean = banklist.get(0);
                bankCardBean.ischoose=true;
                isbankchoose=true;
                iszfbchoose=false;
                ivchoose.setImageResource(R.drawable.nochoosepay);
                adapter.setData(banklist);
                llDefaultCard.setVisibility(View.VISIBLE);
                llNoCard.setVisibility(View.GONE);
                tvBankAdd.setVisibility(View.VISIBLE);
                bankId = bankCardBean.getId();
                GlideUtil.getInstance().loadImage(this, mImageBank, bankCardBean.getLogoUrl());
                mTextBankName.setText(bankCardBean.getBankName());
                mTextBankNumber.setText(FunctionUtil.encryBankNumber(bankCardBean.getCardNumber()));
                // A tap chooses the card to charge and switches the payment flags and the Alipay
                // icon. The card header stays as it was.
                adapter.setOnItemClickListener(new PayBankAdapter.itemclickListener() {
                    @Override
                    public void onItemclick(int position) {
                        bankId = banklist.get(position).getId();
                        isbankchoose=true;
                        iszfbchoose=false;
                        ivchoose.setImageResource(R.drawable.nochoosepay);
                    }
                });
            } else {
                llDefaultCard.setVisibility(View.GONE);
                llNoCard.setVisibility(View.VISIBLE);
                tvBankAdd.setVisibility(View.GONE);
            }
        } else {
            showout(bankCardListData.message.toString(), bankCardListData.responseCode);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which sets mPresenter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_pay2;
    }

    @Override
    public void showDialog() {
        // Delegates to the base showDialog(String) with no text.
        showDialog("");
    }

    @Override
    public void showError(String error, Throwable e) {
        // Closes the loading dialog first, so a failed request doesn't leave it showing behind the
        // error.
        dismissDialog();
        FunctionUtil.showError(this, error, e);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 101 that carries data changes the choice. bankId and
        // the card header take the returned "bankBean"; the flags and the list stay as they were.
        if (resultCode == RESULT_OK && requestCode == mRequestCode) {
            if (StringUtils.isNotEmptyObject(data)) {
                BankCardBean bankCardBean = (BankCardBean) data.getSerializableExtra("bankBean");
                bankId = bankCardBean.getId();
                GlideUtil.getInstance().loadImage(this, mImageBank, bankCardBean.getLogoUrl());
                mTextBankName.setText(bankCardBean.getBankName());
                mTextBankNumber.setText(FunctionUtil.encryBankNumber(bankCardBean.getCardNumber()));
            }
        }
    }

    /**
     * @Description 显示离开支付界面弹框
     */
    private void showLeaveDialog() {
        // Only the cancel listener is set, and it finishes the activity.
        new CommonDialog.Builder(this)
                .setContentFirst("确认退出支付吗？")
                .setLeftText("离开")
                .setRightText("继续支付")
                .setCancelClickListener(view -> {
                    finish();
                }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed and goes to the same confirm dialog as the title bar arrow; other
            // keys keep their default handling.
            case KeyEvent.KEYCODE_BACK:
                showLeaveDialog();
                return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        // Matches the register in configViews, closes a code dialog left open, and removes pending
        // status polls so that none run after the screen is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (inputPayPasswordDialog != null) {
            inputPayPasswordDialog.dismiss();
        }
        cancelTask();
    }

    /**
     * 绑定银行卡成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankEvent(BankCardAddEvent event) {
        // Reloads the cards only for type "6", the value this screen passes to
        // BankCardAddActivity.
        if (StringUtils.isEquals("6", event.type)) {
            showDialog();
            mPresenter.queryDefaultBank(userId);
        }
    }

    /**
     * Puts the string extras and the "bean" that initDatas pays: the periods of repaymentPlanId,
     * or the whole order when there are none (early repayment).
     */
    public static void startActivity(Context context, String repaymentPlanId, String amount, String orderId, String repaymentType) {
        Intent intent = new Intent(context, RepaymentPayActivity.class);
        OrderMessageBean bean = new OrderMessageBean();
        bean.setOrderCode(orderId);
        // The term code falls back to orderId when repaymentPlanId is empty. For example, ("",
        // "50.00", "A1", t) gives term code A1.
        bean.setTermCode(StringUtils.isEmpty(repaymentPlanId) ? orderId : repaymentPlanId);
        bean.setShouldPayMoney(BigDecimalUtil.stringToDouble(amount));
        intent.putExtra("bean", bean);
        intent.putExtra("repaymentPlanId", repaymentPlanId);
        intent.putExtra("amount", amount);
        intent.putExtra("orderId", orderId);
        intent.putExtra("repaymentType", repaymentType);
        context.startActivity(intent);
    }

    /**
     * Passes only the bean, so initDatas leaves the string fields null and pays from the bean
     * alone.
     */
    public static void startActivity(Context context, OrderMessageBean bean) {
        Intent intent = new Intent(context, RepaymentPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    private void cancelTask() {
        handlerStatus.removeCallbacks(runnableStatus);
    }
    /**
     * payV2 waits for the user to finish in the Alipay SDK, so it runs on a new thread. Its result
     * map is posted to mHandler with SDK_PAY_FLAG and read on the main thread.
     */
    public void gopay(String payinfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RepaymentPayActivity.this);
                Map<String, String> result = alipay.payV2(payinfo,true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        dismissDialog();
                        RepaymentResultActivity.startActivity(RepaymentPayActivity.this, "1", info);
                        // finish() follows only on success; after a failure this screen stays
                        // under the result page.
                        finish();
                    } else {
                        // Any other status opens the failure page with a cancel reason. Every
                        // status except "6001" is also reported to payfail with the amount, the
                        // order code and the recently paid term.
                        dismissDialog();
                        if(!TextUtils.equals(resultStatus, "6001")){
                            mPresenter.payfail(info.getShouldPayMoney()+"", info.getOrderCode(), info.getRecentlyPayTerm()+"");
                        }
                        info.setReason("取消支付");
                        RepaymentResultActivity.startActivity(RepaymentPayActivity.this, "2", info);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
