/*
 * Shows the list of agreement documents for one order. initDatas reads orderId from the intent
 * once. onResume then queries the presenter every time the screen comes to the front, so returning
 * from another screen reloads the list. dealOrderAgreementList writes the document count into the
 * header and passes the documents to ContractAdapter, or handles the error codes. Each query shows
 * a loading dialog, which dealOrderAgreementList and showError dismiss.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.adapter.ContractAdapter;
import com.obmelix.beauty.module.cosmetology.contract.ContractListContract;
import com.obmelix.beauty.module.cosmetology.presenter.ContractListPresenter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.OrderAgreement;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

/**
 * <p>
 * 合同-文件列表
 */
public class ContractListActivity extends BaseRVActivity<ContractListPresenter> implements ContractListContract.View {

    @BindView(R.id.center_text)
    TextView tvTitle;

    @BindView(R.id.tv_agreement_number)
    TextView tvAgreementNumber;

    @BindView(R.id.recycle_contract)
    RecyclerView recyclerView;

    private ContractAdapter adapter;
    /**
     * Set once in initDatas and reused by every onResume query.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_list;
    }

    @Override
    public void configViews() {

        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        tvTitle.setText(R.string.title_contract_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ContractAdapter(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initDatas() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dialog and a request on every resume. No check stops a second query while one is still
        // pending.
        showDialog();
        mPresenter.queryOrderAgreementList(orderId);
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

    @Override
    public void dealOrderAgreementList(OrderAgreement orderAgreement) {
        dismissDialog();
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, orderAgreement.getCode())) {
            // An empty or missing list leaves the previous header text and adapter data as they
            // were. With 3 documents the header reads "*请阅读并签署以下3个担保协议".
            if (StringUtils.isNotEmptyList(orderAgreement.getData())) {
                tvAgreementNumber.setText("*请阅读并签署以下" + orderAgreement.getData().size() + "个担保协议");
                adapter.setData(orderAgreement.getData());
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, orderAgreement.getCode())) {
            // A login timeout opens the login screen without finishing this one.
            LoginActivity.startActivity(this, "3");
        } else {
            // Any other code shows the server message as a toast.
            ToastUtil.getInstance().textToast(this, orderAgreement.getMsg());
        }
    }

    /**
     * Left empty, so the dialog closes only in dealOrderAgreementList or showError.
     */
    @Override
    public void complete() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        dismissDialog();
        FunctionUtil.showError(this, msg, throwable);
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    /**
     * orderId is the only extra, and every agreement query depends on it.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

}
