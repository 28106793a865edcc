/*
 * Shows a list of consumption bills grouped by month. On every resume the presenter is asked for
 * repayment records and answers through dealRepaymentRecord. That callback shows the remaining
 * money and order count, builds one flat list in which each month string is followed by that
 * month's orders, and hands it to a new FootAdapter. The loading dialog opened in initDatas is
 * closed by that callback, complete or showError. ButterKnife fills the view fields in onCreate,
 * and Dagger injects the presenter in setupActivityComponent.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.cosmetology.adapter.FootAdapter;
import com.obmelix.beauty.module.cosmetology.adapter.RepaymentRecordAdapter;
import com.obmelix.beauty.module.cosmetology.contract.RepaymentRecordContract;
import com.obmelix.beauty.module.cosmetology.presenter.RepaymentRecordPresenter;
import com.obmelix.beauty.network.bean.BillInfo;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费账单（还款流水）
 */
public class RepaymentRecordActivity extends BaseRVActivity<RepaymentRecordPresenter> implements RepaymentRecordContract.View {

    @BindView(R.id.center_text)
    TextView mTextTitle;

    @BindView(R.id.layout_no_data)
    LinearLayout mLayoutNoData;

    @BindView(R.id.recycle_repayment_record)
    RecyclerView mRecyclerView;
    private RepaymentRecordAdapter mAdapter;

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.count)
    TextView count;

    @Override
    public void configViews() {
        // The no-data layout stays hidden until a response reports no orders.
        mLayoutNoData.setVisibility(View.GONE);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        mTextTitle.setText("消费账单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RepaymentRecordAdapter(this);

    }

    @Override
    public void initDatas() {
        String orderId = getIntent().getStringExtra("orderId");
        // Opens the loading dialog with an empty message; it stays up until a response or an error
        // closes it.
        showDialog();

    }


    @Override
    protected void onResume() {
        // Querying in onResume refreshes the bills each time the screen comes back to the front,
        // always with an empty argument.
        super.onResume();
        //查询历史账单
        mPresenter.queryRepaymentRecord("");

    }

    /**
     * Mixed list: a month String header is followed by the OrderMessageBean rows of that month, in
     * the order the adapter shows them.
     */
    private List<Object> datalist = new ArrayList<>();
    /**
     * One month key per dated order, duplicates kept, in response order.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    public void dealRepaymentRecord(BillInfo billInfo) {
        dismissDialog();
        // A false status goes to showout with the server message and response code; entry is not
        // read.
        if (billInfo.status) {
            if (billInfo.entry != null) {
                if (billInfo.entry.getOrderMessage().size() > 0) {
                    // Surplus money and order count are shown exactly as the entry gives them.
                    money.setText(billInfo.entry.getSurplusMoney() + "");
                    count.setText("共" + billInfo.entry.getOrderSize() + "笔");
                    List<OrderMessageBean> messageBeans = billInfo.entry.getOrderMessage();

                    if (StringUtils.isNotEmptyList(messageBeans)) {
                        if (messageBeans.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mLayoutNoData.setVisibility(View.GONE);

                            // Both lists are cleared for each response, so repeated resumes do not
                            // append the same orders again.
                            strings.clear();
                            datalist.clear();
                            for (OrderMessageBean bean : messageBeans) {
                                if (bean.getRecentlyPayDate() != null) {
                                    // Keeps the first seven characters of the date text, a
                                    // four-digit year, hyphen and two-digit month; a date string
                                    // shorter than that throws StringIndexOutOfBoundsException.
                                    strings.add(bean.getRecentlyPayDate().toString().substring(0, 7));// 精确到月份
                                }
                            }
//                                去重复
                            for (String s : strings) {
                                // Because datalist already holds each added month string, a
                                // repeated month is skipped. For orders dated in months A, B, A,
                                // strings is [A, B, A] and datalist becomes [A, order1, order3, B,
                                // order2], so groups follow first appearance and orders keep
                                // response order.
                                if (!datalist.contains(s)) {//去掉重复的日期
                                    datalist.add(s);
                                    for (OrderMessageBean bills : messageBeans) {
                                        if (bills.getRecentlyPayDate() != null) {
                                            if (bills.getRecentlyPayDate().toString().substring(0, 7).equals(s)) {
                                                datalist.add(bills);
                                            }
                                        }
                                    }
                                }
                            }
                            // A new adapter is built for each response instead of updating an
                            // existing one.
                            FootAdapter footStepAdapter = new FootAdapter(this, datalist);
                            mRecyclerView.setAdapter(footStepAdapter);
                        }
                    }

                } else {
                    // An empty order list shows the no-data layout but leaves the money, count and
                    // any earlier list on screen.
                    mLayoutNoData.setVisibility(View.VISIBLE);
                }


            } else {
                mLayoutNoData.setVisibility(View.VISIBLE);
            }
        } else {
            showout(billInfo.message.toString(), billInfo.responseCode);
        }
    }


    @OnClick(R.id.left_image)
    public void onClick(View view) {
        // Returns early when ButtonUtils reports a repeat click on the same id too soon, on top of
        // the binding's own debouncing.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Building the component and calling inject sets mPresenter through
        // RepaymentRecordActivity_MembersInjector.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment_record;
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
    public void showError(String s, Throwable throwable) {
        dismissDialog();
        FunctionUtil.showError(this, s, throwable);
    }


    /**
     * Passes orderId as the "orderId" extra that initDatas reads back.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, RepaymentRecordActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires left_image to onClick through
        // RepaymentRecordActivity_ViewBinding.
        ButterKnife.bind(this);

    }


}
