/*
 * Hosts the app's four bottom tabs in one fragment container and switches between them by hiding
 * every added fragment and then adding or showing one, all inside a single transaction; opening
 * tab 1 first requires a logged-in user. On start it reads the cached user and registers the push
 * id, checks for a new version, and routes any notification passed in the intent. When a newer
 * version is found, it shows an update dialog, asks for storage permission, downloads the APK
 * while a progress stream updates a dialog, installs the file and finishes. EventBus events for
 * login, logout and tab changes update the user and the current tab; the activity registers in
 * configViews and unregisters in onDestroy. The back key exits only when it is pressed twice
 * within two seconds.
 */
package com.obmelix.beauty.module.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.LoginEvent;
import com.obmelix.beauty.components.event.LoginOutEvent;
import com.obmelix.beauty.components.event.MainEvent;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.fragment.BeautyStageFragment;
import com.obmelix.beauty.module.goods.fragment.GoodsFragment;
import com.obmelix.beauty.module.home.activity.HoumenActivity;
import com.obmelix.beauty.module.home.contract.MainContract;
import com.obmelix.beauty.module.home.fragment.HomeFragment;
import com.obmelix.beauty.module.home.fragment.MineFragment;
import com.obmelix.beauty.module.home.presenter.MainPresenter;
import com.obmelix.beauty.module.home.view.update.BGAUpgradeUtil;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.setting.dialog.DownloadingDialog;
import com.obmelix.beauty.module.mine.setting.dialog.UpdateDialog;
import com.obmelix.beauty.network.bean.Notice;
import com.obmelix.beauty.network.bean.UpdataData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.AppManager;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.DeviceUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class MainActivity  extends BaseRVActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.image_ad)
    ImageView mImageAd;
    @BindView(R.id.layout_menu_home)
    LinearLayout mlayoutMenuHome;
    @BindView(R.id.layout_menu_stage)        // 美容课堂界面
    LinearLayout mlayoutMenuStage;
    @BindView(R.id.layout_menu_mine)     // 我的
    LinearLayout mlayoutMenuMine;
    @BindView(R.id.layout_menu_goods)   // 商品
    LinearLayout llGoods;

    /**
     * Each tab fragment is created and added on the first selection of its tab and is only hidden
     * or shown afterwards; null means the fragment was never added.
     */
    private HomeFragment mFragmentHome;
    private BeautyStageFragment mFragmentStage;
    private GoodsFragment goodsFragment;
    private MineFragment mFragmentMine;
    /**
     * Replaced with a new transaction on every setTabSelect call.
     */
    private FragmentTransaction ft;
    private DownloadingDialog mDownloadingDialog;
    /**
     * Set by a long-press on the home tab and consumed by a long-press on the mine tab.
     */
    private boolean isHoumen = false;
    /**
     * Null whenever no user is logged in; setTabSelect uses this to block tab 1.
     */
    private UserBean user;   //登录返回信息
    private List<String> showGoodsList = new ArrayList<>(16);
    Context context;
    private String[] perms = new String[]{
            Permission.ACCESS_COARSE_LOCATION, Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Empty when no user is logged in; set on startup and on login, and cleared on logout.
     */
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void configViews() {
        // Paired with the unregister call in onDestroy, so the three @Subscribe handlers only
        // receive events while the activity exists.
        EventBus.getDefault().register(this);
        context = this;
        mImmersionBar.statusBarColor(R.color.white).statusBarView(R.id.top_view).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        setSwipeBackEnable(false);
        // Tab 0 has no login check, so this always shows the home fragment at startup.
        setTabSelect(0);  //先显示首页
        setHouMen();

    }

    @Override
    public void complete() {
    }

    @Override
    public void initDatas() {
        // Reads the cached user; when it is null, the push-id registration and pending-cancel
        // steps below are skipped.
        user = SPUtils.getUser(this);
        if (user != null) {
            userId = user.getUserId();
            mPresenter.addJPushId(userId);
            CrashReport.setUserId(user.getPhone());
            // If an id is stored under this key, it is sent to payApiCancel on startup.
            String s = (String) SPUtils.readObj(MainActivity.this, "cancel_sell_reim_one_id");
            if (StringUtils.isNotEmpty(s)) {
                mPresenter.payApiCancel(s);
            }
        }
        showGoodsList.add("xmzb");
        mPresenter.queryNewVersion();
        // 监听下载进度条的更新
        mSubscription.add(BGAUpgradeUtil.getDownloadProgressEventObservable().subscribe(event -> {
            if (mDownloadingDialog != null && mDownloadingDialog.isShowing() && event.isNotDownloadFinished()) {
                mDownloadingDialog.setProgress(event.getProgress(), event.getTotal());
            }
        }));

        // The extra is JSON for a Notice. A notice with a url opens in MyWebView; otherwise its
        // skip type is wrapped as JSON for AppManager.toJump. For example, a skip type of 5
        // becomes {"type":"5"}.
        String notification = getIntent().getStringExtra("notification");
        if (!TextUtils.isEmpty(notification)) {
            Notice noticeInfo = new Gson().fromJson(notification, Notice.class);
            if (!TextUtils.isEmpty(noticeInfo.getUrl())) {
                MyWebView.startActivity(this, noticeInfo.getUrl(), noticeInfo.getTitle());
            } else {
                AppManager.toJump(this, "{\"type\":\"" + noticeInfo.getSkipType() + "\"}");
            }

        }
    }

    /**
     * Requests all four permissions in perms at once and calls initSdk once the grant callback
     * fires.
     */
    private void requestPermissions() {
        XXPermissions.with(this)
                .permission(perms)//支持多个权限集合
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        initSdk();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                    }
                });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component, which injects the MainPresenter used through mPresenter.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Closes any loading dialog before the error is shown, so the two are never visible
        // together.
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void showDialog() {
        super.showDialog("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent event) {
        // Reloads the user from storage and registers the push id again for the newly logged-in
        // account.
        user = SPUtils.getUser(this);
        if (user != null) {
            userId = user.getUserId();
            mPresenter.addJPushId(userId);
        }
        // Type "2" is the value setTabSelect passes to LoginActivity when it blocks tab 1, and on
        // such an event tab 1 is opened.
        if (StringUtils.isEquals("2", event.type)) {
            setTabSelect(1);
        }
    }

    @OnClick({R.id.layout_menu_home, R.id.layout_menu_stage, R.id.layout_menu_goods, R.id.layout_menu_mine})
    public void onViewClicked(View view) {
        // ButtonUtils filters repeated fast taps on the same view id. Note the tab index order:
        // goods is 2 and mine is 3.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.layout_menu_home:
                    setTabSelect(0);
                    break;
                case R.id.layout_menu_stage:
                    setTabSelect(1);
                    break;
                case R.id.layout_menu_mine:
                    setTabSelect(3);
                    break;
                case R.id.layout_menu_goods:
                    setTabSelect(2);
                    break;
            }
        }
    }

    /**
     * Updated on every tab switch that passes the login check, including an index that matches no
     * tab.
     */
    int curIndex = 0;   // 记录当前选择的是那个个模块
    private void setTabSelect(int index) {
        // Opening tab 1 without a user sends the user to login and returns before any transaction
        // begins, so the visible tab stays as it was.
        if (index == 1 && !StringUtils.isNotEmptyObject(user)) {
            LoginActivity.startActivity(MainActivity.this, "2");
            return;
        }
        ft = getSupportFragmentManager().beginTransaction();
        // All added fragments are hidden first, so only the fragment chosen below is visible. An
        // index outside 0 to 3 falls to default, leaving every fragment hidden.
        hideFragments(ft);
        curIndex = index;
        switch (index) {
            case 0:
                // Each tab sets its own status bar color, because the bar is shared across all
                // tabs.
                mImmersionBar.statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
                if (mFragmentHome == null) {
                    mFragmentHome = new HomeFragment();
                    ft.add(R.id.fragment, mFragmentHome);
                } else {
                    ft.show(mFragmentHome);
                }
                mlayoutMenuHome.setSelected(true);
                mlayoutMenuStage.setSelected(false);
                llGoods.setSelected(false);
                mlayoutMenuMine.setSelected(false);
                break;
            case 1:
                mImmersionBar.statusBarColor(R.color.transparent).init();
                if (mFragmentStage == null) {
                    mFragmentStage = BeautyStageFragment.newInstance("2");
                    ft.add(R.id.fragment, mFragmentStage);
                } else {
                    ft.show(mFragmentStage);
                }
                mlayoutMenuHome.setSelected(false);
                mlayoutMenuStage.setSelected(true);
                llGoods.setSelected(false);
                mlayoutMenuMine.setSelected(false);
                break;
            case 2:
                mImmersionBar.statusBarColor(R.color.white).init();
                if (goodsFragment == null) {
                    goodsFragment = new GoodsFragment();
                    ft.add(R.id.fragment, goodsFragment);
                } else {
                    ft.show(goodsFragment);
                }
                mlayoutMenuHome.setSelected(false);
                mlayoutMenuStage.setSelected(false);
                llGoods.setSelected(true);
                mlayoutMenuMine.setSelected(false);
                break;
            case 3:
                mImmersionBar.statusBarColor(R.color.transparent).init();
                if (mFragmentMine == null) {
                    mFragmentMine = new MineFragment();
                    ft.add(R.id.fragment, mFragmentMine);
                } else {
                    ft.show(mFragmentMine);
                }
                mlayoutMenuHome.setSelected(false);
                mlayoutMenuStage.setSelected(false);
                llGoods.setSelected(false);
                mlayoutMenuMine.setSelected(true);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw if the activity has already saved its state, for
        // example when an EventBus event switches tabs while the activity is in the background.
        ft.commitAllowingStateLoss();
    }

    /**
     * Fragments that have never been created are skipped, because they were never added to the
     * transaction's manager.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (mFragmentHome != null) {
            ft.hide(mFragmentHome);
        }
        if (mFragmentStage != null) {
            ft.hide(mFragmentStage);
        }
        if (goodsFragment != null) {
            ft.hide(goodsFragment);
        }
        if (mFragmentMine != null) {
            ft.hide(mFragmentMine);
        }
    }

    private void initSdk() {
    }

    /**
     * The notification string is carried as an intent extra and is read in initDatas.
     */
    public static void startActivity(Context context,String notification) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("notification", notification);
        context.startActivity(intent);
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means no press yet.
     */
    private long oldTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling runs only through the
        // explicit call below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            // For example, a first press at 10000 ms gives 10000 - 0 > 2000, so the toast shows
            // and oldTime becomes 10000. A second press at 11500 gives 1500, so the activity
            // finishes. A press at 12500 instead would show the toast again.
            if (System.currentTimeMillis() - oldTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                oldTime = System.currentTimeMillis();
            } else {
                finish();
                super.onBackPressed();
            }
            //按回退键不动作
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showNewVersion(UpdataData updataInfo) {
        // When status is false, only the login-timeout code triggers any action: it opens login
        // with type "3".
        if (updataInfo.status) {
            UpdataData.DataBean bean = updataInfo.getData();
            if (StringUtils.isNotEmptyObject(bean)) {
                bean.getHiddenReceive();
                // Both versions with their dots removed must pass isNumeric before compareVersion
                // runs, because compareVersion parses each segment with Long.parseLong.
                String newVersionStr = bean.getVersion().replace(".", "");
                String oldVersionStr = DeviceUtil.getVersionName().replace(".", "");
                if (BigDecimalUtil.isNumeric(newVersionStr) && BigDecimalUtil.isNumeric(oldVersionStr)
                        && compareVersion(bean.getVersion(), DeviceUtil.getVersionName()) > 0) {
                    // The flag is true only when hasForcedUpgrade is exactly "1"; it is passed to
                    // the dialog.
                    boolean hasForcedUpgrade = StringUtils.isEquals("1", bean.getHasForcedUpgrade());
                    new UpdateDialog(MainActivity.this, bean.getContent(), hasForcedUpgrade) {
                        @Override
                        public void onConfirm() {
                            // The download starts only after write permission is granted. The old
                            // APK is deleted before the new one is fetched; on denial, only a
                            // toast is shown.
                            XXPermissions.with(MainActivity.this).permission(Permission.WRITE_EXTERNAL_STORAGE)
                                    .request(new OnPermission() {
                                        @Override
                                        public void hasPermission(List<String> granted, boolean isAll) {
                                            dismiss();
                                            deleteApkFile();
                                            downloadApkFile(bean.getVersionUrl(), bean.getVersion());
                                        }

                                        @Override
                                        public void noPermission(List<String> denied, boolean quick) {
                                            ToastUtil.getInstance().textToast(MainActivity.this, "下载安装新版APK需要读取权限");
                                        }
                                    });
                        }
                    }.show();
                }
            }

        } else {
            if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, updataInfo.getCode())) {
                LoginActivity.startActivity(context, "3");
            }
        }
    }

    private void deleteApkFile() {
        BGAUpgradeUtil.deleteOldApk();
    }

    /**
     * Compares dotted versions segment by segment as numbers, and a missing or empty segment
     * counts as 0. For example, "1.10.0" against "1.9": the first segments are 1 and 1, then 10 >
     * 9, so the result is 1. "1.2" against "1.2.0" returns 0.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p > q ? 1 : -1;
            }
        }
        return 0;
    }

    private void downloadApkFile(String apkUrl, String newVersion) {
        // If the APK for this version is already downloaded, the method returns without
        // downloading it or installing it.
        boolean apkFileDownloaded = BGAUpgradeUtil.isApkFileDownloaded(newVersion, MainActivity.this);
        if (apkFileDownloaded) {
            return;
        }
        BGAUpgradeUtil.downloadApkFile(apkUrl, newVersion).subscribe(new Subscriber<File>() {
            @Override
            public void onStart() {
                // The subscriber requests one item at the start and one more in each onNext, so
                // files are delivered one at a time.
                request(1);
                showDownloadingDialog();
            }

            @Override
            public void onCompleted() {
                dismissDownloadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The download failure is reported through CrashReport, and the dialog is closed
                // so the screen is not left blocked.
                CrashReport.postCatchedException(e);
                dismissDownloadingDialog();
            }

            @Override
            public void onNext(File file) {
                request(1);
                if (file != null) {
                    BGAUpgradeUtil.installApk(file);
                }
                // The activity finishes after the install call, and it also finishes when the file
                // is null.
                finish();
            }
        });
    }


    protected void showDownloadingDialog() {
        // The dialog is created once and reused, and the progress stream in initDatas updates that
        // same instance.
        if (mDownloadingDialog == null) {
            mDownloadingDialog = new DownloadingDialog(this);
        }
        mDownloadingDialog.show();
    }

    protected void dismissDownloadingDialog() {
        if (mDownloadingDialog != null) {
            mDownloadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setHouMen() {
        // Returning true consumes the long-press, so the tab's click handler does not also fire. A
        // long-press on home followed by a long-press on mine opens HoumenActivity, and the flag
        // is then reset.
        mlayoutMenuHome.setOnLongClickListener(v -> {
            isHoumen = true;
            return true;
        });
        mlayoutMenuMine.setOnLongClickListener(v -> {
            if (isHoumen) {
                isHoumen = false;
                HoumenActivity.startActivity(MainActivity.this);
            }
            return true;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        // Clearing the user makes the next attempt to open tab 1 redirect to login.
        user = null;
        userId = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainEvent(MainEvent event) {
        // The event's type is used directly as the tab index, so it must follow setTabSelect's 0
        // to 3 numbering.
        setTabSelect(event.type);
    }

}
