/*
 * Lists the user's borrow records with a four-way filter and pull-to-refresh. The injected
 * BorrowRecordPresenter is asked for page "1" with the current status. Its answers come back
 * through dealBorrowList, and complete or showError, which hide the loading dialog and stop the
 * refresh spinner. The status field is shared by the radio-group filter, pull-to-refresh, onResume
 * and the reload after a cancel, so every reload keeps the selected filter. cancel sends an id to
 * the presenter, and a successful result in dealdelete triggers a reload.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.cosmetology.adapter.BorrowRecordAdapter;
import com.obmelix.beauty.module.cosmetology.contract.BorrowRecordContract;
import com.obmelix.beauty.module.cosmetology.presenter.BorrowRecordPresenter;
import com.obmelix.beauty.network.bean.BorrowRecordData;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * mPresenter comes from BaseRVActivity and is set by Dagger through setupActivityComponent.
 */
public class BorrowRecordActivity extends BaseRVActivity<BorrowRecordPresenter> implements BorrowRecordContract.View {
    @BindView(R.id.center_text)
    TextView mTextTitle;

    @BindView(R.id.recycle_borrow_record)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_no_data)
    LinearLayout mLayoutNoData;

    private BorrowRecordAdapter mAdapter;

    @BindView(R.id.view_title)
    View viewTitle;

    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;

    @BindView(R.id.all)
    RadioButton all;

    @BindView(R.id.waitpay)
    RadioButton waitpay;

    @BindView(R.id.useable)
    RadioButton useable;

    @BindView(R.id.done)
    RadioButton done;

    /**
     * Filter selector; its checked-change listener is installed in initDatas.
     */
    @BindView(R.id.rgyouhuiquan)
    RadioGroup rgyouhuiquan;

    /**
     * The filter value sent with every query. It is "" for the all button and "1", "2" or "3" for
     * waitpay, useable and done.
     */
    String status="";

    @BindView(R.id.swiperefreshlayout)
    SmartRefreshLayout swiperefreshlayout;


    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        mTextTitle.setText("我的订单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new BorrowRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // A pull reloads page "1" with the current filter; complete or showError later stops the
        // spinner.
        swiperefreshlayout.setOnRefreshListener(refreshLayout -> mPresenter.queryBorrowList("1", status));

        // setDefaultRefreshHeaderCreator is a static setter on SmartRefreshLayout, so this header
        // creator applies process-wide and not only to this screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
    }

    @Override
    public void initDatas() {
        // The loading dialog is dismissed by dealBorrowList, complete or showError.
        showDialog();
        // The checked button is kept disabled so it cannot be tapped again. Each case below
        // re-enables the other three, which leaves exactly the selected button disabled. For
        // example, tapping waitpay disables waitpay, sets status to "1" and calls
        // queryBorrowList("1", "1").
        all.setEnabled(false);
        rgyouhuiquan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.all:
                        all.setEnabled(false);
                        waitpay.setEnabled(true);
                        useable.setEnabled(true);
                        done.setEnabled(true);
                        showDialog();
                        status="";
                        mPresenter.queryBorrowList("1",status);
                        break;
                    case R.id.waitpay:
                        waitpay.setEnabled(false);
                        all.setEnabled(true);
                        useable.setEnabled(true);
                        done.setEnabled(true);
                        showDialog();
                        status="1";
                        mPresenter.queryBorrowList("1",status);
                        break;
                    case R.id.useable:
                        useable.setEnabled(false);
                        all.setEnabled(true);
                        waitpay.setEnabled(true);
                        done.setEnabled(true);
                        showDialog();
                        status="2";
                        mPresenter.queryBorrowList("1",status);
                        break;
                    case R.id.done:
                        done.setEnabled(false);
                        all.setEnabled(true);
                        useable.setEnabled(true);
                        waitpay.setEnabled(true);
                        showDialog();
                        status="3";
                        mPresenter.queryBorrowList("1",status);
                        break;
                }
            }
        });
    }

    @Override
    public void dealBorrowList(BorrowRecordData data) {
        dismissDialog();
        // A failed response is passed to showout with its message and code, so message must be
        // non-null there. A successful response with a null entry leaves both the list and the
        // empty view as they were.
        if (data.status){
            if (data.entry!=null){
                List<CreateOrderData.DataBean2> dataList=data.entry.getRecords();
                if (StringUtils.isNotEmptyList(dataList)){
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mLayoutNoData.setVisibility(View.GONE);
                    // Replaces the adapter's contents with the records of page "1"; other pages
                    // are never requested here.
                    mAdapter.setData(dataList);
                }else {
                    mRecyclerView.setVisibility(View.GONE);
                    mLayoutNoData.setVisibility(View.VISIBLE);
                }
            }
        }else {
            showout(data.message.toString(),data.responseCode);
        }
    }

    @Override
    public void dealdelete(BaseBean baseBean) {
        // A successful cancel reloads the list under the current filter, so the cancelled record's
        // new state is shown.
        if (baseBean.status){
            mPresenter.queryBorrowList("1",status);
        }else {
            showout(baseBean.message.toString(),baseBean.responseCode);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        DaggerMainComponent.builder().appComponent(component).build().inject(this);
    }

    @Override
    public void showDialog() {
        // The shared loading dialog is shown with an empty message.
        showDialog("");
    }

    @Override
    public void complete() {
        // Both the dialog and the pull-to-refresh spinner are cleared, because a query may have
        // been started by either one.
        dismissDialog();
        swiperefreshlayout.finishRefresh();
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        swiperefreshlayout.finishRefresh();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the front, with the current filter, so the list
        // is fresh after returning from another screen.
        mPresenter.queryBorrowList("1",status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The required-view lookups throw if a bound view is absent, so this binding depends on
        // the layout being in place once super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * Public entry point for cancelling a record by id; the result arrives in dealdelete.
     */
    public void cancel(String id) {
        mPresenter.cancel(id);
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_record;
    }

    @OnClick({R.id.left_image})
    public void onClick(View view) {
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
            }
        }
    }

    /**
     * Opens the screen with no extras; the first load comes from onResume with the empty (all)
     * filter.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BorrowRecordActivity.class);
        context.startActivity(intent);
    }
}
