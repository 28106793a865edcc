/*
 * Shows the details of one repayment, read from a PlanData.DataBean that startActivity puts into
 * the intent. initDatas reads that bean back together with a flag. The flag chooses between
 * per-period amounts for the whole plan and the amounts for the current period. The view fields
 * are filled by the matching binding class. configViews sets the status bar, the title and the
 * money font.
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
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.network.bean.PlanData;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;

/**
 * <pre>
 *     desc   : 还款详情
 * </pre>
 */
public class RepaymentDetailActivity extends BaseActivity {

    /**
     * The fields are package-private so the binding class can assign them directly.
     */
    @BindView(R.id.text_repayment_detail_time)
    TextView mTextTime;         // 应还时间
    @BindView(R.id.text_repayment_detail_money)
    TextView mTextMoney;        // 应还金额
    @BindView(R.id.text_repayment_detail_current_stage)
    TextView mTextCurrentStage; // 当前期数
    @BindView(R.id.text_repayment_detail_principal)
    TextView mTextPrincipal;    // 本金
    @BindView(R.id.text_repayment_detail_handle_fee)
    TextView mTextHandleFee;    // 手续费
    @BindView(R.id.center_text)
    TextView mTextTitle;        // 标题

    /**
     * Left empty; nothing is attached here.
     */
    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_detail;
    }

    @Override
    public void configViews() {
        //沉浸式状态栏
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        //设置title
        mTextTitle.setText(R.string.title_repayment_detail);
        // Loads the font from assets on each call; createFromAsset throws if the file is absent,
        // and only the money text uses it.
        Typeface mFont = Typeface.createFromAsset(getAssets(), "fonts/DIN Alternate Bold.ttf");
        mTextMoney.setTypeface(mFont);
    }

    @Override
    public void initDatas() {
        // The keys "bean" and "isAll" must match those written in startActivity; a missing flag
        // defaults to false.
        PlanData.DataBean bean = (PlanData.DataBean) getIntent().getSerializableExtra("bean");
        boolean isAll = getIntent().getBooleanExtra("isAll", false);
        // With isAll true, the date and amounts come from the plan-wide fields; with false, from
        // the current-period fields. For example, a replay date D makes the text "D应还（元）".
        if (isAll) {
            mTextTime.setText(bean.getReplayDate() + "应还（元）");
            mTextMoney.setText(BigDecimalUtil.formatThree(bean.getEachPeriodAmount()));
            mTextPrincipal.setText(BigDecimalUtil.formatThree(bean.getEachLonAmout()));
            mTextHandleFee.setText(BigDecimalUtil.formatThree(bean.getEachPeriodGain()));
        } else {

            mTextTime.setText(bean.getCurrentReimDate() + "应还（元）");
            mTextMoney.setText(BigDecimalUtil.formatThree(bean.getCurrentActualAmount()));
            mTextPrincipal.setText(BigDecimalUtil.formatThree(bean.getCurrentPrincipal()));
            mTextHandleFee.setText(BigDecimalUtil.formatThree(bean.getHandlingFee()));
        }
        // The period is shown in both cases, so period 3 becomes "第3期".
        mTextCurrentStage.setText("第" + bean.getCurrentPeriod() + "期");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component on top of appComponent and injects this activity's
        // dependencies.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @OnClick({R.id.left_image})
    public void onClick(View view) {
        // When ButtonUtils.isNotFastDoubleClick returns false for this view id, the click is
        // dropped before the switch runs.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
        }

    }

    /**
     * Callers start the screen through this method so that the extras match what initDatas
     * expects.
     */
    public static void startActivity(Context mContext, PlanData.DataBean bean, boolean isAll) {
        Intent intent = new Intent(mContext, RepaymentDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isAll", isAll);
        mContext.startActivity(intent);
    }
}
