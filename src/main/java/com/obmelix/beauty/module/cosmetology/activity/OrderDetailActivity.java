/*
 * Shows one order's details from a serialized bean in the launching intent: merchant and goods
 * images, total price, order code, installment plan, a barcode of the order code, and a block that
 * depends on the order state. The state code picks the status text, the time label and date, and,
 * for the usable state, the remaining validity time. All clicks go through one debounced handler.
 * Back finishes. The bill action opens BillDetailActivity with the amount and creation date. The
 * agreement row fetches a contract from one of two endpoints and opens it as a PDF or a web page.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.components.view.projectsort.PdfView;
import com.obmelix.beauty.network.bean.AgreementBean;
import com.obmelix.beauty.network.bean.AgreementInfo;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.DeviceUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailActivity extends BaseActivity {

  @BindView(R.id.tv_project_name)
  TextView tvProjectName;
  @BindView(R.id.price)
  TextView price;
  @BindView(R.id.ordersn)
  TextView ordersn;
  @BindView(R.id.paytype)
  TextView paytype;
  @BindView(R.id.ordertime)
  TextView ordertime;

  /**
   * initDatas fills this from the "bean" extra, and the click handlers read it again, so clicks
   * depend on initDatas having run.
   */
  CreateOrderData.DataBean2 bean;
  @BindView(R.id.iv_class)
  ImageView ivClass;
  @BindView(R.id.tittle_class)
  TextView tittleClass;
  @BindView(R.id.iv_class2)
  ImageView ivClass2;
  @BindView(R.id.center_text)
  TextView centerText;
  @BindView(R.id.imgcode)
  ImageView imgcode;
  @BindView(R.id.lefttime)
  TextView lefttime;
  @BindView(R.id.rlma)
  RelativeLayout rlma;
  @BindView(R.id.status)
  TextView status;
  @BindView(R.id.text_next) TextView textnext;
  @BindView(R.id.timetype) TextView timetype;
  @BindView(R.id.llorder)
  LinearLayout llorder;

  /**
   * Puts no extras on the intent, while initDatas reads a "bean" extra from it.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_orderdetail;
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  public void configViews() {
    mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init();
    centerText.setText("订单详情");

  }

  @Override
  public void initDatas() {
    // Throws if the intent carries no extras or the "bean" extra is missing.
    bean = (CreateOrderData.DataBean2) getIntent().getExtras().getSerializable("bean");

    GlideUtil.getInstance().loadImage(this, ivClass, bean.getMerchantsLogo());
    GlideUtil.getInstance().loadImage(this, ivClass2, bean.getGoodsImg());
    tittleClass.setText(bean.getMerchantsName());
    tvProjectName.setText(bean.getGoodsName());
    price.setText("总计:￥" + bean.getOrderMoney());
    ordersn.setText(bean.getOrderCode());
    // For example, a term of 12 shows the package name followed by "  分12期".
    paytype.setText(bean.getPackageName() + "  分" + bean.getTerm() + "期");

    // Starts hidden; of all the states, only state 2 makes this block visible.
    rlma.setVisibility(View.GONE);
    //2可使用 3已使用 1待付款 4已逾期 5已失效 6已完成
    if (Integer.parseInt(bean.getState() + "") == 2) {
      //剩余时间
      String dateStr = bean.getExpireDate().toString();
      // The expiry text must match this pattern exactly. A parse failure is only logged, which
      // leaves lefttime unchanged while the status and block below are still set.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      try {
        Date date = sdf.parse(dateStr);
        // l is milliseconds until expiry, 0 once it has passed. For example, 26h30m left gives
        // l = 95,400,000, hour = 26, min = 30, so the text shows 26小时30分 with whole days
        // counted as hours.
        long l = Math.max(date.getTime() - new Date().getTime(), 0);
        long hour = l / (60 * 60 * 1000);
        long min = ((l / (60 * 1000)) - hour * 60);
        // With under an hour left only minutes are shown; for example, 45 minutes left gives
        // 有效期剩余：45分，请尽快使用.
        if (hour > 0) {
          lefttime.setText("有效期剩余：" + hour + "小时" + min + "分，请尽快使用");
        } else {
          lefttime.setText("有效期剩余：" + min + "分，请尽快使用");
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }

      status.setText("可使用");
      rlma.setVisibility(View.VISIBLE);
      if (bean.getCreateDate() != null) {
        ordertime.setText(bean.getCreateDate());
      }

    } else if (Integer.parseInt(bean.getState() + "") == 3) {
      status.setText("已使用");
      // The used state is the only one that reveals the bill action.
      textnext.setVisibility(View.VISIBLE);
      timetype.setText("使用时间");
      if (bean.getVerificationDate() != null) {
        ordertime.setText(bean.getVerificationDate().toString());
      }
    } else if (Integer.parseInt(bean.getState() + "") == 1) {
      status.setText("待付款");
      if (bean.getCreateDate() != null) {
        ordertime.setText(bean.getCreateDate());
      }

    } else if (Integer.parseInt(bean.getState() + "") == 4) {
      status.setText("已逾期");
    } else if (Integer.parseInt(bean.getState() + "") == 5) {
      status.setText("已失效");
      if (bean.getExpireDate() != null) {
        ordertime.setText(bean.getExpireDate().toString());
      }
      timetype.setText("失效时间");
    } else if (Integer.parseInt(bean.getState() + "") == 6) {
      status.setText("已完成");
    }
    // The barcode is built for every state from the order code.
    Bitmap bitmap = MyUtils.createBarcode(this, bean.getOrderCode());
    imgcode.setImageBitmap(bitmap);
  }

  @Override
  public void attachView() {

  }

  @OnClick({R.id.left_image, R.id.text_next, R.id.rlagreement})
  public void onClick(View view) {
    // Debounced per view id, so a quick second tap on the same view is ignored.
    if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
      switch (view.getId()) {
        case R.id.left_image:
          finish();
          break;
        case R.id.text_next:
          //消费账单
          OrderMessageBean orderMessageBean = new OrderMessageBean();
          orderMessageBean.setSpendMoney(bean.getOrderMoney());
          orderMessageBean.setOrderCreatDate(bean.getCreateDate());
          BillDetailActivity.startActivity(this, orderMessageBean);

          break;
        case R.id.rlagreement:
          // Usable or expired orders use the general contract endpoint with this order's code in
          // the URL. Other states call the order-specific endpoint with 2 as its first argument.
          if (Integer.parseInt(bean.getState() + "") == 2 || Integer.parseInt(bean.getState() + "") == 5) {
            getorderAgreement();
          } else {
            getorderAgreement(2, bean.getOrderCode());
          }

          break;
      }
    }

  }

  void getorderAgreement(int state, String orderCode) {
    // The request runs on the io scheduler and its results arrive on the main thread, so onNext
    // and onError can update views and start activities.
    Api.getInstance().orderagreement(state, orderCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AgreementInfo>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        FunctionUtil.showError(OrderDetailActivity.this, "医疗美容服务合同", e);
      }

      @Override
      public void onNext(AgreementInfo bean) {
        if (bean.status) {
          // Any entry containing ".pdf" anywhere opens the PDF viewer; any other entry loads as a
          // web page.
          if (bean.entry.contains(".pdf")) {
            PdfView.startActivity(OrderDetailActivity.this, bean.entry, "医疗美容服务合同");
          } else {
            MyWebView.startActivity(OrderDetailActivity.this, bean.entry, "医疗美容服务合同");
          }
        } else {
          // A false status shows the server message and response code through showout.
          showout(bean.message.toString(), bean.responseCode);
        }
      }
    });
  }

  void getorderAgreement() {
    Api.getInstance().agreement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AgreementBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        FunctionUtil.showError(OrderDetailActivity.this, "医疗美容服务合同", e);
      }

      @Override
      public void onNext(AgreementBean bean) {
        if (bean.status) {
          UserBean user = SPUtils.getUser(BaseApplication.getInstance());
          // With no stored user the token parameter is sent empty, giving "&token=&orderCode=...".
          String token = "";
          if (user != null) {
            token = user.getToken();
          }
          // OrderDetailActivity.this.bean is needed because the callback parameter named bean
          // hides the activity's order field.
          String url = bean.entry.getServiceContract() + "?appId=" + DeviceUtil.getAppPkgName() +
                  "&clientType=ANDROID&platformRole=CONSUMER&appVersion=" + DeviceUtil.getVersionName()
                  + "&deviceNumber=" + DeviceUtil.getDeviceId() + "&token=" + token + "&orderCode=" + OrderDetailActivity.this.bean.getOrderCode();
          MyWebView.startActivity(OrderDetailActivity.this, url, "医疗美容服务合同");
        } else {
          showout(bean.message.toString(), bean.responseCode);
        }
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields and the onClick handlers through OrderDetailActivity_ViewBinding.
    ButterKnife.bind(this);
  }
}
