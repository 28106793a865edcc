/*
 * Shows, for one credit id taken from the launching Intent, the photo numbers the server reports
 * for seventeen fixed photo types, grouped into three headed sections. initDatas asks the
 * presenter for the numbers, and the presenter answers through dealCreditPhotoNum. That method
 * either builds the option list and hands it to PictureOptionAdapter, shows the no-data layout,
 * opens LoginActivity, or toasts the server message. A PictureUploadEvent on the EventBus repeats
 * the same query, so the list is rebuilt whenever that event is posted; registration lasts from
 * configViews to onDestroy.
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
import com.obmelix.beauty.components.event.PictureUploadEvent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.adapter.PictureOptionAdapter;
import com.obmelix.beauty.module.mine.authen.contract.PictureUploadOptionContract;
import com.obmelix.beauty.module.mine.authen.presenter.PictureUploadOptionPresenter;
import com.obmelix.beauty.network.bean.CreditPhotoNumber;
import com.obmelix.beauty.network.bean.PictureOption;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureUploadOptionActivity extends BaseRVActivity<PictureUploadOptionPresenter>
    implements PictureUploadOptionContract.View, PictureOptionAdapter.OptionListener {

  @BindView(R.id.center_text)
  TextView tvTitle;
  @BindView(R.id.recycle_option)
  RecyclerView recyclerView;
  @BindView(R.id.layout_no_data)
  LinearLayout llNoData;

  /**
   * Created once in configViews; each later response only replaces its data through setData.
   */
  private PictureOptionAdapter adapter;
  /**
   * Credit id whose photo numbers are shown; the first query and every event-triggered refresh
   * send this same value.
   */
  private int creditId;
  private List<PictureOption> optionList = new ArrayList<>(16);

  @Override
  public int getLayoutId() {
    return R.layout.activity_picture_upload_option;
  }

  @Override
  public void configViews() {
    // Paired with the unregister in onDestroy; without this registration pictureUploadEvent is
    // never called.
    EventBus.getDefault().register(this);
    mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
        .navigationBarColor(R.color.white).init();
    tvTitle.setText(R.string.examine_picture);
    // The key must match the one written by startActivity; a launch without the extra yields 0.
    creditId = getIntent().getIntExtra("creditId", 0);
    LinearLayoutManager layout = new LinearLayoutManager(this);
    layout.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layout);
    adapter = new PictureOptionAdapter(this, creditId);
    adapter.setOptionListener(this);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void initDatas() {
    // The dialog stays up until dealCreditPhotoNum or showError dismisses it.
    showDialog();
    mPresenter.queryCreditPhotoNum(creditId);
  }

  @Override
  public void dealCreditPhotoNum(CreditPhotoNumber creditPhotoNumber) {
    // Dismissed before any branch, so the dialog also closes on the login and toast paths.
    dismissDialog();
    if (StringUtils.isEquals(Constant.CODE_SUCCESS, creditPhotoNumber.getCode())) {
      if (StringUtils.isNotEmptyObject(creditPhotoNumber.getData())) {
        // Visibility is switched both ways each time, so a response with data after an empty one
        // hides the no-data layout again.
        recyclerView.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        // Must run before setData, because initList replaces optionList with the newly built list.
        initList(creditPhotoNumber.getData());
        adapter.setData(optionList);
      } else {
        recyclerView.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
      }
    } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, creditPhotoNumber.getCode())) {
      // The current list is left as it was; only the login screen is opened.
      LoginActivity.startActivity(this, "3");
    } else {
      ToastUtil.getInstance().textToast(this, creditPhotoNumber.getMsg());
    }
  }

  @OnClick({R.id.left_image})
  public void onClick(View view) {
    // finish only runs when ButtonUtils.isNotFastDoubleClick returns true for this view's id.
    if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
      if (view.getId() == R.id.left_image) {
        finish();
      }
    }
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // Injection fills mPresenter, which initDatas and pictureUploadEvent call, so it has to happen
    // before either of them.
    DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
  }

  @Override
  public void showDialog() {
    // Delegates to the base class showDialog(String) overload.
    showDialog("");
  }

  @Override
  public void showError(String errorMsg, Throwable error) {
    // Dismissing first keeps the loading dialog from staying up after a failed query.
    dismissDialog();
    FunctionUtil.showError(this, errorMsg, error);
  }

  @Override
  public void complete() {

  }

  /**
   * Builds three PictureOption groups from fixed labels and icons, with photo codes running 1 to
   * 17 in order: codes 1 to 5 in the first group, 6 to 12 in the second and 13 to 17 in the third.
   * Each Photo takes its number from the DataBean getter with the same index as its code; for
   * example, code 9 reads getNum9(). Codes 1 to 3 get option status 1 and all the others get 0.
   */
  private void initList(CreditPhotoNumber.DataBean data) {
    // A new list on each call, so results never pile up: calling this twice still yields exactly
    // three groups.
    optionList = new ArrayList<>(16);
    PictureOption pictureOption1 = new PictureOption();
    pictureOption1.setPhotoId(R.drawable.picture_upload_data);
    pictureOption1.setName("个人资料");
    List<PictureOption.Photo> photoData = new ArrayList<>(16);
    PictureOption.Photo photo = new PictureOption.Photo();
    photo.setOptionStatus(1);
    photo.setPhotoName("手术医美项目单");
    photo.setPhotoCode(1);
    photo.setPhotoNum(data.getNum1());
    photoData.add(photo);
    // A new Photo object before each entry; reusing one object would make every entry in the list
    // the same item.
    photo = new PictureOption.Photo();
    photo.setOptionStatus(1);
    photo.setPhotoName("手持身份证照片");
    photo.setPhotoCode(2);
    photo.setPhotoNum(data.getNum2());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(1);
    photo.setPhotoName("术后照片");
    photo.setPhotoCode(3);
    photo.setPhotoNum(data.getNum3());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("外卖APP收货地址");
    photo.setPhotoCode(4);
    photo.setPhotoNum(data.getNum4());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("其他收入账单");
    photo.setPhotoCode(5);
    photo.setPhotoNum(data.getNum5());
    photoData.add(photo);
    pictureOption1.setList(photoData);
    optionList.add(pictureOption1);
    PictureOption pictureOption2 = new PictureOption();
    pictureOption2.setPhotoId(R.drawable.picture_upload_zfb);
    pictureOption2.setName("支付宝");
    // Reassigned rather than cleared, because pictureOption1 still holds the previous list.
    photoData = new ArrayList<>(16);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("支付宝账单");
    photo.setPhotoCode(6);
    photo.setPhotoNum(data.getNum6());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("月账单走势图");
    photo.setPhotoCode(7);
    photo.setPhotoNum(data.getNum7());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("支付宝个人主页");
    photo.setPhotoCode(8);
    photo.setPhotoNum(data.getNum8());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("花呗/借呗");
    photo.setPhotoCode(9);
    photo.setPhotoNum(data.getNum9());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("逾期后守约");
    photo.setPhotoCode(10);
    photo.setPhotoNum(data.getNum10());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("授权管理");
    photo.setPhotoCode(11);
    photo.setPhotoNum(data.getNum11());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("收货地址");
    photo.setPhotoCode(12);
    photo.setPhotoNum(data.getNum12());
    photoData.add(photo);
    pictureOption2.setList(photoData);
    optionList.add(pictureOption2);
    PictureOption pictureOption3 = new PictureOption();
    pictureOption3.setPhotoId(R.drawable.picture_upload_wx);
    pictureOption3.setName("微信");
    photoData = new ArrayList<>(16);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("微信账单");
    photo.setPhotoCode(13);
    photo.setPhotoNum(data.getNum13());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("月账单走势图");
    photo.setPhotoCode(14);
    photo.setPhotoNum(data.getNum14());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("父母微信主页");
    photo.setPhotoCode(15);
    photo.setPhotoNum(data.getNum15());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("工作群");
    photo.setPhotoCode(16);
    photo.setPhotoNum(data.getNum16());
    photoData.add(photo);
    photo = new PictureOption.Photo();
    photo.setOptionStatus(0);
    photo.setPhotoName("父母聊天记录");
    photo.setPhotoCode(17);
    photo.setPhotoNum(data.getNum17());
    photoData.add(photo);
    pictureOption3.setList(photoData);
    optionList.add(pictureOption3);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering stops EventBus from calling pictureUploadEvent on a destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread because it shows a dialog. The response goes through
   * dealCreditPhotoNum and rebuilds the whole list with the current numbers.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void pictureUploadEvent(PictureUploadEvent event) {
    showDialog();
    mPresenter.queryCreditPhotoNum(creditId);
  }

  @Override
  public void onOptionClick(String optionName, int photoCode) {

  }

  /**
   * Writes the "creditId" extra that configViews reads back.
   */
  public static void startActivity(Context context, int creditId) {
    Intent intent = new Intent(context, PictureUploadOptionActivity.class);
    intent.putExtra("creditId", creditId);
    context.startActivity(intent);
  }
}
