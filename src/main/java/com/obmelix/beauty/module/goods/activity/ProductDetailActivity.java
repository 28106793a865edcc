/*
 * Shows one product's detail page and gates buying it behind the user's verification state. The
 * page is filled either from the beans passed in the launch intent or, for order entries, from a
 * server description fetched by the presenter. The buy button and several EventBus events re-query
 * the auth status. The answer either opens the order screen or one of the verification screens,
 * and a camera scan feeds a QR result back into the same status check. The injected presenter
 * reports results through the deal* callbacks, each of which updates the views or starts the next
 * step.
 */
package com.obmelix.beauty.module.goods.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.CertifiedEvent;
import com.obmelix.beauty.components.event.LoginEvent;
import com.obmelix.beauty.components.event.ScanEvent;
import com.obmelix.beauty.components.view.dialog.CommonDialog;
import com.obmelix.beauty.module.cosmetology.activity.ScanActivity;
import com.obmelix.beauty.module.goods.contract.ProductDetailContract;
import com.obmelix.beauty.module.goods.presenter.ProductDetailPresenter;
import com.obmelix.beauty.module.mine.authen.activity.BaseMessageActivity;
import com.obmelix.beauty.module.mine.authen.activity.IdCardAuthActivity;
import com.obmelix.beauty.module.mine.authen.activity.UrgentContactActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;
import com.obmelix.beauty.network.bean.GoodDetail;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.network.bean.ProductData;
import com.obmelix.beauty.network.bean.SpecListData;
import com.obmelix.beauty.network.bean.TestBean;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserLockBean;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailActivity extends BaseRVActivity<ProductDetailPresenter> implements ProductDetailContract.View {
    private List<TestBean.DataBeanX.ProductBean> dataNew = new ArrayList<>();
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.llback)
    ImageView llback;
    @BindView(R.id.ivsoucang)
    ImageView ivsoucang;
    @BindView(R.id.shoucang)
    LinearLayout shoucang;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    @BindView(R.id.gobuy)
    TextView gobuy;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    int placeholderValue;
    @BindView(R.id.i1)
    ImageView detailImage1;
    @BindView(R.id.i2)
    ImageView detailImage2;
    @BindView(R.id.i3)
    ImageView detailImage3;
    @BindView(R.id.i4)
    ImageView detailImage4;
    @BindView(R.id.i5)
    ImageView detailImage5;
    /**
     * Packs both beans into the extras as Serializable under "bean" and "hosBean", the keys
     * initDatas reads back. The product bean must not be null because initDatas dereferences it
     * unconditionally, and the hospital bean is read whenever the product is not an order entry.
     */
    public static void startActivity(Context context, HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean bean, HosDetailInfo.HosBean hosBean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("hosBean", hosBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private String id;
    private HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean bean;

    /**
     * Builds the Dagger component and injects this activity, which is how mPresenter gets set
     * before any presenter call below.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_productdetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects every @BindView field to its view, so none of the bound fields may be used
        // before this line.
        ButterKnife.bind(this);
    }

    @Override
    public void configViews() {
        // Subscribes this activity to the login, certification and scan events handled by the
        // @Subscribe methods further down.
        EventBus.getDefault().register(this);
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // The type list scrolls horizontally and is not reversed.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @BindView(R.id.img2)
    ImageView img2s;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.price)
    TextView pricesp;
    @BindView(R.id.proname)
    TextView proname;
    @BindView(R.id.tvleft)
    TextView tvleft;
    @BindView(R.id.img_pro)
    ImageView imgpro;
    @BindView(R.id.rv_type)
    RecyclerView mRecyclerView;
    @BindView(R.id.web)
    WebView webView;
    private HosDetailInfo.HosBean hosbean;

    @Override
    public void initDatas() {
        // Both extras are read from getIntent().getExtras(), so launching without any extras fails
        // here. The startActivity helper above always supplies them.
        bean = (HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean) getIntent().getExtras().getSerializable("bean");
        hosbean = (HosDetailInfo.HosBean) getIntent().getExtras().getSerializable("hosBean");
        int width1 = getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first, so a 1080 px wide screen gives 1080 / 5 * 4 = 864, and the
        // main image becomes full width and 864 px tall (-1 is MATCH_PARENT).
        int width = width1 / 5 * 4;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, width);

        imgpro.setLayoutParams(params);
        // Order entries load their data from the server through queryGoodsDescribe and
        // dealGoodsDescribe. All other entries fill the views directly from the two intent beans.
        if (bean.isIsfromorder()) {
            mPresenter.queryGoodsDescribe(bean.getId() + "");
        } else {
            namehoss.setText(hosbean.getCompanyName());
            GlideUtil.getInstance().loadImage(this, img2s, hosbean.getIcoUrl().toString());
            address.setMaxEms(22);
            address.setText(hosbean.getCompanyAddress());
            address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.loca, 0, 0, 0);
            address.setCompoundDrawablePadding(6);
            // Double.valueOf throws if the show price is not numeric, so the price string must
            // parse as a number.
            pricesp.setText("￥" + MyUtils.removezero(Double.valueOf(bean.getShowPrice())));
            proname.setText(bean.getName());
            // The text reads "use within N days after purchase", with N taken from the coupon
            // validity period.
            tvleft.setText("请在购买后的" + bean.getCouponValidityPeriod() + "天内使用");
            GlideUtil.getInstance().loadImage(this, imgpro, bean.getMainImageUrl());
            // Detail image 1 is only loaded, with its visibility left as is. Images 2 to 5 are
            // loaded and made visible only when their URL is non-null and non-empty.
            if(!StringUtils.isEmpty(bean.getDetailImageUrl1())){
                GlideUtil.getInstance().loadImage(this, detailImage1, bean.getDetailImageUrl1());
            }
            if(bean.getDetailImageUrl2()!=null&&!StringUtils.isEmpty(bean.getDetailImageUrl2().toString())){
                GlideUtil.getInstance().loadImage(this, detailImage2, bean.getDetailImageUrl2().toString());
                detailImage2.setVisibility(View.VISIBLE);
            }
            if(bean.getDetailImageUrl3()!=null&&!StringUtils.isEmpty(bean.getDetailImageUrl3().toString())){
                detailImage3.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(this, detailImage3, bean.getDetailImageUrl3().toString());
            }
            if(bean.getDetailImageUrl4()!=null&&!StringUtils.isEmpty(bean.getDetailImageUrl4().toString())){
                GlideUtil.getInstance().loadImage(this, detailImage4, bean.getDetailImageUrl4().toString());
                detailImage4.setVisibility(View.VISIBLE);
            }
            if(bean.getDetailImageUrl5()!=null&&!StringUtils.isEmpty(bean.getDetailImageUrl5().toString())){
                GlideUtil.getInstance().loadImage(this, detailImage5, bean.getDetailImageUrl5().toString());
                detailImage5.setVisibility(View.VISIBLE);
            }
        }
        // Runs on both paths. The lock result lands in dealuserlock, which may disable the buy
        // button.
        mPresenter.getuserlock();
    }

    private Glide glide;
    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent event) {
        // Only refreshes the cached userId from the stored user, and does so only when a user is
        // stored.
        UserBean user = SPUtils.getUser(this);
        if (StringUtils.isNotEmptyObject(user)) {
            userId = user.getUserId();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void certified(CertifiedEvent event) {
        // After a certification step completes elsewhere, the status is queried again so the buy
        // flow can continue.
        mPresenter.qurrystatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scan(ScanEvent event) {
        // Only a result containing the bind path counts as a partner hospital code. Anything else,
        // including an empty result, shows the "recognition failed, scan a partner hospital's QR
        // code" dialog.
        if (StringUtils.isNotEmpty(event.result) && event.result.contains("/app-api/need/user/auth/bind/")) {
            showDialog();
            mPresenter.checkMechanism(event.result);
        } else {
            new CommonDialog.Builder(this)
                    .setContentFirst("识别失败，请扫描合作医院的二维码")
                    .setDuble(false)
                    .show();
        }
    }

    @Override
    public void complete() {

    }

    String userId;

    /**
     * Back closes the page. Buy shows the loading dialog and asks the presenter for the user's
     * auth status.
     */
    @OnClick({R.id.gobuy, R.id.llback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llback:
                finish();
                break;
            case R.id.gobuy:
                showDialog();
                mPresenter.qurrystatus();
                break;
        }
    }

    @Override
    public void dealSpecList(SpecListData data) {
        dismissDialog();
        if (data.status) {
            if (data.getData().getUserAuthTypeEnum() == null) {
                // The order screen receives the extras under the keys "hosbean" and "goodbean",
                // which differ from the keys this activity's own launcher uses.
                Intent it = new Intent(this, SubmitOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("hosbean", hosbean);
                bundle.putSerializable("goodbean", bean);
                it.putExtras(bundle);
                startActivity(it);
            } else {
                // 扫一扫合作医院的二维码
                if (data.getData().getUserAuthTypeEnum().equals("BIND_GUIDE") &&
                        (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {
                    //扫一扫跳转
                    goScan();

                } else if (data.getData().getUserAuthTypeEnum().equals("ID_CARD") &&
                        (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {
                    //跳转身份认证
                    IdCardAuthActivity.startActivity(this, "1");

                } else if (data.getData().getUserAuthTypeEnum().equals("BIND_BANK") &&
                        (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {
                    //绑定银行卡
                    BankCardAddActivity.startActivity(this, "9");

                } else if (data.getData().getUserAuthTypeEnum().equals("AUTH_INFO") &&
                        (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {
                    //跳转填写基础信息
                    BaseMessageActivity.startActivity(this, "1");

                } else if (data.getData().getUserAuthTypeEnum().equals("BIND_CONTACT") &&
                        (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {
                    //跳转填写紧急联系人
                    UrgentContactActivity.startActivity(this, "1");

                } else if (data.getData().getUserAuthTypeEnum().equals("ZFB_USER_AUTH") &&
                        (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") ||
                                data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {
                    // ZFB_USER_AUTH with one of the three pending statuses also goes to the order
                    // screen, with the same extras as the null-type branch.
                    Intent it = new Intent(this, SubmitOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hosbean", hosbean);
                    bundle.putSerializable("goodbean", bean);
                    it.putExtras(bundle);
                    startActivity(it);
                }
            }

        } else {
            // A failed response is passed with its message and code to showout.
            showout(data.message.toString(), data.responseCode);
        }
    }

    @BindView(R.id.namehos)
    TextView namehoss;

    @Override
    public void dealCheckResult(BaseBean bean) {
        dismissDialog();
        if (bean.status) {
            mPresenter.qurrystatus();
        } else {
            ToastUtil.getInstance().textToast(this, bean.message.toString());
        }
    }

    @Override
    public void dealstatusresult(SpecListData data) {

    }
    @Override
    public void dealuserlock(UserLockBean bean) {
        // Any positive lock count disables buying and greys the button. No path in this activity
        // turns it back on.
        if (bean.entry > 0) {
            gobuy.setEnabled(false);
            gobuy.setBackgroundResource(R.drawable.round_buy_buttongray);
        }
    }
    /**
     * Shared by startActivityForResult in goScan and the requestCode match in onActivityResult.
     */
    int mRequestCode = 666;

    /**
     * Requests the camera permission before scanning. The scanner opens whenever hasPermission is
     * called, without checking whether all requested permissions were granted, and a denial only
     * shows a "permission failed" toast.
     */
    public void goScan() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {

                        Intent it = new Intent(ProductDetailActivity.this, ScanActivity.class);

                        startActivityForResult(it, mRequestCode);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        ToastUtil.getInstance().textToast(ProductDetailActivity.this, "获取权限失败");

                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing result intent, for example when the scanner is left with back, ends the
        // handling silently. A missing extras bundle does the same.
        if (null == data) {
            return;
        }
        if (requestCode == mRequestCode) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = scan succeeded, 2 = scan failed
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                Log.e("bbbb", result);
                // Applies the same bind-path test as the ScanEvent handler. A match starts the
                // hospital check with the loading dialog shown, and anything else shows the
                // failure dialog.
                if (StringUtils.isNotEmpty(result) && result.contains("/app-api/need/user/auth/bind/")) {
                    showDialog();
                    mPresenter.checkMechanism(result);
                } else {
                    new CommonDialog.Builder(ProductDetailActivity.this)
                            .setContentFirst("识别失败，请扫描合作医院的二维码")
                            .setDuble(false)
                            .show();
                }
            } else if (bundle.getInt("result_type") == 2) {
                new CommonDialog.Builder(ProductDetailActivity.this)
                        .setContentFirst("识别失败，请扫描合作医院的二维码")
                        .setDuble(false)
                        .show();
            }

        }

    }

    @Override
    public void dealGoodsDescribe(ProductData data) {
        if (data.status) {
            ProductData.DataBean entry = data.entry;
            // The order screen names the hospital from hosbean, which a goods-tab entry leaves empty.
            hosbean.setCompanyName(entry.getCompanyName());
            namehoss.setText(entry.getCompanyName());
            GlideUtil.getInstance().loadImage(this, img2s, entry.getIcoUrl().toString());
            address.setMaxEms(22);
            address.setText(entry.getCompanyAddress());
            address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.loca, 0, 0, 0);
            address.setCompoundDrawablePadding(6);
            // The same numeric-price requirement holds for the server entry's show price.
            pricesp.setText("￥" + MyUtils.removezero(Double.valueOf(entry.getShowPrice())));
            proname.setText(entry.getName());
            tvleft.setText("请在购买后的" + entry.getCouponValidityPeriod() + "天内使用");
            GlideUtil.getInstance().loadImage(this, imgpro, entry.getMainImageUrl());
            if(!StringUtils.isEmpty(entry.getDetailImageUrl1())){
                GlideUtil.getInstance().loadImage(this, detailImage1, entry.getDetailImageUrl1());
            }
            if(entry.getDetailImageUrl2()!=null&&!StringUtils.isEmpty(entry.getDetailImageUrl2().toString())){
                GlideUtil.getInstance().loadImage(this, detailImage2, entry.getDetailImageUrl2().toString());
                detailImage2.setVisibility(View.VISIBLE);
            }
            if(entry.getDetailImageUrl3()!=null&&!StringUtils.isEmpty(entry.getDetailImageUrl3().toString())){
                detailImage3.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImage(this, detailImage3, entry.getDetailImageUrl3().toString());
            }
            if(entry.getDetailImageUrl4()!=null&&!StringUtils.isEmpty(entry.getDetailImageUrl4().toString())){
                GlideUtil.getInstance().loadImage(this, detailImage4, entry.getDetailImageUrl4().toString());
                detailImage4.setVisibility(View.VISIBLE);
            }
            if(entry.getDetailImageUrl5()!=null&&!StringUtils.isEmpty(entry.getDetailImageUrl5().toString())){
                GlideUtil.getInstance().loadImage(this, detailImage5, entry.getDetailImageUrl5().toString());
                detailImage5.setVisibility(View.VISIBLE);
            }
        } else {
            showout(data.message.toString(), data.responseCode);
        }
    }

    @Override
    public void dealGoodsDetail(GoodDetail detail) {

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
}
