/*
 * Shows the loan quota screen and sends the user to the next step, based on a loan status fetched
 * through StagePresenter. Every load goes through queryLoanStatus. With next=false (first load,
 * resume, unhide, pull-to-refresh), dealLoanStatusInfo redraws the amount, rate and button. With
 * next=true (a click on the button), it opens the screen the status calls for. userId is shared
 * state: it is read from the stored user and changed by login and logout events, which come from
 * an EventBus registration made in configViews and removed in onDestroy. Status 201 leads to a
 * camera scan, whose result returns through onActivityResult and is checked with checkMechanism.
 */
package com.obmelix.beauty.module.cosmetology.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVFragment;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.BankCardAddEvent;
import com.obmelix.beauty.components.event.LoginEvent;
import com.obmelix.beauty.components.event.LoginOutEvent;
import com.obmelix.beauty.components.view.dialog.CommonDialog;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.activity.BorrowSuccessActivity;
import com.obmelix.beauty.module.cosmetology.activity.ContractListActivity;
import com.obmelix.beauty.module.cosmetology.activity.MessageAuthActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.ScanActivity;
import com.obmelix.beauty.module.cosmetology.contract.StageContract;
import com.obmelix.beauty.module.cosmetology.presenter.StagePresenter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.LoanStatusData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.util.AppManager;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.TextUtil;
import com.obmelix.beauty.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The deal... methods are the StageContract.View callbacks through which the presenter hands back
 * each response.
 */
public class BeautyStageFragment extends BaseRVFragment<StagePresenter> implements StageContract.View {

    /**
     * Title bar whose top margin configViews sets to the status bar height.
     */
    @BindView(R.id.layout_stage_title)
    LinearLayout mLayoutTitle;

    @BindView(R.id.left_image)
    ImageView mImageLeft;

    @BindView(R.id.view_title)
    View mViewTitle;

    @BindView(R.id.text_next)
    TextView mTextNext;

    @BindView(R.id.tv_borrow_money)
    TextView tvBorrowMoney;

    @BindView(R.id.ll_borrow_tip)
    LinearLayout llBorrowTip;

    @BindView(R.id.ll_repayment_tip)
    LinearLayout llRepaymentTip;

    @BindView(R.id.text_quota_rate)
    TextView mTextQuotaRate;

    /**
     * Pull-to-refresh container; load-more is turned off, so only refresh gestures trigger a
     * query.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Read from the "type" argument. "2" hides the back arrow and mViewTitle; any other value, or
     * no argument, shows them.
     */
    private String type;
    /**
     * Sent with every presenter call. It is "noUserId" until a stored user is found, is replaced
     * on login and becomes an empty string on logout.
     */
    private String userId;
    /**
     * Rate string from the latest draw-mode response that had no repayment button.
     */
    private String rate;

    /**
     * Puts type in the arguments bundle, which Android restores when the fragment is re-created,
     * instead of setting the field directly.
     */
    public static BeautyStageFragment newInstance(String type) {
        BeautyStageFragment fragment = new BeautyStageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void configViews() {
        // Registered once the views are set up and unregistered in onDestroy, so the bank-card,
        // login and logout subscribers below get events for that whole span.
        EventBus.getDefault().register(this);
        if (StringUtils.isNotEmptyObject(getArguments())) {
            type = getArguments().getString("type");
        }
        // The cast requires the title's parent to be a LinearLayout; any other parent would throw
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        params.topMargin = getStatusBarHeight();
        mLayoutTitle.setLayoutParams(params);
        if (StringUtils.isEquals(type, "2")) {
            mImageLeft.setVisibility(View.GONE);
            mViewTitle.setVisibility(View.GONE);
        } else {
            mImageLeft.setVisibility(View.VISIBLE);
            mViewTitle.setVisibility(View.VISIBLE);
        }

        // createFromAsset throws if this font file is not in the assets.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN Alternate Bold.ttf");
        tvBorrowMoney.setTypeface(typeface);

        // Pull-to-refresh only redraws (next=false); complete() or showError() ends the refresh animation.
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.queryLoanStatus(userId,false));
        refresh.setEnableLoadMore(false);
    }

    @Override
    public void initDatas() {
        // 默认是未登录状态的
        userId = "noUserId";
        // A stored user replaces the default id; without one, the first query goes out as
        // "noUserId".
        UserBean user = SPUtils.getUser(mContext);
        if (StringUtils.isNotEmptyObject(user)) {
            userId = user.getUserId();
        }
        // The loading dialog stays up until the presenter calls complete() or showError().
        showDialog();
        mPresenter.queryLoanStatus(userId,false);
    }

    @Override
    public void dealUserStatic(UserData data) {
        // The statuses are stored for the certification screens, and the first step not done opens.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, data.getCode())) {
            SPUtils.setUserStaticData(mContext, data.getData());
            AppManager.turnCertified(getActivity(), data.getData(), "1");
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, data.getCode())) {
            // A login-timeout code opens the login screen with "3", the same response every
            // callback in this class gives to that code.
            LoginActivity.startActivity(mContext, "3");
        } else {
            ToastUtil.getInstance().textToast(mContext, data.getMsg());
        }
    }

    @Override
    public void dealLoanStatusInfo(LoanStatusData data, boolean next) {
        // Only the success and login-timeout codes are handled; any other code leaves the screen
        // as it is, with no message.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, data.getCode())) {
            LoanStatusData.DataBean dataBean = data.getData();
            // loaState decides both the routing after a click and the token submission during a
            // redraw.
            int status = dataBean.getLoaState();
            if (next) { // 判读点击下一步还是初始化
                // While the repayment button is shown, a click opens the due order's repayment.
                if (dataBean.getGoRepaymentBtn() == 1){
                    RepaymentRecordActivity.startActivity(mContext, dataBean.getGoRepaymentOrderId());
                    return;
                }
                // After a click: 201 starts the camera scan, 302 fetches the certification
                // statuses (answered in dealUserStatic), 502 and 503 open the contract list, and
                // 504 opens the borrow success screen, each using the returned orderId.
                switch (status) {
                    case 201:
                        scanQr();
                        break;
                    case 302:
                        mPresenter.queryUserStatic(userId);
                        break;
                    case 401:
                    case 402:
                        break;
                    case 403:
                        break;
                    case 404:
                        break;
                    case 502:
                        ContractListActivity.startActivity(mContext, dataBean.getOrderId());
                        break;
                    case 503:
                        ContractListActivity.startActivity(mContext, dataBean.getOrderId());
                        break;
                    case 504:
                        BorrowSuccessActivity.startActivity(mContext, "", dataBean.getOrderId(), "2");
                        break;
                    case 601:
                        break;
                }
            } else {//设置UI
                // This hides the borrow tip but leaves the amount and rate from earlier responses.
                if (dataBean.getGoRepaymentBtn() == 1) {
                    llBorrowTip.setVisibility(View.GONE);
                    llRepaymentTip.setVisibility(View.VISIBLE);
                    // Both redraw branches make the button clickable and set its normal background
                    // again, because an earlier 403 response may have greyed it and disabled it.
                    mTextNext.setClickable(true);
                    mTextNext.setBackgroundResource(R.drawable.round_beauty_next);
                    mTextNext.setText(R.string.repayment_advance_go);
                }else {
                    llBorrowTip.setVisibility(View.VISIBLE);
                    llRepaymentTip.setVisibility(View.GONE);
                    //总额度显示
                    TextUtil.setAmountThree(tvBorrowMoney, dataBean.getTotalLoaAmount());
                    mTextNext.setClickable(true);
                    mTextNext.setBackgroundResource(R.drawable.round_beauty_next);
                    mTextNext.setText(R.string.quota_apply_borrow);
                    rate = dataBean.getIntRate();
                    // The rate string is parsed to a double, multiplied by 100 and passed through
                    // subZeroAndDot before it is shown.
                    mTextQuotaRate.setText(BigDecimalUtil.subZeroAndDot(BigDecimalUtil.multiplyStr(BigDecimalUtil.stringToDouble(rate), 100)));
                    switch (status) {
                        case 201:
                        case 302:
                        case 401:
                        case 402:
                            // Runs on every redraw with one of these four statuses, so resume,
                            // unhide and refresh each send the FMAgent.onEvent value again; the
                            // reply comes to dealSubmitTokenKey.
                            mPresenter.submitTokenKey(userId, FMAgent.onEvent(BaseApplication.getInstance()),"");
                            break;
                        case 403:
                            // 锁定期内按钮不可点击，显示剩余天数
                            mTextNext.setClickable(false);
                            mTextNext.setBackgroundResource(R.drawable.round_beauty_next_gray);
                            long total = dataBean.getLockDate();
                            // lockDate is compared to System.currentTimeMillis(), and the gap is
                            // truncated to whole days. For example, 3.6 days left gives 3.
                            // Anything under one day, including a lock date already past, gives 0
                            // or less and is raised to 1 below.
                            int day = (int) ((total - System.currentTimeMillis()) / 1000 / 60 / 60 / 24);
                            if (day < 1){
                                day = 1;
                            }
                            mTextNext.setText("请在"+day+"天后重新申请");
                            break;
                    }
                }
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, data.getCode())) {
            LoginActivity.startActivity(mContext, "3");
        }
    }


    @Override
    public void dealSubmitTokenKey(BaseBean bean) {
        // Success is silent; a login timeout opens login, and any other code shows the server
        // message.
        if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, bean.getCode())) {
            LoginActivity.startActivity(mContext, "3");
        } else if (!StringUtils.isEquals(Constant.CODE_SUCCESS, bean.getCode())) {
            ToastUtil.getInstance().textToast(mContext, bean.getMsg());
        }
    }

    @OnClick({R.id.left_image, R.id.text_next})
    public void onClick(View view) {
        // Ignores a click on the same view id that ButtonUtils finds too soon after the previous
        // one; this check comes after the debouncing done by the view binding.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_image://返回按钮
                if (StringUtils.isNotEmptyObject(getActivity())) {
                    getActivity().finish();
                }
                break;
            case R.id.text_next://下一步
                // The button does not act on the last state drawn on screen; it fetches a fresh
                // status with next=true, and dealLoanStatusInfo picks the destination.
                mPresenter.queryLoanStatus(userId,true);
                break;
        }
    }

    /**
     * 点击下一步直接扫描二维码
     */
    private void scanQr(){
        // Requests the camera permission. If it is granted, ScanActivity opens for a result under
        // mRequestCode; if it is denied, a toast is shown.
        XXPermissions.with(getActivity())
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        Intent intent = new Intent(mContext, ScanActivity.class);
                        startActivityForResult(intent, mRequestCode);

                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {

                        ToastUtil.getInstance().textToast(getActivity(), "获取权限失败");
                    }
                });
    }

    /**
     * Request code that onActivityResult uses to pick out ScanActivity results.
     */
    private int mRequestCode = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with no Intent, or with any other request code, are ignored.
        if (data != null && requestCode == mRequestCode){
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // result_type 1 carries the scanned text. Only text containing "http" goes to
            // checkMechanism, with the loading dialog shown; empty or plain text gets the
            // scan-failure dialog. result_type 2 also gets that dialog, and any other type does
            // nothing.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (StringUtils.isNotEmpty(result) && result.contains("http")) {
                    showDialog();
                    mPresenter.checkMechanism(result, userId);
                } else {
                    new CommonDialog.Builder(mContext)
                            .setContentFirst("识别失败，请扫描合作医院的二维码")
                            .setDuble(false).show();
                }
            }else {
                if (bundle.getInt("result_type") == 2){
                    new CommonDialog.Builder(mContext)
                            .setContentFirst("识别失败，请扫描合作医院的二维码")
                            .setDuble(false).show();
                }
            }
        }
    }

    @Override
    public void dealCheckResult(BaseBean baseBean) {
        // On success nothing more happens here; any failure other than a login timeout shows the
        // same dialog as a bad scan.
        if (!StringUtils.isEquals(Constant.CODE_SUCCESS, baseBean.getCode())) {
            if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT,baseBean.getCode())){
                LoginActivity.startActivity(mContext,"3");
            }else {
                new CommonDialog.Builder(mContext)
                        .setContentFirst("识别失败，请扫描合作医院的二维码")
                        .setDuble(false).show();
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component and injects this fragment, which supplies its mPresenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showDialog() {
        // Uses an empty message for the base class's loading dialog.
        showDialog("");
    }

    @Override
    public void complete() {
        dismissDialog();
        refresh.finishRefresh();
    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        // Same cleanup as complete(), followed by FunctionUtil's error report.
        dismissDialog();
        refresh.finishRefresh();
        FunctionUtil.showError(mContext, errorMsg, e);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches a fresh status on every resume, so coming back from any screen opened here
        // redraws the current state.
        mPresenter.queryLoanStatus(userId,false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again with hide/show does not get onResume, so the status is fetched
        // here when it becomes visible.
        if (!hidden) {
            mPresenter.queryLoanStatus(userId,false);
        }
    }

    /**
     * 银行卡添加后跳转认证页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankEvent(BankCardAddEvent addEvent) {
        // Only type "1" opens MessageAuthActivity, with "1"; other types are ignored.
        if (StringUtils.isEquals("1", addEvent.type)) {
            MessageAuthActivity.startActivity(mContext,"1");
        }
    }

    /**
     * 登录后更新用户ID
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent loginEvent) {
        // Reads the stored user again; if none is stored, the previous userId stays.
        UserBean user = SPUtils.getUser(mContext);
        if (StringUtils.isNotEmptyObject(user)) {
            userId = user.getUserId();
        }
    }

    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent loginEvent) {
        // Queries after logout send an empty id, not "noUserId".
        userId = "";
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in configViews, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_stage;
    }
}
