/*
 * Shows the amount of a completed borrow. The amount comes from the launching intent when present;
 * otherwise the presenter is asked for the order's application status and the approved amount is
 * taken from the reply. startActivity packs three extras that configViews and initDatas read back.
 * The returnType extra decides two things: whether other activities are closed when this screen
 * opens, and whether the finish button opens the borrow record list. A loading dialog is shown
 * before the query, and dealOrderApplyStatus, complete and showError each dismiss it.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.contract.BorrowSuccessContract;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowSuccessPresenter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.OrderApplyStatusData;
import com.obmelix.beauty.util.ActivityUtil;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

/**
 * <p>
 * 借款成功(后)
 */
public class BorrowSuccessActivity extends BaseRVActivity<BorrowSuccessPresenter> implements BorrowSuccessContract.View {

    @BindView(R.id.center_text)
    TextView mTextTitle;

    @BindView(R.id.text_next)
    TextView mTextNext;

    @BindView(R.id.tv_borrow_success_money)
    TextView tvBorrowMoney;

    /**
     * Read from the intent in configViews and checked again in onClick. The value "1" keeps other
     * activities open and skips the record screen on finish; every other value takes the opposite
     * branch in both places.
     */
    private String returnType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_success;
    }

    @Override
    public void configViews() {

        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        mTextTitle.setText(R.string.title_borrow);

        mTextNext.setText(R.string.common_finish);

        returnType = getIntent().getStringExtra("returnType");
        // When returnType is not "1", ActivityUtil.finishOtherActivity is called with this class.
        if (!StringUtils.isEquals("1", returnType)) {
            ActivityUtil.getInstance().finishOtherActivity(getClass());
        }

        //修改特定字体
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/DIN Alternate Bold.ttf");
        // The typeface is loaded from the app assets and applied only to the amount text.
        tvBorrowMoney.setTypeface(typeFace);

    }

    @Override
    public void initDatas() {
        //借款金额
        String borrowMoney = getIntent().getStringExtra("borrowMoney");
        // An amount passed in the intent wins. The status query runs only when that amount is
        // empty, so callers must then pass orderId.
        if (StringUtils.isNotEmpty(borrowMoney)) {
            tvBorrowMoney.setText(getMoney(borrowMoney));
        } else {
            //借款订单ID
            String orderId = getIntent().getStringExtra("orderId");
            //查询借款申请状态
            showDialog();
            // The reply arrives in dealOrderApplyStatus, or in showError on failure; both dismiss
            // the dialog opened above.
            mPresenter.queryOrderApplyStatus(orderId);
        }
    }

    private String getMoney(String money) {
        // Appends the yuan unit 元 to the string returned by BigDecimalUtil.formatThree. Both the
        // intent value and the server value go through this.
        return BigDecimalUtil.formatThree(money) + "元";
    }

    @Override
    public void dealOrderApplyStatus(OrderApplyStatusData applyStatusData) {
        dismissDialog();
        // Branches on the reply code: success fills the amount, a login timeout opens the login
        // screen, and any other code shows the server message.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, applyStatusData.getCode())) {
            OrderApplyStatusData.DataBean dataBean = applyStatusData.getData();
            // With no data object the amount text is left unchanged.
            if (StringUtils.isNotEmptyObject(dataBean)) {
                tvBorrowMoney.setText(getMoney(dataBean.getLonSuccessAmount()));
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, applyStatusData.getCode())) {
            // This screen is not finished here, so it stays on the back stack under the login
            // screen.
            LoginActivity.startActivity(this, "3");
        } else {
            ToastUtil.getInstance().textToast(this, applyStatusData.getMsg());
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @OnClick({R.id.text_next, R.id.left_image})
    public void onClick(View view) {
        // ButtonUtils filters repeated fast taps per view id before any branch runs.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.text_next:
                    // The record list opens only when returnType is not "1". The screen finishes
                    // in both cases.
                    if (!StringUtils.isEquals("1", returnType)) {
                        BorrowRecordActivity.startActivity(this);
                    }
                    finish();
                    break;
                case R.id.left_image:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        dismissDialog();
        FunctionUtil.showError(this, msg, throwable);
    }

    /**
     * borrowMoney may be empty, in which case orderId must identify the order so initDatas can
     * query it.
     */
    public static void startActivity(Context context, String borrowMoney, String orderId, String returnType) {

        Intent intent = new Intent(context, BorrowSuccessActivity.class);
        intent.putExtra("borrowMoney", borrowMoney);
        intent.putExtra("orderId", orderId);
        intent.putExtra("returnType", returnType);
        context.startActivity(intent);

    }

}
