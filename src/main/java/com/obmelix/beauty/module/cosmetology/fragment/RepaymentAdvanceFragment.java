/*
 * Shows the early-repayment breakdown for one order and starts its payment. initDatas reads
 * orderId from the arguments and asks RepaymentAdvancePresenter for the order. dealAdvanceOrder
 * fills in principal, interest, overdue fee and total, and keeps the total in payAmount. The
 * button then depends on payAmount: it does nothing while payAmount is empty, shows
 * RepaymentTipPopup for a total above 50000, and otherwise opens RepaymentPayActivity.
 */
package com.obmelix.beauty.module.cosmetology.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVFragment;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentAdvanceContract;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentAdvancePresenter;
import com.obmelix.beauty.module.cosmetology.view.RepaymentTipPopup;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.AdvanceOrder;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.TextUtil;
import com.obmelix.beauty.util.ToastUtil;

public class RepaymentAdvanceFragment extends BaseRVFragment<RepaymentAdvancePresenter> implements RepaymentAdvanceContract.View {

    @BindView(R.id.tv_residual_principal)
    TextView tvResidualPrincipal;

    @BindView(R.id.tv_interest)
    TextView tvInterest;

    @BindView(R.id.text_advance_overdue)
    TextView tvOverdue;

    @BindView(R.id.tv_repayment_all_money)
    TextView tvRepaymentAllMoney;

    @BindView(R.id.text_next)
    TextView mTextNext;

    /**
     * orderId comes from the arguments. payAmount is the server's total-repayment string and stays
     * null until a successful response with data arrives.
     */
    private String orderId, payAmount;

    public static RepaymentAdvanceFragment newInstance(String orderId){
        RepaymentAdvanceFragment fragment = new RepaymentAdvanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void configViews() {
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN Alternate Bold.ttf");
        tvRepaymentAllMoney.setTypeface(typeface);
        mTextNext.setText(R.string.repayment_advance_one);
    }

    @Override
    public void initDatas() {
        // With no arguments, no request is sent and the amounts stay empty.
        if (StringUtils.isNotEmptyObject(getArguments())){
            orderId =getArguments().getString("orderId");
            showDialog();
            mPresenter.queryAdvanceOrder(orderId);
        }
    }


    @OnClick({R.id.text_next})
    public void onClick(View view){
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.text_next){
            // Blocks payment until dealAdvanceOrder has stored a total.
            if (StringUtils.isEmpty(payAmount)) {
                return;
            }
            // The string is parsed to a double before the comparison. For example, "60000.00"
            // becomes 60000.0 and shows the popup, while "50000" is not above the limit and opens
            // payment.
            if (BigDecimalUtil.stringToDouble(payAmount) > 50000){
                RepaymentTipPopup popup = new RepaymentTipPopup(mContext);
                popup.showPopupWindow();
            }else {
                // The empty first argument and "2" are passed unchanged, along with the amount and
                // the order id.
                RepaymentPayActivity.startActivity(mContext,"",payAmount,orderId,"2");
            }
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
    public void dealAdvanceOrder(AdvanceOrder bean) {
        // Closes the loading dialog on every response, whatever the code.
        dismissDialog();
        if (StringUtils.isEquals(Constant.CODE_SUCCESS,bean.getCode())){
            AdvanceOrder.Bean data = bean.getData();
            // A success code with no data shows a data-error toast and leaves payAmount unchanged.
            if (StringUtils.isNotEmptyObject(data)) {
                //剩余本金
                TextUtil.setAmountThree(tvResidualPrincipal,data.getRemainingRepaymentPrincipal());
                //借款利息
                TextUtil.setAmountThree(tvInterest,data.getHandlingFeeAfter());
                //逾期罚款
                TextUtil.setAmountThree(tvOverdue,data.getOverdueFee());
                //提前还款总金额
                payAmount = data.getTotalRepayment();
                TextUtil.setAmountThree(tvRepaymentAllMoney,payAmount);
            }else {
                ToastUtil.getInstance().textToast(mContext,"数据异常");
            }
        }else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT,bean.getCode())){
            // A login timeout opens the login screen with "3".
            LoginActivity.startActivity(mContext,"3");
        }else {
            ToastUtil.getInstance().textToast(mContext,bean.getMsg());
        }
    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        // No refresh layout exists here, so error cleanup only closes the dialog before
        // FunctionUtil reports the error.
        dismissDialog();
        FunctionUtil.showError(mContext, errorMsg, e);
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
    public int getLayoutResId() {
        return R.layout.fragment_repayment_advance;
    }
}
