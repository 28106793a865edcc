/*
 * Shows the on-time repayment screen for one loan order. initDatas reads orderId from the
 * arguments, shows a loading dialog and asks the injected presenter for the order detail.
 * dealOrderDetail then fills the screen from the response, using either a settled layout (status
 * "5") or an open-period layout. The open layout also sets the confirm button to one of three
 * states, and through getCurrent it stores the joined repayment-plan ids that a later confirm
 * click passes on. All click targets go through one onClick: confirm, contract, repayment record,
 * and the surplus-plan row, which fetches the remaining plan through Api and fills a RecyclerView
 * in place.
 */
package com.obmelix.beauty.module.cosmetology.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVFragment;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.activity.BorrowContractActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity;
import com.obmelix.beauty.module.cosmetology.adapter.SurplusPlanAdapter;
import com.obmelix.beauty.module.cosmetology.contract.BorrowDetailContract;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowDetailPresenter;
import com.obmelix.beauty.module.cosmetology.view.RepaymentTipPopup;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.OrderData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.TimeUtil;
import com.obmelix.beauty.util.ToastUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 还款 按期还款
 */
public class RepaymentOnTimeFragment extends BaseRVFragment<BorrowDetailPresenter> implements BorrowDetailContract.View {
    @BindView(R.id.text_detail_money)
    TextView mTextMoney;
    @BindView(R.id.text_detail_repayment_time)
    TextView mTextRepaymentTime;
    @BindView(R.id.text_detail_borrow_time)
    TextView mTextBorrowTime;
    @BindView(R.id.text_detail_current_stage)
    TextView mTextCurrentStage;
    @BindView(R.id.text_detail_principal)
    TextView mTextPrincipal;
    @BindView(R.id.text_detail_handle_fee)
    TextView mTextHanleFee;
    @BindView(R.id.text_detail_overdue_fee)
    TextView mTextOrerdueFee;
    @BindView(R.id.text_detail_borrow_term)
    TextView mTextBorrowTerm;
    @BindView(R.id.text_borrow_money)
    TextView mTextBorrowMoney;
    @BindView(R.id.layout_borrow_money)
    LinearLayout mLayoutBorrowMoney; //贷款金额
    @BindView(R.id.layout_detail_current_stage)
    LinearLayout mLayoutCurrentStage; //当前期数
    @BindView(R.id.layout_detail_principal)
    LinearLayout mLayoutPrincipal; //当期本金
    @BindView(R.id.layout_detail_handle_fee)
    LinearLayout mLayoutHandleFee; //手续费
    @BindView(R.id.layout_detail_overdue_fee)
    LinearLayout mLayoutOverdueFee; //逾期金额
    @BindView(R.id.layout_detail_borrow_term)
    LinearLayout mLayoutBorrowTerm; //借款期限
    @BindView(R.id.layout_detail_surplus_plan)
    LinearLayout mLayoutSurplusPlan; //还款计划
    @BindView(R.id.view_bottom)
    View mViewBottom; //分隔线
    @BindView(R.id.layout_detail_repayment_record)
    LinearLayout mLayoutRepaymentRecord; //还款记录
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus; //订单状态图片
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.tv_confirm_first)
    TextView tvConfirmFirst;
    @BindView(R.id.tv_confirm_second)
    TextView tvConfirmSecond;

    /**
     * Set from the arguments in initDatas and reused by the surplus-plan query, the
     * repayment-record screen and the pay screen.
     */
    private String orderId;
    /**
     * Written only by getCurrent as every listed period's repayment id joined with "&", so ids a
     * and b give "a&b". It stays null for a settled order or before any successful response.
     */
    private String repaymentPlanId;
    /**
     * Null until a successful response arrives; until then the confirm and contract clicks do
     * nothing.
     */
    private OrderData.DataBean bean;

    public static RepaymentOnTimeFragment newInstance(String orderId) {
        // The id is stored under the "orderId" key, which is the key initDatas reads back.
        RepaymentOnTimeFragment fragment = new RepaymentOnTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_repayment_on_time;
    }

    @Override
    public void configViews() {
        // Only the headline amount uses this font; the other texts keep the layout's typeface.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN Alternate Bold.ttf");
        mTextMoney.setTypeface(typeface);
    }

    @Override
    public void initDatas() {
        // Without arguments no query is made, and the screen keeps its layout defaults.
        if (StringUtils.isNotEmptyObject(getArguments())) {
            orderId = getArguments().getString("orderId");
            // The loading dialog is dismissed later by dealOrderDetail, showError or complete.
            showDialog();
            mPresenter.queryOrderDetail(orderId);
        }
    }

    @Override
    public void dealOrderDetail(OrderData data) {
        // The dialog is dismissed before the code is checked, so all three outcomes close it.
        dismissDialog();
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, data.getCode())) {
            bean = data.getData();
            // A success code with no data stops here after a toast. bean is then null, so the
            // confirm and contract clicks do nothing.
            if (StringUtils.isEmptyObject(bean)) {
                ToastUtil.getInstance().textToast(mContext, "数据异常");
                return;
            }
            //判断是否已经完成 完成状态是 5
            if (StringUtils.isEquals("5", bean.getStatus())) {
                // Settled layout: the headline becomes the amount already repaid and the status
                // image shows the finished drawable. The per-period rows, the plan row and the
                // confirm button are hidden, and the loan amount and term are shown instead.
                mTextRepaymentTime.setText("已结清金额（元）");
                mTextMoney.setText(BigDecimalUtil.formatThree(bean.getHasRepayAmount()));
                ivOrderStatus.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(mContext, ivOrderStatus, R.drawable.order_status_finish);
                mTextBorrowTime.setVisibility(View.GONE);
                mLayoutCurrentStage.setVisibility(View.GONE);
                mLayoutPrincipal.setVisibility(View.GONE);
                mLayoutHandleFee.setVisibility(View.GONE);
                mLayoutSurplusPlan.setVisibility(View.GONE);
                mViewBottom.setVisibility(View.GONE);
                mLayoutBorrowMoney.setVisibility(View.VISIBLE);
                mTextBorrowMoney.setText(BigDecimalUtil.formatThree(bean.getLonAmount()));
                mLayoutBorrowTerm.setVisibility(View.VISIBLE);
                mTextBorrowTerm.setText(getBorowTerm(bean.getLonTerm().getStartDate(), bean.getLonTerm().getEndDate()));
                llConfirm.setVisibility(View.GONE);
                // An overdue value that converts to exactly 0 hides the overdue row. Any other
                // value is shown formatted, but no overdue image is set here.
                if (BigDecimalUtil.stringToDouble(bean.getCurrentTimeoutAmount()) == 0) {
                    mLayoutOverdueFee.setVisibility(View.GONE);
                } else {
                    mTextOrerdueFee.setText(BigDecimalUtil.formatThree(bean.getCurrentTimeoutAmount()));
                }
            } else {
                //当期应还时间
                mTextRepaymentTime.setText(getRepaymentTime(bean.getCurrentReimDate()));
                //当期应还金额
                mTextMoney.setText(BigDecimalUtil.formatThree(bean.getCurrentRepaymentAmount()));
                //借款时间
                mTextBorrowTime.setText(getBorrowTime(bean.getGmtCreate(), bean.getLonAmount()));
                //当前期数
                mTextCurrentStage.setText(getCurrent(bean.getStillPeriods()));
                //当期本金
                mTextPrincipal.setText(BigDecimalUtil.formatThree(bean.getCurrentPrincipal()));
                //当期手续费
                mTextHanleFee.setText(BigDecimalUtil.formatThree(bean.getHandlingFee()));
                //借款金额隐藏
                mLayoutBorrowMoney.setVisibility(View.GONE);
                //借款期限隐藏
                mLayoutBorrowTerm.setVisibility(View.GONE);
                // The confirm button has three states, checked in this order. A repayment record
                // of "true" disables it with 还款中, even when canRepay is "1". canRepay "1" enables
                // it. Otherwise it stays disabled and shows the days left plus the date from which
                // repayment may start.
                if (StringUtils.isEquals("true", bean.getHasRegimentingRecord())) {
                    llConfirm.setClickable(false);
                    llConfirm.setBackgroundResource(R.drawable.round_gray_36);
                    tvConfirmFirst.setText("还款中");
                } else if (StringUtils.isEquals("1", bean.getCanRepay())) {
                    llConfirm.setClickable(true);
                    llConfirm.setBackgroundResource(R.drawable.round_bg_36);
                    tvConfirmFirst.setText(R.string.immediate_repayment);
                } else {
                    llConfirm.setClickable(false);
                    llConfirm.setBackgroundResource(R.drawable.round_gray_36);
                    tvConfirmFirst.setText(getNextTime(bean.getRemainingDay()));
                    // The second line is shown only in the waiting state; no other branch changes
                    // its visibility.
                    tvConfirmSecond.setVisibility(View.VISIBLE);
                    tvConfirmSecond.setText(getCanRepaymentTime(bean.getCurrentReimDate()));
                }  //还款计划是否显示
                // A count below 1, for example "0", hides the plan row together with the divider.
                if (BigDecimalUtil.stringToInt(bean.getOutstandingPeriods()) < 1) {
                    mLayoutSurplusPlan.setVisibility(View.GONE);
                    mViewBottom.setVisibility(View.GONE);
                }
                //第一期 还款记录隐藏
                if (StringUtils.isEquals(bean.getStillPeriods().get(0).getCurrentStillPeriod(), "1")) {
                    mLayoutRepaymentRecord.setVisibility(View.GONE);
                    mViewBottom.setVisibility(View.GONE);
                }
                //逾期费隐藏
                if (BigDecimalUtil.stringToDouble(bean.getCurrentTimeoutAmount()) == 0) {
                    mLayoutOverdueFee.setVisibility(View.GONE);
                } else {
                    ivOrderStatus.setVisibility(View.VISIBLE);
                    GlideUtil.getInstance().loadImage(mContext, ivOrderStatus, R.drawable.order_status_overdue);
                    mTextOrerdueFee.setText(BigDecimalUtil.formatThree(bean.getCurrentTimeoutAmount()));
                }
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, data.getCode())) {
            // An expired login opens LoginActivity with "3" and changes none of the fields here.
            LoginActivity.startActivity(mContext, "3");
        } else {
            // Any other code shows the server message and leaves bean and repaymentPlanId
            // unchanged.
            ToastUtil.getInstance().textToast(mContext, data.getMsg());
        }
    }

    private String getRepaymentTime(String currentReimDate) {
        // Turns the due date string into a timestamp, turns that back into TimeUtil's day label,
        // then appends the 应还（元） caption.
        return TimeUtil.getTimeDayWord(TimeUtil.dateToStamp(currentReimDate)) + "应还（元）";
    }

    private String getBorowTerm(String startDate, String endDate) {
        // The two dates are joined exactly as the server sent them, with no reformatting.
        return startDate + " 至 " + endDate;
    }

    private String getBorrowTime(String gmtCreate, String lonAmount) {
        // Uses the same date-to-label round trip as getRepaymentTime and follows it with the
        // formatted loan amount.
        return TimeUtil.getTimeDayWord(TimeUtil.dateToStamp(gmtCreate)) + "借" + BigDecimalUtil.formatThree(lonAmount) + "元";
    }

    private String getNextTime(String remainingDay) {
        // remainingDay is inserted exactly as received, with no parsing.
        return "距离还款日还剩" + remainingDay + "天";
    }

    private String getCanRepaymentTime(String time){
       // Keeps only the text after the first 年 in the day label, which drops the year part. The
       // label must therefore contain 年, or index 1 does not exist.
       return TimeUtil.getTimeDayWord(TimeUtil.dateToStamp(time)).split("年")[1]+"可主动还款";
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        // Closes the loading dialog first, then leaves the message and error display to
        // FunctionUtil.
        dismissDialog();
        FunctionUtil.showError(mContext, msg, throwable);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showDialog() {
        // Fills the contract's no-argument showDialog by calling the base overload with an empty
        // message.
        showDialog("");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The built component injects mPresenter, which initDatas calls; the injection goes
        // through RepaymentOnTimeFragment_MembersInjector.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @OnClick({R.id.ll_confirm, R.id.layout_detail_check_contract, R.id.layout_detail_surplus_plan, R.id.layout_detail_repayment_record})
    public void onClick(View view) {
        // On top of the bound listener's debouncing, a click is handled only when ButtonUtils
        // accepts this view id.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_confirm:
                    if (bean == null) {
                        break;
                    }
                    // An amount above 50000 opens RepaymentTipPopup instead of the pay screen.
                    // Exactly 50000, or 49999.5, still goes to payment.
                    if (BigDecimalUtil.stringToDouble(bean.getCurrentRepaymentAmount())>50000){
                        new RepaymentTipPopup(mContext).showPopupWindow();
                    }else {
                        // Passes the "&"-joined ids from getCurrent, the unformatted amount
                        // string, the order id and "1".
                        RepaymentPayActivity.startActivity(mContext, repaymentPlanId, bean.getCurrentRepaymentAmount(), orderId, "1");
                    }

                    break;
                case R.id.layout_detail_surplus_plan:
                    // The periods left open below the row; a tap on one opens its detail.
                    Api.getInstance().querySurplusPlan(orderId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(plan -> {
                                // The fragment's view may be gone by the time the reply arrives;
                                // in that case the result is dropped.
                                if (getView() == null) {
                                    return;
                                }
                                if (plan.status) {
                                    // Every tap builds a new adapter and layout manager, so the
                                    // list is replaced, not extended.
                                    SurplusPlanAdapter adapter = new SurplusPlanAdapter(mContext);
                                    RecyclerView list = getView().findViewById(R.id.recycle_surplus_plan);
                                    list.setLayoutManager(new LinearLayoutManager(mContext));
                                    list.setAdapter(adapter);
                                    adapter.setData(plan.getData(), false);
                                    list.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtil.getInstance().textToast(mContext, plan.getMsg());
                                }
                            }, e -> showError("剩余还款计划表", e));
                    break;
                case R.id.layout_detail_repayment_record:
                    // Needs only orderId, so it works before any detail response has arrived.
                    RepaymentRecordActivity.startActivity(mContext, orderId);
                    break;
                case R.id.layout_detail_check_contract:
                    // The contract comes from the loaded order, so the tap does nothing until bean
                    // is set.
                    if (bean != null) {
                        BorrowContractActivity.startActivity(getActivity(), bean.getLonContract());
                    }
                    break;

            }
        }
    }

    /**
     * Builds the period label and, as a side effect, sets repaymentPlanId. For periods 3 and 4
     * with ids a and b, it returns 第3、4期 and stores "a&b". An empty list returns 第期 and leaves
     * repaymentPlanId empty.
     */
    private String getCurrent(List<OrderData.StillPeriod> still) {
        //当前期数
        StringBuilder crrent = new StringBuilder();
        StringBuilder repaymentPlanIds = new StringBuilder();
        crrent.append("第");
        for (int i = 0; i < still.size(); i++) {
            if (i == 0) {
                crrent.append(still.get(0).getCurrentStillPeriod());
                repaymentPlanIds.append(still.get(0).getOrderRepaymentId());
            } else {
                crrent.append("、");
                crrent.append(still.get(i).getCurrentStillPeriod());
                repaymentPlanIds.append("&");
                repaymentPlanIds.append(still.get(i).getOrderRepaymentId());
            }
        }
        crrent.append("期");
        repaymentPlanId = repaymentPlanIds.toString();
        return crrent.toString();
    }
}
