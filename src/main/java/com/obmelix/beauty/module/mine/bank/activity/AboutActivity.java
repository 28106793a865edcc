/*
 * Shows a bank-card screen that asks AboutPresenter for data with a fixed argument and shows the
 * first product name from the reply in a toast. initDatas opens a loading dialog before the
 * request. Both presenter callbacks, showBankCardList and showError, close that dialog before they
 * show anything.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.mine.bank.contract.AboutContract;
import com.obmelix.beauty.module.mine.bank.presenter.AboutPresenter;
import com.obmelix.beauty.network.bean.TestBean;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.ToastUtil;

public class AboutActivity extends BaseRVActivity<AboutPresenter> implements AboutContract.View {
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.text_next)
    TextView mTextNext;

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        centerText.setText("银行卡");
        mTextNext.setText(R.string.title_bank_card_add);
    }

    @Override
    public void initDatas() {
        showDialog();
        // The argument is a fixed string, and the reply comes back through showBankCardList or
        // showError.
        mPresenter.getdata("11");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter through the main Dagger component, and mPresenter must be set
        // before initDatas uses it.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }


    @Override
    public void complete() {

    }

    @Override
    public void showBankCardList(TestBean testBean) {
        dismissDialog();
        // Reads the name of the first product in the nested reply, so the reply must hold at least
        // one product for get(0) to succeed.
        ToastUtil.getInstance().textToast(this, "aaa" + testBean.getData().getProduct().getData().get(0).getProduct_name());


    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void showDialog() {
        // Passes an empty message to the base class overload.
        showDialog("");
    }

    public static void startActivity(Context context) {
        // Starts this screen with a plain Intent and no extras.
        context.startActivity(new Intent(context, AboutActivity.class));
    }


    @Override
    public int getLayoutId() {
        // Uses the same layout as BankCardActivity, which is why the same view ids bind here.
        return R.layout.activity_bank_card;
    }
}
