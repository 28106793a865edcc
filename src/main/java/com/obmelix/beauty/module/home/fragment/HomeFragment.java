/*
 * Runs the home screen. It asks for permissions, takes one location fix, and passes the city and a
 * [latitude, longitude] list to the presenter. The presenter's callbacks then fill the navigation
 * grid, banner, headline ticker and cooperator list. The shared fields city and list are reused by
 * the city picker result, pull-to-refresh and the login and logout events, so they all re-query
 * with the same values. Headlines rotate by a runnable posted on a Handler: setData and onResume
 * start it, and onStop stops it. The EventBus registration made in configViews is undone in
 * onDestroy.
 */
package com.obmelix.beauty.module.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVFragment;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.LoginEvent;
import com.obmelix.beauty.components.event.LoginOutEvent;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.components.view.banner.BannerViewPager;
import com.obmelix.beauty.components.view.goods.MyRecycleView;
import com.obmelix.beauty.module.citypick.CityPickerActivity;
import com.obmelix.beauty.module.goods.activity.SearchActivity;
import com.obmelix.beauty.module.home.activity.MessageActivity;
import com.obmelix.beauty.module.home.adapter.HosAdapter;
import com.obmelix.beauty.module.home.adapter.NavigationAdapter;
import com.obmelix.beauty.module.home.contract.HomeContract;
import com.obmelix.beauty.module.home.presenter.HomePresenter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.InformationData;
import com.obmelix.beauty.network.bean.NavigationData;
import com.obmelix.beauty.network.bean.SearchInfo;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.AppManager;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.DensityUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseRVFragment<HomePresenter> implements HomeContract.View {

    /**
     * Request code for the city picker; onActivityResult only acts on results carrying this code.
     */
    private static final int REQUEST_CODE_PICK_CITY = 0;

    @BindView(R.id.ll_title_container)
    LinearLayout llTitleContainer;
    @BindView(R.id.home_tv_address)
    TextView homeTvAddress;
    @BindView(R.id.home_banner)
    BannerViewPager bannerNormal;
    @BindView(R.id.home_border_fragment)
    LinearLayout homeborderfragment;
    @BindView(R.id.llapply)
    LinearLayout llapply;
    @BindView(R.id.button_apply)
    TextView buttonApply;
    @BindView(R.id.home_recycler_navigation)
    RecyclerView mRecyclerNavigation;
    @BindView(R.id.text_switcher)
    TextSwitcher mTextSwitcher;
    @BindView(R.id.home_recycler_recommend)
    MyRecycleView mRecyclerRecommend;
    @BindView(R.id.layout_home_recommend)
    FrameLayout mLayoutRecommend;
    @BindView(R.id.view_recommend)
    View mViewRecommend;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private AMapLocationClient mLocationClient;
    private NavigationAdapter mAdapterNavigation;
    private HosAdapter mAdapterProduct;

    /**
     * Handler built with no looper argument, so it uses the looper of the thread that creates the
     * fragment; the flip runnable and the delayed first headline are posted here.
     */
    private Handler handler = new Handler();
    /**
     * Gate for the flip runnable: when false a pending run returns at once without showing text or
     * rescheduling, which is how stopFlipping halts rotation.
     */
    private boolean isFlipping = false;
    private List<String> mWarningTextList = new ArrayList<>();
    /**
     * Position of the headline currently shown in mWarningTextList; the flip runnable advances it
     * and the ticker click handler reads it to pick the matching entry.
     */
    private int index = 0;
    InformationData data;
    /**
     * City name from the latest location fix or the city picker, sent with every information
     * query.
     */
    private String city;
    double longitude;
    double latitude;
    /**
     * Raw list holding latitude then longitude from the last successful fix; it stays null until a
     * fix arrives, and login/logout skip re-querying while it is null.
     */
    ArrayList list;
    private UserBean user;
    private String userId;
    /**
     * True from requestPermissions until coarse location is granted; while true, each onResume
     * asks for that permission again.
     */
    boolean isgetPermission;
    @Override
    public int getLayoutResId() {
        return R.layout.home_fragment;
    }

    @Override
    public void configViews() {

        // The creator is set through a static call, so it becomes the default header for every
        // SmartRefreshLayout that relies on the default, not only this fragment's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setPrimaryColorsId(R.color.bg_color_home, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });

        // Subscribes the login and logout handlers below; onDestroy unregisters, so this runs once
        // per instance.
        EventBus.getDefault().register(this);
        // Top padding equal to the status bar height keeps the content from sitting under it.
        homeborderfragment.setPadding(0, getStatusBarHeight(), 0, DensityUtil.dip2px(getActivity(), 0));

        // Only pull-down refresh is used; loading more is turned off.
        refresh.setEnableLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the name is stored in city and re-queried with the current list, which
        // may still be null when no fix has arrived.
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String cityName = data.getStringExtra("picked_city");
                    if (!StringUtils.isEmpty(cityName)) {
                        city=cityName;
                        mPresenter.queryInformationList(cityName,list);
                        // Local variable shadowing the field, used only for the shortened label;
                        // the field was already set above.
                        String city;
                        // The label keeps at most five characters: a 7-character name shows its
                        // first 5, while a 4-character name is shown whole.
                        if (cityName.length() > 4) {
                            city = cityName.substring(0, 5);
                        } else {
                            city = cityName;
                        }
                        homeTvAddress.setText(city);
                    }
                }
            }
        }
    }

    @Override
    public void initDatas() {
            // The dialog stays up until a successful location fix, a query result or an error
            // dismisses it.
            showDialog("定位中");
            requestPermissions();
        // The title container gets the status bar height on top and 85dp at the bottom.
        llTitleContainer.setPadding(0,getStatusBarHeight(),0,DensityUtil.dip2px(getActivity(),85));
        user = SPUtils.getUser(getActivity());
        // Placeholder id used when no user is stored; it feeds the navigation query.
        userId = "noUserId";
        if (user != null){
            userId = user.getUserId();
        }
        initRecycleView();
        // Pull-to-refresh repeats the information query with the stored city and list;
        // dealInformationList or showError ends the spinner.
        refresh.setOnRefreshListener(refreshlayout -> {
            mPresenter.queryInformationList(city,list);
        });
        setTextSwitcher();
    }

    /**
     * 初始化推荐列表
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerRecommend.setLayoutManager(layoutManager);
        mAdapterProduct = new HosAdapter(mContext);
        mRecyclerRecommend.setAdapter(mAdapterProduct);
        // The navigation entries are laid out in a 4-column grid, while the recommend list scrolls
        // vertically.
        mRecyclerNavigation.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapterNavigation = new NavigationAdapter(mContext);
        mRecyclerNavigation.setAdapter(mAdapterNavigation);
        // Navigation taps go through the same goJump routing as banner taps.
        mAdapterNavigation.setSelectListener(this::goJump);
        // The navigation list is queried once here with the userId known at init; the login and
        // logout handlers do not repeat it.
        mPresenter.queryNavigationList(userId);
        // The divider's width can only be read after layout, so this one-shot listener removes
        // itself first and then sizes mViewRecommend to the container's measured width and 7dp
        // high.
        mLayoutRecommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLayoutRecommend.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = mViewRecommend.getLayoutParams();
                layoutParams.width = mLayoutRecommend.getMeasuredWidth();
                layoutParams.height = DensityUtil.dip2px(mContext, 7);
                mViewRecommend.setLayoutParams(layoutParams);
            }
        });
    }

    @OnClick({R.id.image_message, R.id.home_tv_address, R.id.sousuo, R.id.button_apply})
    public void onClick(View view) {
        // Repeated fast taps on the same view id are dropped.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        // Opening messages needs a stored user; otherwise the login screen opens with argument
        // "1".
        if (view.getId() == R.id.image_message) {
            if (user != null){
                MessageActivity.startActivity(mContext);

            }else{
            LoginActivity.startActivity(getActivity(),"1");}
        }
        if (view.getId() == R.id.home_tv_address) {
            Intent intent = new Intent(getActivity(), CityPickerActivity.class);
            intent.putExtra("city", city);
            // The picked city comes back through onActivityResult under REQUEST_CODE_PICK_CITY.
            startActivityForResult(intent, REQUEST_CODE_PICK_CITY);
        } else if (view.getId() == R.id.sousuo) {
            // Search receives the coordinate list, which is null before the first fix.
            SearchActivity.startActivity(getActivity(),list);
        } else if (view.getId() == R.id.button_apply) {
            // Applying only updates this screen: the button shows the applied label, disables
            // itself and a toast confirms.
            buttonApply.setText("已申请");
            buttonApply.setEnabled(false);
            ToastUtil.getInstance().textToast(getActivity()," 您的申请提交成功！\n我们会尽快开通该城市");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects this fragment, which sets mPresenter through
        // HomeFragment_MembersInjector.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String message, Throwable e) {
        // The dialog and refresh spinner are cleared before the error is shown, so a failed query
        // does not leave the screen stuck loading.
        dismissDialog();

        refresh.finishRefresh();
        refresh.resetNoMoreData();
        FunctionUtil.showError(mContext, message, e);
    }

    @Override
    public void dealNavigationList(NavigationData data) {
        // The grid is only filled when status is true; a failed response changes nothing.
        if (data.status) {
            mAdapterNavigation.setData(data.getData());
        }
    }

    @Override
    public void dealInformationList(InformationData datas) {
        // The response is kept in the field data, and the lines below read through that field,
        // which is the same object as datas.
        this.data = datas;
        dismissDialog();
        refresh.finishRefresh();
        refresh.resetNoMoreData();

        if (datas.status) {
            List<InformationData.EntryBean.BannerInfoListBean> banners = data.getEntry().getBannerInfoList();
            initBanner(banners);
            setData(data.getEntry().getHeadlinesInfoList());

            // A non-empty cooperator list hides the apply panel and fills the list. An empty one
            // clears the adapter with a new empty list and shows the apply panel.
            if (data.getEntry().getCooperatorInfoByCityNameList().size()>0){
                llapply.setVisibility(View.GONE);
                mAdapterProduct.setData(data.getEntry().getCooperatorInfoByCityNameList());
            }else {
                ArrayList<SearchInfo.HosBean> list = new ArrayList<>();
                mAdapterProduct.setData(list);
                llapply.setVisibility(View.VISIBLE);
            }
        } else {
            // On failure the recommend section is hidden and showout handles the message and
            // response code.
            mLayoutRecommend.setVisibility(View.GONE);
            showout(data.message.toString(),data.responseCode);
        }

    }

    private void initBanner(List<InformationData.EntryBean.BannerInfoListBean> banners) {
        if (StringUtils.isNotEmptyList(banners)) {
            // Old pages are removed before the banner is rebuilt, so repeated refreshes do not
            // stack pages.
            bannerNormal.removeView();
            // The chained calls configure margins, the indicator and the auto-scroll timer, and
            // finishConfig closes setup before the click listener is attached.
            bannerNormal.initBanner(banners, false, true)
                    .addPageMargin(10, 0)
                    .setPointPosition()
                    .addPoint(6)
                    .addStartTimer(5)
                    .finishConfig()
                    .addBannerListener(position -> {
                        // The loop calls goJump only when position is a valid index, once for that
                        // entry; an out-of-range position does nothing.
                        for (int i = 0; i < banners.size(); i++) {
                            if (position == i) {
                                goJump(banners.get(position));
                            }
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent event){
        user = SPUtils.getUser(getActivity());
        if (user != null){
            userId = user.getUserId();
        }

        if (list!=null){
            mPresenter.queryInformationList(city,list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LoginOutEvent event){
        // Logout restores the no-user state and re-queries under the same condition as login.
        user = null;
        userId = "noUserId";
        if (list!=null){
            mPresenter.queryInformationList(city,list);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location client is stopped and released with the view and nulled, so initLocation
        // later builds a fresh one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void showDialog() {
        // The presenter's loading signal shows the dialog with an empty message; complete
        // dismisses it.
        showDialog("");
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Shared by banner taps and navigation grid taps.
     */
    private void goJump(InformationData.EntryBean.BannerInfoListBean info) {
        // An entry with needLogin == 1 opens the login screen instead when no user is stored.
        // jumpType 0 opens the http URL in a web view, and an empty URL does nothing. Any other
        // type wraps jumpPage as JSON for AppManager.toJump; for example jumpPage "abc" becomes
        // {"type":"abc"}.
        if (info.getNeedLogin() == 1 && user == null){
            LoginActivity.startActivity(mContext,"1");
        }else if (info.getJumpType() == 0){
            if (StringUtils.isNotEmpty(info.getHttpUrl())){
                MyWebView.startActivity(mContext,info.getHttpUrl(),info.getTitle());
            }
        }else{
            String json = "{\"type\":\""+info.getJumpPage()+"\"}";
            AppManager.toJump(mContext,json);
        }
    }
    /**
     * 滚动动画
     * **/
    private void setTextSwitcher(){
        // The slide-in-bottom and slide-out-top animations make headlines scroll upward.
        // setFactory builds the two TextViews the switcher alternates between.
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));//进场动画
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView mTextView = new TextView(getActivity());
                mTextView.setSingleLine();
                mTextView.setTextSize(12);
                mTextView.setTextColor(Color.parseColor("#666666"));
                // Each headline is one line of 12sp grey text, centred vertically, with the middle
                // cut when too long.
                mTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                mTextView.setSingleLine();
                mTextView.setGravity(Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                mTextView.setLayoutParams(params);
                return mTextView;
            }
        });
    }
    //设置自动翻页
    public void startFlipping() {
        // Flipping needs at least two headlines. Pending runs are removed before posting, so only
        // one flip is ever queued, 3000 ms ahead.
        if (mWarningTextList.size() > 1) {
            handler.removeCallbacks(runnable);
            isFlipping = true;
            handler.postDelayed(runnable, 3000);
        }
    }
    //停止自动翻页
    public void stopFlipping() {
        // Both the flag and the pending run are cleared only when two or more headlines exist.
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            handler.removeCallbacks(runnable);
        }
    }
    /**
     * Each flip advances index, shows entry index mod size, resets index when it reaches size and
     * schedules the next flip. With 3 headlines and index 2, index becomes 3, entry 0 is shown and
     * index resets to 0; the next run shows entry 1.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFlipping) {
                return;
            }
            index++;
            mTextSwitcher.setText(mWarningTextList.get(index % mWarningTextList.size()));
            // The reset keeps index equal to the position of the text on screen, which the click
            // handler uses to find the entry.
            if (index == mWarningTextList.size()) {
                index = 0;
            }
            startFlipping();
        }
    };
    // 设置要滚动的数据列表
    private void setData(List<InformationData.EntryBean.HeadlinesInfoListBean> list) {
        // An empty list leaves the current headlines untouched. Otherwise new entries replace what
        // mWarningTextList holds.
        if (list.size()==0){
            return;
        }
        // Old texts are discarded only after a non-empty list arrives.
        mWarningTextList.clear();
        final List<InformationData.EntryBean.HeadlinesInfoListBean> shownList = new ArrayList<>();
        for (InformationData.EntryBean.HeadlinesInfoListBean entryBean :list){
            // Entries with null content are skipped; shownList keeps the shown entries in step
            // with mWarningTextList.
            if (entryBean.getHeadlinesContent() !=null){
                mWarningTextList.add(entryBean.getHeadlinesContent().toString());
                shownList.add(entryBean);
            }
        }
        //第一次可以直接赋值
        if (mWarningTextList.size() == 1) {
            // A single headline is shown at once and never rotates.
            mTextSwitcher.setText(mWarningTextList.get(0));
            index = 0;
        }

        if (mWarningTextList.size() > 1) {
            // With several headlines, entry 0 is shown after 1000 ms and index is reset, while
            // startFlipping queues the first flip at 3000 ms, which then shows entry 1.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(mWarningTextList.get(0));
                    index = 0;
                }
            }, 1000);

            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));//进场动画
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
            //设置循环向上轮播
            startFlipping();
            //增加点击事件
            mTextSwitcher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the headline at index in a web view, titled with its content,
                    // when its showUrl is not empty.
                    if (shownList.size() > 0){
                    try{
                            // index follows mWarningTextList and shownList. If shownList.get(index) throws, the catch
                            // retries one list length back; with 3 items, index 4 opens item 1.
                            if (StringUtils.isNotEmpty(shownList.get(index).getShowUrl())){
                                MyWebView.startActivity(mContext,shownList.get(index).getShowUrl(),shownList.get(index).getHeadlinesContent().toString());
                            }
                    }catch (Exception e){
                        // The fallback only runs when index is at least the list length, stepping
                        // back by one length.
                        if (index-shownList.size() >= 0){
                            MyWebView.startActivity(mContext,shownList.get(index - shownList.size()).getShowUrl(),shownList.get(index - shownList.size()).getHeadlinesContent().toString());
                        }
                    }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rotation resumes on return to the foreground; onStop halts it.
        startFlipping();
        // When the first request did not grant coarse location, it is asked for alone again, and
        // location starts once it is granted.
        if (isgetPermission){
        XXPermissions.with(getActivity())
                // 申请单个权限
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            initLocation();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {

                    }
                });
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        stopFlipping();
    }

    /**
     * All four permissions are requested together at init; only coarse location changes what this
     * fragment does next.
     */
    private String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private void requestPermissions() {
        // Set before asking, and cleared only when coarse location is found among the granted
        // permissions.
        isgetPermission = true;
        XXPermissions.with(getActivity())
                .permission(perms)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        boolean getLocationPremission = false;
                        // Location starts as soon as coarse location appears among the granted
                        // permissions.
                        for (String string : granted) {
                            if (string.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                getLocationPremission = true;
                                initLocation();
                                isgetPermission = false;
                            }
                        }
                        // When coarse location was not granted, it is requested alone. If denied
                        // again, a toast asks the user to set it manually and initLocation still
                        // runs.
                        if (!getLocationPremission){
                            XXPermissions.with(getActivity())
                                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .request(new OnPermission() {
                                        @Override
                                        public void hasPermission(List<String> granted, boolean all) {
                                            if (all){
                                                initLocation();
                                                isgetPermission = false;
                                            }
                                        }

                                        @Override
                                        public void noPermission(List<String> denied, boolean quick) {
                                            ToastUtil.getInstance().textToast(getActivity(), "请手动设置定位权限");
                                            initLocation();

                                        }
                                    });
                        }
                    }

                    // A denial of the whole group leaves isgetPermission true, so the onResume
                    // retry covers it.
                    @Override
                    public void noPermission(List<String> denied, boolean quick) {

                    }
                });
    }
    /**
     * Any earlier client is stopped and destroyed first, so only one client reports fixes. The
     * option asks for a single high-accuracy fix.
     */
    private void initLocation() {
		/* 定位session类。 Context - 设备上下文 */
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());

        AMapLocationClientOption option = new AMapLocationClientOption();
// 设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
// 设置只定位一次
        option.setOnceLocation(true);

		/* 设置定位参数 */
        mLocationClient.setLocationOption(option);
		/* 定位回调监听 */
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    Log.e("aaaa",""+amapLocation.getErrorCode());
                    // Only error code 0 counts as a fix; other codes are logged, and the dialog
                    // stays up.
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        dismissDialog();
                        city = amapLocation.getCity();//城市信息
                        amapLocation.getDistrict();//城区信息
                        longitude = amapLocation.getLongitude();
                        latitude = amapLocation.getLatitude();
                        // A fresh list is built with latitude first, then longitude, and is shared
                        // with later queries, search and the login handlers.
                        list = new ArrayList();
                        list.add(latitude);
                        list.add(longitude);
                        // The dialog is shown again for the information query that follows;
                        // dealInformationList or showError dismisses it.
                        showDialog();
                        Log.e("aaaa",city+longitude+latitude);

                        mPresenter.queryInformationList(city,list);
                        // The label is shortened the same way as for a picked city, to at most
                        // five characters.
                        if (city.length()>4){
                            homeTvAddress.setText(city.substring(0, 5));
                        }else{
                            homeTvAddress.setText(city);
                        }
                    }
                }
            }
        });
        mLocationClient.startLocation();
    }


    public void showout(String message,String code){
        // Codes "1005" and "1006" also open login with argument "3". The message is toasted in
        // every case, including a null code.
        if (code != null){
        if (code.equals("1005")||code.equals("1006")){
            LoginActivity.startActivity(getActivity(),"3");
        }}
        ToastUtil.getInstance().textToast(getActivity(),message);
    }


}
