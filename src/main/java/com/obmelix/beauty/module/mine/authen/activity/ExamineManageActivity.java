/*
 * Lists the records the presenter returns for the stored user in a vertical RecyclerView, or shows
 * an empty-state layout when there are none. initDatas reads the user from SPUtils and, only when
 * one exists, shows a dialog and asks the presenter for that user's orders. The reply arrives in
 * dealCreditOrders, or in showError on failure, and both dismiss the dialog. The back image closes
 * the screen.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.adapter.ExamineManageAdapter;
import com.obmelix.beauty.module.mine.authen.contract.ExamineManageContract;
import com.obmelix.beauty.module.mine.authen.presenter.ExamineManagePresenter;
import com.obmelix.beauty.network.bean.CreditOrder;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

/**
 * 授信管理界面
 */
public class ExamineManageActivity extends BaseRVActivity<ExamineManagePresenter>
    implements ExamineManageContract.View {
  
  @BindView(R.id.center_text)
  TextView tvTitle;
  @BindView(R.id.recycle_examine_manage)
  RecyclerView recyclerView;
  @BindView(R.id.layout_no_data)
  LinearLayout llNoData;
  
  /**
   * Created in configViews; dealCreditOrders gives it the CreditCoopVoList only when that list is
   * non-empty.
   */
  private ExamineManageAdapter adapter;
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_examine_manage;
  }
  
  @Override
  public void configViews() {
    mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
        .statusBarDarkFont(true).init();
    tvTitle.setText(R.string.title_examine_manage);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    adapter = new ExamineManageAdapter(this);
    recyclerView.setLayoutManager(manager);
    
    recyclerView.setAdapter(adapter);
  }
  
  @Override
  public void initDatas() {
    UserBean user = SPUtils.getUser(this);
    // With no stored user no request is made and no dialog is shown, so the screen keeps its
    // layout's initial visibility.
    if (StringUtils.isNotEmptyObject(user)) {
      showDialog();
      mPresenter.queryCreditOrders(user.getUserId());
    }
  }
  
  @OnClick({
      R.id.left_image
  })
  public void onClick(View v) {
    if (!ButtonUtils.isNotFastDoubleClick(v.getId())) {
      return;
    }
    switch (v.getId()) {
      case R.id.left_image:
        finish();
        break;
      default:
        break;
    }
  }
  
  @Override
  public void dealCreditOrders(CreditOrder order) {
    dismissDialog();
    // A success reply with missing data or an empty list counts as no data: the list is hidden and
    // llNoData is shown. A login-timeout code opens the login screen. Any other code shows the
    // message as a toast and leaves visibility unchanged.
    if (StringUtils.isEquals(Constant.CODE_SUCCESS, order.getCode())) {
      if (StringUtils.isNotEmptyObject(order.getData())
          && StringUtils.isNotEmptyList(order.getData().getCreditCoopVoList())) {
        recyclerView.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        adapter.setData(order.getData().getCreditCoopVoList());
      } else {
        recyclerView.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
      }
    } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, order.getCode())) {
      LoginActivity.startActivity(this, "3");
    } else {
      ToastUtil.getInstance().textToast(this, order.getMsg());
    }
  }
  
  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
  }
  
  @Override
  public void showDialog() {
    // Meets the view contract by showing the base dialog with an empty message.
    showDialog("");
  }
  
  @Override
  public void complete() {
  
  }
  
  @Override
  public void showError(String message, Throwable throwable) {
    // The dialog shown in initDatas is dismissed before the error goes to FunctionUtil.
    dismissDialog();
    FunctionUtil.showError(this, message, throwable);
  }
  
  /**
   * No extras are passed, because the user is read from SPUtils in initDatas.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, ExamineManageActivity.class);
    
    context.startActivity(intent);
  }
}
