/*
 * Lists the signed-in user's bank cards in a vertical RecyclerView and opens the add-card screen
 * from the title bar. configViews registers with EventBus and builds the list and its adapter.
 * initDatas reads the stored user id and asks BankCardPresenter for cards; the reply arrives in
 * showBankCardList, which fills the adapter or passes a failure to showout. A matching add-card
 * event refetches the list with the same userId, and onDestroy unregisters from EventBus.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.obmelix.beauty.components.event.BankCardAddEvent;
import com.obmelix.beauty.module.mine.bank.adapter.BankCardAdapter;
import com.obmelix.beauty.module.mine.bank.contract.BankCardContract;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardPresenter;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.network.bean.BankCardListData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BankCardActivity extends BaseRVActivity<BankCardPresenter> implements BankCardContract.View {
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.text_next)
    TextView mTextNext;

    /**
     * Created once in configViews, and showBankCardList hands each non-empty card list to it.
     */
    private BankCardAdapter xiaoxiAdapter;
    @BindView(R.id.ivnodata)
    ImageView ivnodata;

    /**
     * Cached so that addBankEvent can refetch without reading stored user data again. It stays
     * null when no user is saved.
     */
    private String userId;


    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // Without this registration addBankEvent never runs, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        centerText.setText("银行卡");
        mTextNext.setText(R.string.title_bank_card_add);
        // 设定纵向列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLayoutManager(layoutManager);
        // 实例化适配器并添加
        xiaoxiAdapter = new BankCardAdapter(BankCardActivity.this);
        recyclerList.setAdapter(xiaoxiAdapter);
    }

    @Override
    public void initDatas() {

        UserBean userinfoBean = SPUtils.getUser(this);
        // With no stored user, userId stays null, and that null is still sent to findBankCard.
        if (userinfoBean != null) {
            userId = userinfoBean.getUserId();
        }

        // The dialog opened here is closed by showBankCardList or showError.
        showDialog();
        mPresenter.findBankCard(userId);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }


    @Override
    public void complete() {

    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankEvent(BankCardAddEvent event) {
        // Only events whose type equals "4" trigger a reload; all other events are ignored. This
        // is the same value that onClick passes to BankCardAddActivity.
        if (StringUtils.isEquals("4", event.type)) {
            showDialog();
            mPresenter.findBankCard(userId);
        }

    }

    @Override
    public void showBankCardList(BankCardListData bankCardListData) {
        dismissDialog();
        // A failed status goes to showout with the server message and response code. A successful
        // reply with a null or empty list leaves both the adapter and the no-data image unchanged.
        if (bankCardListData.status) {
            if (bankCardListData.getData() != null) {
                List<BankCardBean> data = bankCardListData.getData();
                if (StringUtils.isNotEmptyList(data)) {
                    // onReference receives the whole list, and the no-data image is hidden only
                    // when at least one card came back.
                    xiaoxiAdapter.onReference(data);
                    ivnodata.setVisibility(View.GONE);
                }
            }
        } else {
            showout(bankCardListData.message.toString(), bankCardListData.responseCode);
        }

    }

    @OnClick({R.id.left_image, R.id.text_next})
    public void onClick(View view) {
        // ButtonUtils filters rapid repeat taps per view id before either action runs.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.text_next:
                    // This type value is the one addBankEvent checks for when an add-card event
                    // comes back.
                    BankCardAddActivity.startActivity(this, "4");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 启动当前Activity
     *
     * @param context
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BankCardActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and @OnClick handlers to its window's views.
        ButterKnife.bind(this);
    }
}
