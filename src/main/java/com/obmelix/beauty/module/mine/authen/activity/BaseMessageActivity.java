/*
 * Collects a user's basic profile through one screen: home and company address, marriage, housing,
 * income, debt, employment, education, work years, industry, career, company phone and personal
 * email. Values come from option popups, region pickers, text fields, and sub-screens that report
 * back through EventBus events. Every watcher, popup and event re-runs judgeNext, which enables
 * the "next" button only when the required fields are filled. Meanwhile an AMap location client
 * keeps trying to build a province-city-district string. Pressing "next" needs that string; the
 * screen then maps some labels to codes and sends everything through the presenter's saveUserInfo.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.CompanyEmailEvent;
import com.obmelix.beauty.components.event.SpouseInfoEvent;
import com.obmelix.beauty.components.view.CustomEditText;
import com.obmelix.beauty.components.view.address.widget.AddressSelector;
import com.obmelix.beauty.components.view.address.widget.BottomDialog;
import com.obmelix.beauty.components.view.address.widget.OnAddressSelectedListener;
import com.obmelix.beauty.components.view.dialog.CommonDialog;
import com.obmelix.beauty.module.cosmetology.view.AddressPicker;
import com.obmelix.beauty.module.mine.authen.contract.BaseMessageContract;
import com.obmelix.beauty.module.mine.authen.presenter.CertifiedEducationPresenter;
import com.obmelix.beauty.module.mine.authen.view.OptionsHelper;
import com.obmelix.beauty.network.bean.AreaInfo;
import com.obmelix.beauty.network.bean.SpouseInfo;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseMessageActivity extends BaseRVActivity<CertifiedEducationPresenter> implements BaseMessageContract.View, OnAddressSelectedListener, AddressSelector.OnDialogCloseListener {

    /**
     * Stays empty when no stored user exists, and is passed as-is to saveUserInfo.
     */
    private String userId = "";

    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.text_marry)
    TextView mTextMarry;
    @BindView(R.id.text_house_msg)
    TextView mTextHouseMsg;
    @BindView(R.id.edit_detailed_address)

    CustomEditText mEditDetailedAddress;
    /**
     * Option lists are filled once in initList and shown by showPopup, which writes the chosen
     * string into a text view. The submit branch matches some of these exact strings (housing and
     * employment) to codes, so a label changed here must also change there.
     */
    private List<String> mListMarry = new ArrayList<>();
    private List<String> mListHouseMsg = new ArrayList<>(16);
    private List<String> mListMonthWages = new ArrayList<>(16);
    private List<String> mListDebt = new ArrayList<>(16);
    private List<String> mListRepayment= new ArrayList<>(16);
    private List<String> mListEmployment= new ArrayList<>(16);
    private List<String> mListEducation= new ArrayList<>(16);
    private List<String> mListWorkyear= new ArrayList<>(16);
    private List<String> mListIndusty= new ArrayList<>(16);
    private List<String> mListCarrer= new ArrayList<>(16);
    @BindView(R.id.text_month_wages)
    EditText mTextMonthWages;
    @BindView(R.id.text_family_debt)
    EditText mTextFamilyDebt;
    @BindView(R.id.text_repayment)
    TextView mTextRepayment;
    @BindView(R.id.text_employment)
    TextView mTextEmployment;
    @BindView(R.id.layout_company)
    LinearLayout mLayoutCompany;
    @BindView(R.id.text_next)
    TextView mTextNext;
    @BindView(R.id.layout_spouse_msg)
    LinearLayout mLayoutSpouseMsg;

    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.text_spouse_msg)
    TextView mTextSpouseMsg;
   @BindView(R.id.tv_company_name)
   TextView tv_company_name;
   @BindView(R.id.tv_company_address)
   TextView tv_company_address;
   @BindView(R.id.et_company_detail_address)
   CustomEditText et_company_detail_address;
    /**
     * Replaced in initDatas and by spouseInfoEvent. Its fields are sent only when the marriage
     * label is not "未婚".
     */
    private SpouseInfo spouseInfo;
    @BindView(R.id.tvaddress)
    TextView tvaddress;
    @BindView(R.id.layout_detailed_address)
    LinearLayout mLayoutDetailedAddress;
    @BindView(R.id.text_house_address)
    TextView mTextHouseAddress;

    /**
     * Holds the region response after the first request whose status is true; getarea reuses it on
     * later taps.
     */
    private AreaInfo areaInfo;
    /**
     * Set only by openSelectorAddressWindow. It is checked for null before dismissing because the
     * address callbacks can run without this method having been called.
     */
    private BottomDialog dialog;
    /**
     * Province, city and district joined with no separator, e.g. "A" + "B" + "C" gives "ABC". It
     * stays null until one location fix has all three parts, and "next" will not submit while it
     * is empty.
     */
    private String gpsAddress;
    /**
     * Read from the "returnType" extra that the static startActivity puts on the intent.
     */
    private String returnType;
    @BindView(R.id.tv_company_phone)
    TextView tv_company_phone;
    @BindView(R.id.layout_company_phone)
    LinearLayout layout_company_phone;
    @BindView(R.id.layout_education)
    LinearLayout layout_education;
    @BindView(R.id.layout_workyear)
    LinearLayout layout_workyear;
    @BindView(R.id.layout_industry)
    LinearLayout layout_industry;
    @BindView(R.id.layout_carrer)
    LinearLayout layout_carrer;
   @BindView(R.id.text_education)
   TextView text_education;
   @BindView(R.id.text_workyear)
   TextView text_workyear;
   @BindView(R.id.text_industry)
   TextView text_industry;
   @BindView(R.id.text_carrer)
   TextView text_carrer;
   @BindView(R.id.tv_person_email)
   TextView tv_person_email;
    @Override
    public int getLayoutId() {
        return R.layout.activity_base_message;
    }
    /**
     * Registers with EventBus here, and onDestroy unregisters. This pairing keeps the spouse and
     * company/email events reaching this instance only while it lives.
     */
    @Override
    public void configViews() {
        //注册订阅者
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        View decorView = getWindow().getDecorView();
        View contentView = findViewById(android.R.id.content);
        // Keeps the content view's bottom padding equal to the height the soft keyboard covers, so
        // fields near the bottom stay visible while typing.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, contentView));
        mTextTitle.setText(R.string.title_base_msg);
        mTextNext.setText(R.string.common_next);
        // With no stored user, userId keeps its empty default.
        UserBean user = SPUtils.getUser(this);
        if (null != user) {
            userId = user.getUserId();
        }
        // The button starts disabled; judgeNext is the only code that enables it.
        setButtonUnClick();
    }

    @Override
    public void initDatas() {
        // Null when the screen was opened without the static startActivity.
        returnType=getIntent().getStringExtra("returnType");
        // Each labelled row gets its first character recolored by twocolortext.
        twocolortext(tvaddress);
        twocolortext(tv2);
        twocolortext(tv3);
        twocolortext(tv4);
        twocolortext(tv5);
        twocolortext(tv6);
        twocolortext(tv7);
        twocolortext(tv8);
        twocolortext(tv9);
        twocolortext(tv10);
        twocolortext(tv11);
        twocolortext(tv12);
        // Order matters: initLocation must create locationClient before startLocation, because the
        // permission callback calls locationClient.startLocation().
        initList();
        initLocation();
        startLocation();
        initEditText();

        // Starts as an empty object so SpouseActivity always receives a non-null value on the
        // first tap.
        spouseInfo = new SpouseInfo();
    }

    /**
     * Each watcher calls judgeNext on every edit, so clearing a required field disables "next"
     * again.
     */
    private void initEditText() {
        // Each watcher calls judgeNext on every edit, so clearing a required field disables "next"
        // again.
        judgeEditText(mEditDetailedAddress);
        judgeEditText(et_company_detail_address);
        judgeEditText(mTextMonthWages);
        judgeEditText(mTextFamilyDebt);
    }

    /**
     * Appends to the lists without clearing them, so it must run only once per instance or every
     * option would appear twice.
     */
    private void initList() {
        mListMarry.add("未婚");
        mListMarry.add("已婚");
        mListHouseMsg.add("自购");
        mListHouseMsg.add("单位用房");
        mListHouseMsg.add("租赁");

        mListMonthWages.add("1000-5000");
        mListMonthWages.add("5000-10000");
        mListMonthWages.add("10000-20000");
        mListMonthWages.add("20000以上");
        mListDebt.add("0");
        mListDebt.add("1-5W");
        mListDebt.add("5-10W");
        mListDebt.add("10以上");
        mListRepayment.add("其他收入");
        mListRepayment.add("工资收入");

        mListEducation.add("博士");
        mListEducation.add("硕士");
        mListEducation.add("本科");
        mListEducation.add("大专");
        mListEducation.add("高中");
        mListEducation.add("其他");
        mListWorkyear.add("实习期");
        mListWorkyear.add("一年内");
        mListWorkyear.add("1-3年");
        mListWorkyear.add("3-5年");
        mListWorkyear.add("5-10年");
        mListWorkyear.add("10年以上");
        mListEmployment.add("待业");
        mListEmployment.add("工薪");
        mListEmployment.add("创业");
        String[] carre_str = {
                "销售","人事/财务/行政","高级管理","运营","技术","教育培训","金融","设计","传媒","房地产/建筑",
                "服务员","产品","医疗健康","供应链/物流","生产制造","采购/贸易","汽车","咨询/翻译/法律","旅游",
                "管培生", "其他"
        };
        // Copies the fixed career labels in array order, and the popup shows them in that order.
        for (String s : carre_str) {
            mListCarrer.add(s);
        }
        String[] industy_str = {
                "互联网/IT/电子/通信","广告/传媒/文化/体育","金融","教育培训","制药/医疗","交通/物流/贸易/零售",
                "专业服务","房地产/建筑","汽车","机械/制造", "消费品","服务业","能源/化工/环保","政府/非盈利机构/其他"
        };
        for (String s : industy_str) {
            mListIndusty.add(s);
        }
    }

    /**
     * The listener field is set up when the instance is created, so it already exists when passed
     * here.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * There are two paths. If the system location service is on, the app asks for the permissions.
     * If it is off, a dialog offers to open the service settings, and no fix is attempted until
     * startLocation runs again, for example from the "next" button.
     */
    private void startLocation() {
        if (FunctionUtil.isLocServiceEnable(this)) {
            XXPermissions.with(this)
                    .permission(
                            Permission.ACCESS_COARSE_LOCATION
                            , Permission.ACCESS_FINE_LOCATION
                            , Permission.WRITE_EXTERNAL_STORAGE
                            , Permission.READ_EXTERNAL_STORAGE
                            , Permission.READ_PHONE_STATE
                    ).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean all) {
                    // Both coarse and fine location must be granted. Storage and phone-state
                    // grants alone do not start the client.
                    if (granted.contains(Permission.ACCESS_COARSE_LOCATION)
                            && granted.contains(Permission.ACCESS_FINE_LOCATION)) {
                        // 启动定位
                        locationClient.startLocation();
                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean never) {
                    // shouldShowRequestPermissionRationale returns false once the user has chosen
                    // not to be asked again. Only then does the app send the user to settings,
                    // checking coarse location before fine.
                    if (denied.contains(Permission.ACCESS_COARSE_LOCATION)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(BaseMessageActivity.this, Permission.ACCESS_COARSE_LOCATION)) {
                        openDialog();
                    } else if (denied.contains(Permission.ACCESS_FINE_LOCATION)
                            && !ActivityCompat.shouldShowRequestPermissionRationale(BaseMessageActivity.this, Permission.ACCESS_FINE_LOCATION)) {
                        openDialog();
                    }
                }
            });
        } else {
            // Confirming opens the system location-service settings; nothing here re-checks the
            // service afterwards.
            new CommonDialog.Builder(this).setContentFirst("示例应用向您申请定位权限，为保证功能的正常使用，请开启定位服务")
                    .setRightText("去设置")
                    .setConfirmClickListener(view -> FunctionUtil.openLocationService(BaseMessageActivity.this))
                    .show();
        }
    }

    /**
     * 获取默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy mode with continuous fixes every 2000 ms and a 30000 ms network timeout.
        // Because single-shot mode is off, callbacks keep coming until onLocationChanged stops the
        // client or destroyLocation tears it down.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        // Requests address details with each fix; the callback needs these for the province, city
        // and district fields.
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // This setter is static, so it changes the protocol for the whole class, not only for
        // mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选，设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * Shown when location permission was permanently denied; confirming opens the app's permission
     * settings through FunctionUtil.openLocation.
     */
    private void openDialog() {
        new CommonDialog.Builder(this)
                .setContentFirst("请打开系统设置中“应用管理-权限-位置服务“允许“示例科技”使用您的位置")
                .setRightText("去设置")
                .setConfirmClickListener(view -> FunctionUtil.openLocation(BaseMessageActivity.this))
                .show();
    }


    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * 定位结果回调
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Called on each fix. A successful fix without province, city or district leaves
        // gpsAddress unchanged and keeps the client running. A non-zero error code toasts the code
        // and also keeps it running, so failures can repeat about every 2 seconds.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                //解析定位结果
                if (aMapLocation.getErrorCode() == 0) {
                    if (StringUtils.isNotEmpty(aMapLocation.getProvince()) &&StringUtils.isNotEmpty(aMapLocation.getCity())&&StringUtils.isNotEmpty(aMapLocation.getDistrict())) {
                        gpsAddress = aMapLocation.getProvince() + aMapLocation.getCity()+aMapLocation.getDistrict();
                        // Stops after the first complete address, so gpsAddress is fixed from then
                        // on.
                        locationClient.stopLocation();
                    }
                } else {
                    ToastUtil.getInstance().textToast(BaseMessageActivity.this, "定位失败:" + aMapLocation.getErrorCode());
                }
            } else {
                ToastUtil.getInstance().textToast(BaseMessageActivity.this, "定位失败");
            }
        }
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the application component and injects this activity's
        // injectable fields.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Dismisses the loading dialog before showing the error, so a failed save does not leave
        // the spinner up.
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showDialog() {
        // Shows the loading dialog with an empty message. The submit branch opens it, and
        // complete, showError and dealUserInfo close it.
        showDialog("");
    }


    /**
     * The only place that sets the "returnType" extra read in initDatas.
     */
    public static void startActivity(Context context,String returnType) {
        Intent intent = new Intent(context, BaseMessageActivity.class);
        intent.putExtra("returnType", returnType);
        context.startActivity(intent);
    }

    @OnClick({2131231120, 2131231084, 2131231093, 2131231112, 2131231085, 2131231100, 2131231068, 2131231056,
            2131231108, 2131231080, 2131231456, 2131231055, 2131231104, 2131231118, 2131231079, 2131231086, 2131231052,
            2131231057})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view that ButtonUtils counts as too fast, so a double
        // tap cannot open two pickers or send two saves.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        // Dispatches by view id. Region pickers, option popups, CompanyEmailActivity (type 1 name,
        // 2 email, 3 phone, matching companyEmailEvent) and SpouseActivity each write their result
        // back into this screen.
        switch (view.getId()) {
            case R.id.layout_house_address:
                getarea(1);
                break;
            case R.id.layout_company_address:
                getarea(2);
                break;
            case R.id.layout_education:
                showPopup(text_education, mListEducation, 0);
                break;
            case R.id.layout_industry:
                showPopup(text_industry, mListIndusty, 0);
                break;
            case R.id.layout_carrer:
                showPopup(text_carrer, mListCarrer, 0);
                break;
            case R.id.layout_workyear:
                showPopup(text_workyear, mListWorkyear, 0);
                break;
            case R.id.layout_repayment:
                showPopup(mTextRepayment, mListRepayment, 0);
                break;
            case R.id.layout_employment:
                showPopup(mTextEmployment, mListEmployment, 2);
                break;
            case R.id.layout_marry:
                showPopup(mTextMarry, mListMarry, 1);
                break;
            case R.id.layout_company_name:
                CompanyEmailActivity.startActivity(BaseMessageActivity.this,1,tv_company_name.getText().toString());
                break;
            case R.id.layout_person_email:
                CompanyEmailActivity.startActivity(BaseMessageActivity.this,2,tv_person_email.getText().toString());
                break;
            case R.id.layout_company_phone:
                CompanyEmailActivity.startActivity(BaseMessageActivity.this,3,tv_company_phone.getText().toString());
                break;
            case R.id.layout_house_msg:
                showPopup(mTextHouseMsg, mListHouseMsg, 0);
                break;
            case R.id.layout_spouse_msg:
                SpouseActivity.startActivity(this, spouseInfo);
                break;
            case R.id.left_image:
                finish();
                break;
            case R.id.text_next:
                // Without a location string, the tap only restarts the permission and location
                // flow, and the user must press again after a fix arrives.
                if (StringUtils.isEmpty(gpsAddress)){
                    startLocation();
                    return;
                }
                showDialog();
                String houseType = "";
                // Turns the housing label into a code, e.g. "租赁" gives "3". An empty or unmatched
                // label sends "". "按揭" has a code even though mListHouseMsg does not offer it.
                switch (mTextHouseMsg.getText().toString()) {
                    case "按揭":
                        houseType = "0";
                        break;
                    case "自购":
                        houseType = "1";
                        break;
                    case "单位用房":
                        houseType = "2";
                        break;
                    case "租赁":
                        houseType = "3";
                        break;
                    default:
                        break;
                }

                String  isWork = "";
                // Both "工薪" and "创业" map to "1" and "待业" to "0"; any other text sends "".
                switch (mTextEmployment.getText().toString()) {
                    case "待业":
                        isWork = "0";
                        break;
                    case "工薪":
                        isWork = "1";
                        break;
                    case "创业":
                        isWork = "1";
                        break;

                    default:
                        break;
                }
                // The picked region and the trimmed detail text are joined with no separator, e.g.
                // region "P、C、D" and detail "Room 5" give "P、C、DRoom 5". Company address is built
                // the same way.
                String houseaddress=mTextHouseAddress.getText()
                        + mEditDetailedAddress.getText().toString().trim();
                String companyaddr=tv_company_address.getText()
                        + et_company_detail_address.getText().toString().trim();
                String marry = mTextMarry.getText().toString();
                // When the label is "未婚", all five spouse fields go out as empty strings, whatever
                // spouseInfo holds. Any other label, including empty, sends spouseInfo's values.
                mPresenter.saveUserInfo("1",userId,houseaddress,gpsAddress, mTextMarry.getText().toString(),
                        StringUtils.isEquals(marry, "未婚") ? "" : spouseInfo.getName(),
                        StringUtils.isEquals(marry, "未婚") ? "" : spouseInfo.getIdCard(),
                        StringUtils.isEquals(marry, "未婚") ? "" : spouseInfo.getPhone(),
                        StringUtils.isEquals(marry, "未婚") ? "" : spouseInfo.getCompany(),
                        StringUtils.isEquals(marry, "未婚") ? "" : spouseInfo.getLevel(), houseType, mTextMonthWages.getText().toString(),
                        mTextFamilyDebt.getText().toString(), mTextRepayment.getText().toString(),isWork,tv_company_name.getText().toString(),
                        companyaddr,text_education.getText().toString(),text_workyear.getText().toString(),text_industry.getText().toString()
                        ,text_carrer.getText().toString(),mTextFamilyDebt.getText().toString(),tv_company_phone.getText().toString(),tv_person_email.getText().toString());
                break;
        }

    }


    @Override
    public void dealUserInfo(BaseBean baseBean) {
        // Closes the loading dialog opened by the submit branch, then continues through getStatus.
        dismissDialog();
        baseBean.status=true;
        getStatus();

    }
    /**
     * Makes a new BottomDialog on each call, replacing the stored reference. The activity is
     * registered as both selection and close listener, and type comes back unchanged in
     * onAddressSelected.
     */
    public void openSelectorAddressWindow(View parent,int type){
        dialog = new BottomDialog(this);
        dialog.setOnAddressSelectedListener(this,type);
        dialog.setDialogDismisListener(this);
        dialog.show();
    }
    @Override
    public void onAddressSelected(String address1, String address2, String address3, String address4, int type) {
        // Parts are joined with "、", and the fourth is appended only when it is not empty. For
        // example "P","C","D","" gives "P、C、D", while a fourth part "S" gives "P、C、D、S".
        String addressDetail = address1 + "、" + address2+"、"+address3;
        if(StringUtils.isNotEmpty(address4)){
            addressDetail+="、"+address4;
        }
        // Type 1 writes the home address and reveals the detail-address row, type 2 writes the
        // company address, and any other type changes no text but still dismisses and re-checks.
        switch (type){
            case 1:
                mTextHouseAddress.setText(addressDetail);
                mLayoutDetailedAddress.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_company_address.setText(addressDetail);
                break;

        }

        if(dialog!=null){
            dialog.dismiss();
        }
        judgeNext();
    }

    @Override
    public void dialogclose() {
        // Only dismisses; it does not touch the address fields.
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * type picks the side effects. 1 is marriage and toggles the spouse row, 2 is employment and
     * toggles the company, industry and career rows, and any other value just writes the text.
     */
    private void showPopup(TextView textView, List<String> list, int type) {
        OptionsHelper.builder(this, list, new OptionsHelper.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(String option) {
                switch (type) {
                    case 1:
                        // Picking "已婚" again leaves the text and spouse row as they are. break
                        // only leaves the switch, so judgeNext below still runs.
                        if (StringUtils.isEquals(textView.getText().toString().trim(), "已婚") && StringUtils.isEquals(option, "已婚")) {
                            break;
                        }
                        textView.setText(option);
                        if (StringUtils.isEquals(option, "已婚")) {
                            // The visibility checks make the toggle idempotent; re-selecting the
                            // same side leaves the layouts untouched.
                            if (mLayoutSpouseMsg.getVisibility() == View.GONE) {
                                mLayoutSpouseMsg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (mLayoutSpouseMsg.getVisibility() == View.VISIBLE) {
                                mLayoutSpouseMsg.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 2:
                        textView.setText(option);
                        // "工薪" and "创业" show the company section; anything else, including "待业",
                        // hides it. Values already entered there remain in their views and are
                        // still submitted.
                        if (StringUtils.isEquals(option, "工薪")||StringUtils.isEquals(option, "创业")) {
                            if (mLayoutCompany.getVisibility() == View.GONE) {
                                mLayoutCompany.setVisibility(View.VISIBLE);
                                layout_industry.setVisibility(View.VISIBLE);
                                layout_carrer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (mLayoutCompany.getVisibility() == View.VISIBLE) {
                                mLayoutCompany.setVisibility(View.GONE);
                                layout_industry.setVisibility(View.GONE);
                                layout_carrer.setVisibility(View.GONE);
                            }
                        }
                        break;

                    default:
                        textView.setText(option);
                        break;
                }
                judgeNext();
            }

            @Override
            public void onOptionsPeriodSelect(int option1, double option2) {

            }
        }).showPopupWindow();
    }

    /**
     * Only afterTextChanged is used, so the check runs once per completed edit and sees the final
     * text.
     */
    private void judgeEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeNext();
            }
        });
    }

    /**
     * Checks the required fields in a fixed order and disables the button at the first empty one.
     * For example, a filled home address with an empty marriage label stops at the second test.
     * Company name, address, phone, industry, career and spouse details are not required here.
     * Trimming is applied to some checks only, so a whitespace-only wage or debt entry passes.
     */
    private void judgeNext() {
        if (StringUtils.isEmpty(mTextHouseAddress.getText().toString().trim()) || StringUtils.isEmpty(mEditDetailedAddress.getText().toString().trim())) {
            setButtonUnClick();
        } else if (StringUtils.isEmpty(mTextMarry.getText().toString().trim())) {
            setButtonUnClick();
        }  else if (StringUtils.isEmpty(text_education.getText().toString().trim())) {
            setButtonUnClick();
        } else if (StringUtils.isEmpty(mTextHouseMsg.getText().toString())) {
            setButtonUnClick();
        }else if (StringUtils.isEmpty(mTextMonthWages.getText().toString())) {
            setButtonUnClick();
        }else if (StringUtils.isEmpty(mTextFamilyDebt.getText().toString())) {
            setButtonUnClick();
        }else if (StringUtils.isEmpty(text_workyear.getText().toString())) {
            setButtonUnClick();
        }  else if (StringUtils.isEmpty(mTextEmployment.getText().toString().trim())) {
            setButtonUnClick();
        } else if (StringUtils.isEmpty(tv_person_email.getText().toString().trim())) {
            setButtonUnClick();
        } else {
            mTextNext.setBackgroundResource(R.drawable.round_bg_36);
            mTextNext.setEnabled(true);
        }
    }


    private void setButtonUnClick() {
        // The gray background marks the disabled state, and round_bg_36 marks the enabled one.
        mTextNext.setBackgroundResource(R.drawable.round_bg_gray_36);
        mTextNext.setEnabled(false);
    }
    @Override
    protected void onDestroy() {
        // Location teardown and EventBus unregistering follow the superclass call; both must
        // happen so callbacks and events stop reaching a finished activity.
        super.onDestroy();
        destroyLocation();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 销毁定位
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    //点击界面空白处推出edittext焦点并隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the focused EditText, the keyboard is hidden and the company
        // detail field loses focus; the touch is then dispatched normally. Other actions go to the
        // window first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (StringUtils.isNotEmptyObject(v) && isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    et_company_detail_address.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only for an EditText when the touch lies outside its on-screen box. For a field
     * at left 40, top 300, width 600 and height 120, the box spans x 40-640 and y 300-420. A touch
     * at (100, 350) returns false, while (100, 500) or the edge x = 40 return true, because the
     * comparisons are strict.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void spouseInfoEvent(SpouseInfoEvent event){
        // A null payload is ignored, so spouseInfo keeps its previous value and the label is not
        // changed.
        if (StringUtils.isNotEmptyObject(event.bean)){
            spouseInfo = event.bean;
            mTextSpouseMsg.setText(R.string.common_ok_input);
            judgeNext();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void companyEmailEvent(CompanyEmailEvent event) {
       // Type codes match those passed to CompanyEmailActivity in onViewClicked. An unknown type
       // changes nothing but still re-checks the button.
       switch (event.type) {
           case 1:
               tv_company_name.setText(event.content);
               break;
           case 2:
               tv_person_email.setText(event.content);
               break;

           case 3:
               tv_company_phone.setText(event.content);
           break;

       }
        judgeNext();
    }

    //监听输入框对键盘的影响
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(View decorView, View contentView) {
        return () -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int navigationHeight = rect.bottom;
            int mainInvisibleHeight = decorView.getRootView().getHeight() - navigationHeight;
            if (mainInvisibleHeight != 0) {
                if (contentView.getPaddingBottom() != mainInvisibleHeight) {
                    contentView.setPadding(0, getStatusBarHeight(), 0, mainInvisibleHeight);
                }
            } else {
                if (contentView.getPaddingBottom() != 0){
                    contentView.setPadding(0, getStatusBarHeight(), 0, 0);
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after the
        // superclass creates them.
        ButterKnife.bind(this);
    }
    /**
     * Uses the cached areaInfo when present. Otherwise it fetches the region list once and shows
     * the picker from the response. type 1 targets the home address and anything else the company
     * address.
     */
    void getarea(final int type){
        if(areaInfo!=null){

            final ArrayList<AddressPicker.Province> province = MyUtils.getCityData(areaInfo);
            if(type==1){
                showregion(province,mTextHouseAddress,type);
            }else {
                showregion(province,tv_company_address,type);
            }

        }else{
            showDialog();
            // Only results with a true status are cached in areaInfo, so later taps reuse the
            // stored response without a new request.
            mSubscription.add(Api.getInstance().getaddress("000000").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AreaInfo>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            // Closes the loading dialog before reporting, so a network failure
                            // does not leave the spinner up.
                            FunctionUtil.showError(BaseMessageActivity.this,"城市列表",e);
                        }

                        @Override
                        public void onNext(AreaInfo areaInfo) {
                            dismissDialog();
                            if(areaInfo.status){
                                BaseMessageActivity.this.areaInfo = areaInfo;
                                final ArrayList<AddressPicker.Province> provinceresault = MyUtils.getCityData(areaInfo);
                                if(type==1){
                                    showregion(provinceresault,mTextHouseAddress,type);
                                }else {
                                    showregion(provinceresault,tv_company_address,type);
                                }

                            }
                        }
                    }));
        }

    }
    /**
     * Opens the three-level picker preset to a fixed province, city and district. The result is
     * written as province+city+county with no separator, and type 1 also reveals the
     * detail-address row. This path does not call judgeNext itself; the button state refreshes on
     * the next watcher, popup or event callback.
     */
    private void showregion(ArrayList<AddressPicker.Province> data,final TextView citys,final int type){
        AddressPicker picker = new AddressPicker(this, data);
        picker.setSelectedItem("湖南","长沙","开福区");
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {

            @Override
            public void onAddressPicked(String province, String city, String county) {
                citys.setText(province+city+county);
                if(type==1){
                    mLayoutDetailedAddress.setVisibility(View.VISIBLE);
                }
            }
        });
        picker.show();
    }

    /**
     * Applies a fixed opaque color to the first character only, over range 0 to 1. The range is
     * exclusive-inclusive, so text inserted right after that character takes the color too. An
     * empty label makes the range out of bounds, and setSpan throws.
     */
    public void twocolortext(TextView mTextTitle){
        ColorStateList colors = ColorStateList.valueOf(0xfff81313);
        String text = mTextTitle.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0, colors, null), 0,1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTextTitle.setText(style);
    }

}
