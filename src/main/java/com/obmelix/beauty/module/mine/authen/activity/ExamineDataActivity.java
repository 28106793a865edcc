/*
 * Shows two entries for one creditId, answering questions and uploading pictures, each with a
 * status text. initDatas takes creditId from the intent. Every onResume shows a dialog and asks
 * the presenter for that record's progress, and dealCreditWriteInfo stores the returned flags and
 * sets both status texts. The question entry opens RiskAssessmentActivity only while isWriteEnd is
 * 0, while the picture entry opens PictureUploadOptionActivity whenever it is tapped.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.contract.ExamineDataContract;
import com.obmelix.beauty.module.mine.authen.presenter.ExamineDataPresenter;
import com.obmelix.beauty.network.bean.CreditWriteInfo;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

/**
 * 授信资料的填写
 */
public class ExamineDataActivity extends BaseRVActivity<ExamineDataPresenter>
    implements ExamineDataContract.View {
  
  @BindView(R.id.center_text)
  TextView tvTitle;
  @BindView(R.id.tv_examine_question)
  TextView tvQuestion;
  @BindView(R.id.tv_examine_picture)
  TextView tvPicture;
  
  /**
   * Defaults to 0 when the intent has no "creditId" extra; the presenter query in onResume is
   * still made with that value.
   */
  private int creditId;
  
  /**
   * Stays 0 until a successful reply with data arrives, so the question entry can be opened before
   * the first reply.
   */
  private int isWriteEnd;
  
  private int isPhotoUp;
  
  private int writePage = 1;
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_examine_data;
  }
  
  @Override
  public void configViews() {
    mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
        .statusBarDarkFont(true).init();
    tvTitle.setText(R.string.title_examine_manage);
  }
  
  @Override
  public void initDatas() {
    creditId = getIntent().getIntExtra("creditId", 0);
  }
  
  @OnClick({
      R.id.left_image, R.id.ll_examine_question, R.id.ll_examine_picture
  })
  public void onClick(View v) {
    if (!ButtonUtils.isNotFastDoubleClick(v.getId())) {
      return;
    }
    switch (v.getId()) {
      case R.id.left_image:
        finish();
        break;
      case R.id.ll_examine_question://跳入到问题回答界面
        // Any non-zero isWriteEnd from the server makes this tap do nothing, with no message
        // shown.
        if (isWriteEnd == 0) {
          RiskAssessmentActivity.startActivity(this, 1, creditId);
        }
        break;
      case R.id.ll_examine_picture://跳入到图片上传界面
        PictureUploadOptionActivity.startActivity(this, creditId);
        break;
      default:
        break;
    }
  }
  
  @Override
  public void dealCreditWriteInfo(CreditWriteInfo info) {
    dismissDialog();
    // There are three outcomes. A success code updates the flags and texts, but only when data is
    // present. The login-timeout code opens the login screen. Any other code shows the server
    // message as a toast. Example: isWriteEnd 1 with isPhotoUp 0 shows the input-done text for
    // questions and clears the picture text.
    if (StringUtils.isEquals(Constant.CODE_SUCCESS, info.getCode())) {
      if (StringUtils.isNotEmptyObject(info.getData())) {
        isWriteEnd = info.getData().getIsWriteEnd();
        isPhotoUp = info.getData().getIsPhotoUp();
        writePage = info.getData().getWritePage();
        if (isWriteEnd == 0) {
          tvQuestion.setText("");
        } else {
          tvQuestion.setText(R.string.common_ok_input);
          
        }
        if (isPhotoUp == 0) {
          tvPicture.setText("");
        } else {
          tvPicture.setText(R.string.common_uploaded);
        }
      }
    } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, info.getCode())) {
      LoginActivity.startActivity(this, "3");
    } else {
      ToastUtil.getInstance().textToast(this, info.getMsg());
    }
  }
  
  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
  }
  
  @Override
  public void showDialog() {
    showDialog("");
  }
  
  @Override
  protected void onResume() {
    // Querying here instead of once in initDatas refreshes both statuses each time the user comes
    // back from the question or picture screens.
    super.onResume();
    showDialog();
    mPresenter.queryCreditWriteInfo(creditId);
  }
  
  @Override
  public void complete() {
  
  }
  
  @Override
  public void showError(String message, Throwable throwable) {
    // The dialog opened in onResume is dismissed before the error is reported, so a failed query
    // does not leave it on screen.
    dismissDialog();
    FunctionUtil.showError(this, message, throwable);
  }
  
  /**
   * creditId is the only extra; initDatas reads it back with the same key.
   */
  public static void startActivity(Context context, int creditId) {
    Intent intent = new Intent(context, ExamineDataActivity.class);
    intent.putExtra("creditId", creditId);
    context.startActivity(intent);
  }
}
