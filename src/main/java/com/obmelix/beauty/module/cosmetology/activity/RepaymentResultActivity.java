/*
 * Shows the outcome of a repayment and picks a success or failure layout from intent extras that
 * initDatas reads once. Two static startActivity overloads feed it: one sends an isSuccess flag
 * with plan, amount, order, message and type strings, and the other sends a result code with a
 * serializable OrderMessageBean under "bean". On failure it shows a loading dialog and calls the
 * repayment info API in getfailmsg; the answer fills the zfb and bank account rows, whose text the
 * copy buttons later read back. The isSuccess field, fixed in initDatas, later decides where the
 * back key, the left image and the next button lead.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.GetuiNoticeEvent;
import com.obmelix.beauty.components.event.MainEvent;
import com.obmelix.beauty.components.view.X5WebView;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentResultContract;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentResultPresenter;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.network.bean.OrderData;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.network.bean.RepaymentInfo;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.ActivityUtil;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.InputMethodUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The presenter type parameter is what the MembersInjector fills into the base class's presenter
 * field when setupActivityComponent injects this activity.
 */
public class RepaymentResultActivity extends BaseRVActivity<RepaymentResultPresenter> implements RepaymentResultContract.View {

    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.right_text)
    TextView mTextRight;
    @BindView(R.id.text_next)
    TextView mTextNext;
    @BindView(R.id.text_again)
    TextView text_again;
    @BindView(R.id.layout_repayment_result_success)
    LinearLayout mLayoutSuccess;
    @BindView(R.id.layout_repayment_result_failed)
    LinearLayout mLayoutFailed;
    @BindView(R.id.llzfbrepay)
    LinearLayout llzfbrepay;
    @BindView(R.id.llbankrepay)
    LinearLayout llbankrepay;
    @BindView(R.id.text_repayment_money)
    TextView mTextMoney;
    @BindView(R.id.image_repayment_result_success)
    ImageView mImageResultSuccess;
    @BindView(R.id.image_repayment_result_failed)
    ImageView getmImageResultFailed;
    @BindView(R.id.text_repayment_result_reason)
    TextView mTextReason;
    @BindView(R.id.web_repayment_result)
    X5WebView mWebView;
    private String amount;
    private String orderId;
    private String repaymentPlanId;
    private String repaymentType;
    @BindView(R.id.zfbcopy)
    TextView zfbcopy;
    @BindView(R.id.accountnamecopy)
    TextView accountnamecopy;
    @BindView(R.id.banknumcopy)
    TextView banknumcopy;
    @BindView(R.id.aliaccountname)
    TextView aliaccountname;
    @BindView(R.id.aliaccount)
    TextView aliaccount;
    @BindView(R.id.bankaccoutname)
    TextView bankaccoutname;
    @BindView(R.id.supportbank)
    TextView supportbank;
    @BindView(R.id.bankaccount)
    TextView bankaccount;
    /**
     * True when the "isSuccess" extra is true or the "code" extra equals "1"; onKeyDown and
     * onClick use it to choose between returning to MainActivity and simply finishing.
     */
    private boolean isSuccess;
    /**
     * Null when the activity was started through the boolean overload, which puts no "bean" extra,
     * so each read here in initDatas guards against null.
     */
    private OrderMessageBean info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_result;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public void initDatas() {
        String code = getIntent().getStringExtra("code");
        // Both startActivity overloads put extras, so getExtras() is non-null when launched
        // through them; with the boolean overload the "bean" key is absent and getSerializable
        // returns null.
        info = (OrderMessageBean) getIntent().getExtras().getSerializable("bean");
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);

        orderId = getIntent().getStringExtra("orderId");
        repaymentPlanId = getIntent().getStringExtra("repaymentPlanId");
        amount = getIntent().getStringExtra("amount");
        repaymentType = getIntent().getStringExtra("repaymentType");
        getIntent().getStringExtra("msg");

        // The code overload sends no "isSuccess" extra, so that flag defaults to false; a code of
        // "1" alone turns it into success, while any other code, including null, leaves the
        // failure path. Example: startActivity(ctx, "1", bean) shows success with the bean's
        // amount.
        if ("1".equals(code)) {
            isSuccess = true;
        }


        if (isSuccess) {

            mImageResultSuccess.setVisibility(View.VISIBLE);
            getmImageResultFailed.setVisibility(View.GONE);
            mTextTitle.setText(R.string.repayment_result_success);
            // The amount is taken from the passed OrderMessageBean, or from the "amount" extra when no bean is passed.
            mTextMoney.setText(info != null ? BigDecimalUtil.formatThree(info.getShouldPayMoney()) : amount);
            mTextNext.setText("查看剩余账单");

            ActivityUtil.getInstance().backActivity(getClass());
            EventBus.getDefault().post(new GetuiNoticeEvent());

        } else {

            mLayoutSuccess.setVisibility(View.GONE);
            mLayoutFailed.setVisibility(View.VISIBLE);
            mImageResultSuccess.setVisibility(View.GONE);
            getmImageResultFailed.setVisibility(View.VISIBLE);
            mTextTitle.setText(R.string.repayment_result_failed);
            mTextNext.setText(R.string.repayment_result_pay_again);
            if (info != null && StringUtils.isNotEmpty(info.getReason())) {
                mTextReason.setText(info.getReason());
            }
            // The dialog goes up before the request starts so it covers the wait; onNext or
            // showError (from onError) takes it down again.
            showDialog();
            getfailmsg();
            mTextNext.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the offline repayment accounts on the io scheduler and delivers on the main thread,
     * so onNext may touch views directly; the subscription is added to mSubscription with the
     * activity's other subscriptions.
     */
    private void getfailmsg() {
        mSubscription.add(Api.getInstance()
                .getrepaymentinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RepaymentInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("还款-线下还款账户", e);
                    }

                    @Override
                    public void onNext(RepaymentInfo repaymentInfo) {
                        dismissDialog();
                        // Nothing is updated when status is false, so the account rows keep
                        // whatever visibility and text the layout gives them.
                        if (repaymentInfo.status == true) {
                            if (repaymentInfo.entry != null) {
                                // The flags only ever show a row; when a flag is false the row
                                // keeps its layout visibility rather than being hidden here.
                                if (repaymentInfo.entry.isBankIsShow()) {

                                    llbankrepay.setVisibility(View.VISIBLE);
                                }
                                if (repaymentInfo.entry.isZfbIsShow()) {


                                    llzfbrepay.setVisibility(View.VISIBLE);
                                }
                                // These label prefixes are stripped again by the copy handlers in
                                // onClick, so a change to a prefix here needs the matching change
                                // there.
                                aliaccountname.setText("账户名：" + repaymentInfo.entry.getZfbAccountName());
                                aliaccount.setText("账号：" + repaymentInfo.entry.getZfbAccountNo());
                                bankaccoutname.setText("账户名：" + repaymentInfo.entry.getBankAccountName());
                                supportbank.setText("开户行：" + repaymentInfo.entry.getBankAccountBankName());
                                bankaccount.setText("账号：" + repaymentInfo.entry.getBankAccountBankNo());


                            } else {
                                // Reached when status is true but entry is null; message must be
                                // non-null at this point, since toString() is called on it.
                                showout(repaymentInfo.message.toString(), repaymentInfo.responseCode);
                            }

                        }


                    }
                }));
    }

    @Override
    public void dealOrderDetail(OrderData data) {
        // The only work done on an order detail result is closing the loading dialog.
        dismissDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the left image: success returns to MainActivity,
        // failure just finishes. Returning true keeps the default back handling from also running.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            InputMethodUtil.closeSoftKeyboard(this);

            if (isSuccess) {
                ActivityUtil.getInstance().backActivity(MainActivity.class);
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.right_text, R.id.left_image, R.id.text_next, R.id.zfbcopy, R.id.banknumcopy, R.id.text_again, R.id.accountnamecopy})
    public void onClick(View view) {
        // A click runs only when ButtonUtils.isNotFastDoubleClick allows that view id, which sits
        // on top of the debouncing listener the view binding installs.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {

            switch (view.getId()) {


                case R.id.right_text:
                    // MainEvent(1) is posted before finish so its subscribers get it while this
                    // screen is still closing.
                    EventBus.getDefault().post(new MainEvent(1));
                    finish();
                    break;
                case R.id.left_image:
                    if (isSuccess) {
                        ActivityUtil.getInstance().backActivity(MainActivity.class);
                    } else {

                        finish();
                    }

                    break;
                case R.id.text_next:
                    // The remaining bill list opens only after a success, while finish runs either
                    // way, so on failure this button just closes the screen.
                    if (isSuccess) {

                        RepaylistActivity.startActivity(RepaymentResultActivity.this, info);

                    }
                    finish();
                    break;
                case R.id.text_again:

                    finish();
                    break;
                case R.id.zfbcopy:

                    // Copies only the number: a row reading "账号：12345" puts "12345" on the
                    // clipboard.
                    MyUtils.copy(RepaymentResultActivity.this, aliaccount.getText().toString().replace("账号：", "")); //复制

                    break;
                case R.id.accountnamecopy:

                    // Despite the button's name, this copies the bank account name row, with its
                    // "账户名：" prefix removed.
                    MyUtils.copy(RepaymentResultActivity.this, bankaccoutname.getText().toString().replace("账户名：", "")); //复制

                    break;
                case R.id.banknumcopy:

                    MyUtils.copy(RepaymentResultActivity.this, bankaccount.getText().toString().replace("账号：", "")); //复制

                    break;
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void complete() {

    }

    /**
     * Boolean overload: no "code" or "bean" extra is set, so success comes from isSuccess alone
     * and the amount shown is the "amount" string.
     */
    public static void startActivity(Context context, boolean isSuccess, String repaymentPlanId, String amount, String orderId, String msg, String repaymentType) {
        Intent intent = new Intent(context, RepaymentResultActivity.class);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("repaymentPlanId", repaymentPlanId);
        intent.putExtra("amount", amount);
        intent.putExtra("orderId", orderId);
        intent.putExtra("msg", msg);
        intent.putExtra("repaymentType", repaymentType);
        context.startActivity(intent);
    }

    /**
     * Code overload: the bean supplies both the amount and the failure reason, and success depends
     * only on code being "1".
     */
    public static void startActivity(Context context, String code, OrderMessageBean info) {
        Intent intent = new Intent(context, RepaymentResultActivity.class);
        intent.putExtra("code", code);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
