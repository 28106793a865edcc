/*
 * Process-wide Application that is set up once in each app process. attachBaseContext installs
 * MultiDex first; then onCreate stores a static instance and builds the Dagger component. onCreate
 * then sets SmartRefreshLayout defaults, starts third-party SDKs, registers activity-stack
 * callbacks and sets the default font. Part of the SDK setup runs on a background thread that
 * onCreate does not wait for. So code that needs ZXing, X5, JPush or the file cache may run before
 * they are ready.
 */
package com.obmelix.beauty;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerAppComponent;
import com.obmelix.beauty.components.view.CustomRefreshFooter;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.network.okhttp.ApiModule;
import com.obmelix.beauty.network.okhttp.AppModule;
import com.obmelix.beauty.util.ActivityUtil;
import com.obmelix.beauty.util.FileUtil;
import com.obmelix.beauty.util.FontUtil;
import com.obmelix.beauty.util.LogUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ThreadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.List;

public class BaseApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs; getInstance returns this field.
     */
    private static BaseApplication instance;

    /**
     * Built once by initComponent during onCreate and null before that.
     */
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initThirdSdk because the background task there reads
        // BaseApplication.instance.
        instance = this;

        // Runs before the SDK setup and callbacks, so getAppComponent is non-null for any activity
        // created later.
        initComponent();
        initRefeshLayout();
        initThirdSdk();//初始化第三方sdk
        // Only activities created after this registration are pushed onto the ActivityUtil stack.
        registerActivityLifecycleCallbacks(new SwitchBackgroundCallbacks());
        FontUtil.setDefaultFont(this, "SERIF", "fonts/PINGFANG REGULAR.TTF");
    }

    /**
     * 初始化所有的第三方sdk
     */
    private void initThirdSdk() {
        // Runs on the calling thread, so the log setting is in place before the background task
        // logs anything.
        LogUtil.init(Constant.isShowLog);  //是否显示打印调试信息
        BaseApplication application = this;
        // In order: ZXing display setup, X5 init, JPush init, then the file cache. onCreate
        // returns without waiting for this task.
        ThreadUtil.getInstance().forBackgroundTasks().execute(() -> {

            ZXingLibrary.initDisplayOpinion(BaseApplication.instance);
            application.initX5WebView();

            JPushInterface.setDebugMode(false);    // 关闭日志
            JPushInterface.init(BaseApplication.instance);            // 初始化 JPush

            FileUtil.initFileCache(BaseApplication.instance);

        });
        // onCreate runs again in every process the app starts, so crash reporting is set up only
        // in the main one.
        if (isMainProcess()) {
            CrashReport.initCrashReport(getApplicationContext(), "", false);
        }
    }

    /**
     * 判断当前进程是否是主进程
     */
    public boolean isMainProcess() {

        // The method returns true only when an entry has this process's pid and its name equals
        // the package name. It returns false if the service is missing or nothing matches.
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        if (StringUtils.isNotEmptyObject(am)) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            String mainProcessName = getPackageName();
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 初始化X5内核，内核初始化后开启点击图片扫描开关
     */
    public void initX5WebView() {

        // onViewInitFinished only logs its flag; onCoreInitFinished writes the click-image-scan
        // switch into the X5 settings file.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {


            @Override

            public void onViewInitFinished(boolean arg0) {

                // x5內核初始化完成的回调

                LogUtil.i(arg0 + "");

            }


            @Override

            public void onCoreInitFinished() {

                try {
                    // Finds this process's name by matching pid; if no entry matches, processName
                    // stays empty.
                    int pid = android.os.Process.myPid();

                    String processName = "";

                    ActivityManager manger = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);

                    for (ActivityManager.RunningAppProcessInfo process : manger

                            .getRunningAppProcesses()) {

                        if (process.pid == pid) {
                            processName = process.processName;
                        }

                    }

                    // Colons become underscores, so process "com.obmelix.beauty:push" gives
                    // "com.obmelix.beauty_push_tbs_public_settings".
                    String name = processName.replace(":", "_") + "_tbs_public_settings";
                    SharedPreferences preferences = getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
                    SharedPreferences.Editor mKvEditImpl = preferences.edit();
                    mKvEditImpl.putInt("key_tbs_general_feature_switch_click_image_scan", 1);

                    // commit writes synchronously, so the value is stored before the callback
                    // returns.
                    mKvEditImpl.commit();
                } catch (Exception e) {
                    // Failures are reported to Bugly and logged, not rethrown, so X5 setup carries
                    // on.
                    CrashReport.postCatchedException(e);
                    Log.i("base", e.toString());
                }

            }

        };

        // Called from the background task in initThirdSdk, so the callbacks do not run during
        // onCreate itself.
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }


    /**
     * Returns null if called before onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    private void initComponent() {

        // ApiModule and AppModule are given to the builder; AppModule receives this application.
        appComponent = DaggerAppComponent.builder()
                .apiModule(new ApiModule())
                .appModule(new AppModule(this))
                .build();

    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before onCreate so classes in secondary dex files can be loaded during
        // startup.
        MultiDex.install(this);
    }

    /**
     * 刷新加载各式的插入
     */
    private void initRefeshLayout() {
        // These creators are static defaults, used by each SmartRefreshLayout that has no header
        // or footer of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置自定义 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Every layout that uses the default gets a fresh CustomRefreshFooter.
                return new CustomRefreshFooter(context);
            }
        });
    }

    //维护Activity栈
    private class SwitchBackgroundCallbacks implements Application.ActivityLifecycleCallbacks {

        /**
         * Each created activity is pushed onto the shared ActivityUtil stack.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            //压入
            ActivityUtil.getInstance().pushActivity(activity);

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Returns early when ActivityUtil reports no activities.
            if (!StringUtils.isNotEmptyList(ActivityUtil.getInstance().getActivityList())) {
                return;
            }

            // Pops the activity only if it is in the stack, so activities created before
            // registration are skipped.
            if (ActivityUtil.getInstance().getActivityList().contains(activity)) {
                ActivityUtil.getInstance().popActivity(activity);
            }
        }

        /**
         * The other lifecycle events are ignored; only create and destroy change the stack.
         */
        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

    }

}
