/*
 * Shows an order's repayment plan as a list loaded through RepaylistPresenter, and can show an
 * early or on-time repayment fragment over it. initDatas reads the order from the "bean" extra
 * and, if a user is stored, asks the presenter for the plan. The presenter answers through
 * dealRepaylist, showError and complete. dealRepaylist marks the first period in state 1 as
 * current and hides the early repayment button when the last period is in state 1. A back stack
 * listener switches between the plan and the repayment container depending on whether any fragment
 * entry is on the back stack.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.obmelix.beauty.module.cosmetology.adapter.RepaylistAdapter;
import com.obmelix.beauty.module.cosmetology.contract.RepaylistContract;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentAdvanceFragment;
import com.obmelix.beauty.module.cosmetology.fragment.RepaymentOnTimeFragment;
import com.obmelix.beauty.module.cosmetology.presenter.RepaylistPresenter;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.network.bean.RepaylistInfo;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

//还款计划
public class RepaylistActivity extends BaseRVActivity<RepaylistPresenter> implements RepaylistContract.View {
  @BindView(R.id.swiperefreshlayout)
  SmartRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.ryorder)
  RecyclerView ryorders;
  @BindView(R.id.left_image)
  ImageView leftImage;
  @BindView(R.id.center_text)
  TextView centerText;
  @BindView(R.id.llorder) LinearLayout llorder;
  @BindView(R.id.payahead) Button payaheads;
  /**
   * Set in initDatas; its order code is used for both the plan request and the repayment
   * fragments.
   */
  private OrderMessageBean info;
  private String orderid;
  int operation;

  /**
   * Stores the order under "bean", the key initDatas reads back.
   */
  public static void startActivity(Context context, OrderMessageBean bean) {
    Intent intent = new Intent(context, RepaylistActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("bean", bean);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }
  @Override
  public int getLayoutId() {
    return R.layout.activity_repaylist;
  }

  @Override
  public void configViews() {
    mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init();
    centerText.setText("账单记录");
    // The repayment views open over the plan (layout_repay_view); back returns to the plan.
    getSupportFragmentManager().addOnBackStackChangedListener(() -> {
      // A count of zero means no repayment fragment is stacked. For example, pressing back from a
      // single fragment drops the count from 1 to 0 and shows the plan again.
      boolean plan = getSupportFragmentManager().getBackStackEntryCount() == 0;
      llorder.setVisibility(plan ? View.VISIBLE : View.GONE);
      findViewById(R.id.layout_repay_view).setVisibility(plan ? View.GONE : View.VISIBLE);
    });
    // This button opens the early repayment view.
    payaheads.setOnClickListener(v -> showRepayment(true));
  }

  /**
   * Shows the order's early repayment view, or its on-time view (the periods due now), which a
   * tap on a period of the plan opens.
   */
  public void showRepayment(boolean advance) {
    String code = info.getOrderCode();
    // replace keeps a single repayment fragment in the container, and addToBackStack lets back
    // return to the plan. This needs info, which is set in initDatas.
    getSupportFragmentManager().beginTransaction().replace(R.id.layout_repay_view, advance
            ? RepaymentAdvanceFragment.newInstance(code) : RepaymentOnTimeFragment.newInstance(code))
        .addToBackStack(null).commit();
  }

  @Override
  public void initDatas() {
    UserBean user = SPUtils.getUser(this);
    info = (OrderMessageBean) getIntent().getExtras().getSerializable("bean");
    ryorders.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    mSwipeRefreshLayout.setEnableLoadMore(false);
    // With no stored user nothing is requested and no dialog opens, so the list stays empty.
    if (user != null) {
      // The loading dialog is closed by complete or showError.
      showDialog();
      mPresenter.getRepaylist(info.getOrderCode(), user.getId());
    }
  }
  @OnClick({R.id.left_image}) public void onClick(View view) {
    if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
      switch (view.getId()) {
        case R.id.left_image:
          finish();
          break;
      }
    }
  }
  @Override public void dealRepaylist(RepaylistInfo info) {
    if (info.status) {
      List<RepaylistInfo.DataBean.RecordsBean> list = info.entry.getRecords();
      for (int i = 0; i < list.size(); i++) {
        // isfirsr lets only the first state-1 period get isnow; for example, states [2,1,1] flag
        // index 1 only. It is a field, so it stays set for later responses on the same activity.
        if (list.get(i).getState() == 1 && !isfirsr) {
          list.get(i).isnow = true;
          isfirsr = true;
        }
      }
      // An empty list keeps the button. A plan whose last period is state 1, such as [2,2,1],
      // hides it.
      if (!list.isEmpty() && list.get(list.size() - 1).getState() == 1) {
        payaheads.setVisibility(View.GONE);
      }
      // A new adapter is created for each response and replaces the previous list.
      RepaylistAdapter repaylistAdapter = new RepaylistAdapter(this, list);
      ryorders.setAdapter(repaylistAdapter);
    } else {
      showout(info.message.toString(), info.responseCode);
    }
  }

  @Override public void showDialog() {
    showDialog("");
  }

  public boolean isfirsr;

  @Override public void complete() {
    dismissDialog();
  }

  /**
   * Closes the loading dialog before reporting, so the dialog does not stay open after a failed
   * request.
   */
  @Override public void showError(String message, Throwable e) {
    dismissDialog();
    FunctionUtil.showError(this, message, e);
  }

  @Override protected void setupActivityComponent(AppComponent appComponent) {
    // Supplies mPresenter through RepaylistActivity_MembersInjector; initDatas calls the
    // presenter.
    DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
}
