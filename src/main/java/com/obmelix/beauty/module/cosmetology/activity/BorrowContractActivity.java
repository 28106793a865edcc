/*
 * Shows the links to the documents of one loan contract and opens each one on tap. startActivity
 * packs an OrderData.LonContract into the Intent under the key "contract", and initDatas reads it
 * back into contractList. Each document row in onClick takes one URL from contractList. A
 * non-empty URL is opened in MyWebView with a fixed title; an empty one shows a please-wait toast.
 * contractList must have been set by initDatas before any document row is tapped, since every
 * document case reads from it.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.network.bean.OrderData;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

public class BorrowContractActivity extends BaseActivity {

    @BindView(R.id.center_text)
    TextView tvTitle;
    /**
     * Set only in initDatas from the Intent extra; onClick reads each document URL from it.
     */
    private OrderData.LonContract contractList;

    @Override
    public void configViews() {
        // White status and navigation bars with dark status icons, so the system icons stay
        // readable on the white background.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        tvTitle.setText(R.string.title_borrow_contract);
    }

    @Override
    public void initDatas() {
        // The key "contract" must match the one used in startActivity; a different key would leave
        // this field null.
        contractList = (OrderData.LonContract) getIntent().getSerializableExtra("contract");
    }

    @OnClick({R.id.left_image, R.id.tv_contract_transfer, R.id.tv_contract_person_auth, R.id.tv_contract_person_borrow, R.id.tv_contract_guarantee_apply, R.id.tv_contract_collection_account})
    public void onClick(View view) {
        // A tap is acted on only when ButtonUtils.isNotFastDoubleClick accepts this view id;
        // otherwise the whole switch is skipped.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.tv_contract_person_borrow:
                    // The document cases share one pattern: open the URL with its document title
                    // when it is non-empty, or show a toast saying the contract is still being
                    // generated when it is empty.
                    if (StringUtils.isNotEmpty(contractList.getLoContract()))
                        MyWebView.startActivity(this, contractList.getLoContract(), "《个人借款合同》");
                    else ToastUtil.getInstance().textToast(this, "合同生成中，请耐心等待");
                    break;
                case R.id.tv_contract_transfer:
                    if (StringUtils.isNotEmpty(contractList.getTfContract()))
                        MyWebView.startActivity(this, contractList.getTfContract(), "《债权转让通知书》");
                    else ToastUtil.getInstance().textToast(this, "合同生成中，请耐心等待");
                    break;
                case R.id.tv_contract_person_auth:
                    if (StringUtils.isNotEmpty(contractList.getAuthorizationCredit()))
                        MyWebView.startActivity(this, contractList.getAuthorizationCredit(), "《个人征信客户授权书》");
                    else ToastUtil.getInstance().textToast(this, "合同生成中，请耐心等待");
                    break;
                case R.id.tv_contract_guarantee_apply:
                    if (StringUtils.isNotEmpty(contractList.getApplicationGuarantee()))
                        MyWebView.startActivity(this, contractList.getApplicationGuarantee(), "《委托担保申请》");
                    else ToastUtil.getInstance().textToast(this, "合同生成中，请耐心等待");
                    break;
                case R.id.tv_contract_collection_account:
                    if (StringUtils.isNotEmpty(contractList.getRcContract()))
                        MyWebView.startActivity(this, contractList.getRcContract(), "《收款账户确认函》");
                    else ToastUtil.getInstance().textToast(this, "合同生成中，请耐心等待");
                    break;
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        // Builds the Dagger component on top of the app component and injects this activity.
        DaggerMainComponent.builder().appComponent(component).build().inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_contract;
    }

    /**
     * Passing the contract as an Intent extra lets it be read back with getSerializableExtra in
     * initDatas under the same key.
     */
    public static void startActivity(Context context, OrderData.LonContract contract) {
        Intent intent = new Intent(context, BorrowContractActivity.class);
        intent.putExtra("contract", contract);
        context.startActivity(intent);
    }
}
