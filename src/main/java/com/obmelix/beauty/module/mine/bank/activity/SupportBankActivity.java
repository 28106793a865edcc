/*
 * Shows the banks returned by the presenter's querySupportBank call in a vertical list, with a
 * back button that closes the screen. initDatas attaches a SupportBankAdapter to the RecyclerView,
 * shows a loading dialog and starts the query on mPresenter, which must already have been injected
 * through setupActivityComponent. The answer comes back through dealSupportBankResult, which
 * passes the bank list to the adapter. The dialog is closed again by complete or by showError,
 * whichever the presenter calls.
 */
package com.obmelix.beauty.module.mine.bank.activity;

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
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.mine.bank.adapter.SupportBankAdapter;
import com.obmelix.beauty.module.mine.bank.contract.BankCardAddContract;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardAddPresenter;
import com.obmelix.beauty.network.bean.BankCardDefaultData;
import com.obmelix.beauty.network.bean.BankNameData;
import com.obmelix.beauty.network.bean.BindBankData;
import com.obmelix.beauty.network.bean.SupportBankData;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;

import java.util.List;

public class SupportBankActivity extends BaseRVActivity<BankCardAddPresenter> implements BankCardAddContract.View {

    @BindView(R.id.recycle_view_bank)
    RecyclerView recyclerView;
    @BindView(R.id.center_text)
    TextView mTextTitle;
    private SupportBankAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_support_bank;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // The title is set in code, so the shared title bar layout can be reused with a different
        // text on each screen.
        mTextTitle.setText("支持银行");
    }

    @Override
    public void initDatas() {
        // The adapter is attached before the query starts, so dealSupportBankResult always finds a
        // non-null adapter to fill.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SupportBankAdapter(this);
        recyclerView.setAdapter(adapter);
        // The dialog opens before the request so it covers the whole wait; complete and showError
        // are the only places in this class that close it.
        showDialog();
        mPresenter.querySupportBank();
    }

    @OnClick({R.id.left_image})
    public void onClick(View view) {
        // Taps that ButtonUtils.isNotFastDoubleClick rejects for this view id are dropped before
        // any action runs.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.left_image) {
            finish();
        }
    }

    /**
     * Starts this screen with a plain explicit intent that carries no extras, so the screen needs
     * no input from its caller.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SupportBankActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the shared AppComponent and injects this activity, which fills
        // the mPresenter used in initDatas.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showDialog() {
        // The no-argument form passes an empty message to the base showDialog.
        showDialog("");
    }

    @Override
    public void showError(String tag, Throwable t) {
        // The dialog is dismissed first, so a failed request does not leave the loading indicator
        // on screen behind the error.
        dismissDialog();
        FunctionUtil.showError(this, tag, t);
    }

    @Override
    public void dealSupportBankResult(SupportBankData result) {
        // If getData returns null, setList keeps the previous rows and only refreshes. An empty
        // list clears the screen.
        List<SupportBankData.DataBean> supportBanks = result.getData();

        adapter.setList(supportBanks);

    }

    @Override
    public void dealBankInfo(BankNameData result) {

    }

    @Override
    public void dealbankimgresult(BankCardDefaultData result) {

    }

    @Override
    public void dealValidateCode(BaseBean baseBean) {

    }

    @Override
    public void dealCardBindResult(BindBankData baseBean) {

    }

    @Override
    public void dealUserStatic(UserData userData) {

    }
}
