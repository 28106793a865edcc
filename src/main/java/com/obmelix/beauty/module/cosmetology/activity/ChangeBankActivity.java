/*
 * Lists the logged-in user's bank cards and returns the card the user picks to the calling
 * activity. startActivity launches this screen for a result and passes a bankId extra, which
 * ChangeBankAdapter receives as the preselected card. initDatas loads the stored user and asks the
 * presenter for that user's cards. showBankCardList fills the adapter or handles the error codes.
 * The adapter calls selectClick through SelectListener, and the chosen card is sent back under the
 * "bankBean" key with RESULT_OK. Leaving by the back arrow sets no result, so the caller sees
 * Android's default cancelled result.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.app.Activity;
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
import com.obmelix.beauty.module.cosmetology.adapter.ChangeBankAdapter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.bank.contract.BankCardContract;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardPresenter;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.network.bean.BankCardListData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

/**
 * <p>
 * 更换银行卡
 */
public class ChangeBankActivity extends BaseRVActivity<BankCardPresenter> implements BankCardContract.View, ChangeBankAdapter.SelectListener {

    @BindView(R.id.center_text)
    TextView mTextTitle;

    @BindView(R.id.recycle_change_bank)
    RecyclerView mRecyclerView;

    /**
     * Created in configViews. showBankCardList writes into it, so it must exist before the card
     * list reply arrives.
     */
    private ChangeBankAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_bank;
    }

    @Override
    public void configViews() {

        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        mTextTitle.setText(R.string.title_change_bank);

        //默认选中的银行卡ID
        String mCheckBankId = getIntent().getStringExtra("bankId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChangeBankAdapter(this, mCheckBankId);
        mAdapter.setChangeBankListener(this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void initDatas() {
        //当前登录用户信息
        UserBean userBean = SPUtils.getUser(this);
        // Without a stored user no request is sent and no dialog is shown, so the list stays
        // empty.
        if (StringUtils.isNotEmptyObject(userBean)) {
            showDialog();
            mPresenter.findBankCard(userBean.getUserId());
        }
    }

    /**
     * Left empty: only showBankCardList and showError dismiss the loading dialog.
     */
    @Override
    public void complete() {

    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        dismissDialog();
        FunctionUtil.showError(this, msg, throwable);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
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
     * 查询银行卡列表结果
     */
    @Override
    public void showBankCardList(BankCardListData data) {
        dismissDialog();
        // A success reply replaces the adapter data. A login timeout opens the login screen, and
        // any other code shows the server message as a toast.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, data.getCode())) {
            mAdapter.setData(data.getData());
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, data.getCode())) {
            LoginActivity.startActivity(this, "3");
        } else {
            ToastUtil.getInstance().textToast(this, data.getMsg());
        }
    }

    /**
     * 选中某一张银行卡
     */
    @Override
    public void selectClick(BankCardBean data) {
        // putExtra accepts the card object only because BankCardBean is Serializable or
        // Parcelable. The caller reads it back under "bankBean" in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("bankBean", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Requires an Activity, because the result comes back through startActivityForResult.
     * requestCode lets the caller recognise the reply.
     */
    public static void startActivity(Activity context, String bankId, int requestCode) {

        Intent intent = new Intent(context, ChangeBankActivity.class);
        intent.putExtra("bankId", bankId);
        context.startActivityForResult(intent, requestCode);

    }

}
