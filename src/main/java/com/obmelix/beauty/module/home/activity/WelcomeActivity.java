/*
 * Decides where app start-up leads. initDatas first passes any deep-link path segment to
 * MainActivity. It then sends first-time users to the SplashActivity guide and everyone else to
 * WelcomePresenter.guidanceInfoNew. The presenter answers through showGuidance, which shows an
 * advertisement with SplashView or calls toMain, and toMain opens MainActivity and finishes this
 * screen. Dismissing the ad, or tapping an ad that has a link, also goes through toMain, and the
 * link page is started after MainActivity.
 */
package com.obmelix.beauty.module.home.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.components.view.SplashView;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.module.home.contract.WelcomeContract;
import com.obmelix.beauty.module.home.presenter.WelcomePresenter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.network.bean.GuidanceData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;

public class WelcomeActivity extends BaseRVActivity<WelcomePresenter> implements WelcomeContract.View {



    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initDatas() {

        // getData is the launching URI, and its first path segment goes to MainActivity as "pid";
        // for the path /42/x the extra is "42".
        if (getIntent() != null && getIntent().getData() != null){
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("pid", getIntent().getData().getPathSegments().get(0));
            startActivity(intent);
        }
        UserBean user = SPUtils.getUser(this);
        // A signed-out user sends an empty string as the id when asking for guidance.
        String userId = "";
        if (user != null){
            userId = user.getUserId();
        }

        // The guide is started with isAboutReturn false, so the guide itself opens MainActivity
        // when it ends.
        if (SPUtils.isFirst(this)) {
            SplashActivity.startActivity(this, false);
            finish();
        } else {
            // If issuing the request throws straight away, the user still reaches MainActivity
            // instead of staying on this screen.
            try {
                mPresenter.guidanceInfoNew(userId);
            } catch (Exception e) {
                toMain();
            }
        }
    }
    @Override
    public void configViews() {

        mImmersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .transparentNavigationBar()
                .init();


    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }




    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, errorMsg, e);

    }

    @Override
    public void complete() {

    }


    @Override
    public void showDialog() {

        showDialog("");
    }

    /**
     * 广告页
     */
    @Override
    public void showGuidance(GuidanceData advertisement) {
        // Only a true status with non-null data leads to the ad; every other case goes straight to
        // MainActivity.
        if (advertisement.status) {
            if (advertisement.getData() != null) {
                showAdvertisement(advertisement.getData());
            } else {
                toMain();
            }
        } else {
            toMain();
        }
    }

    public void showAdvertisement(final GuidanceData.DataBean info) {

        // An ad with no image URL is skipped, and start-up ends at MainActivity.
        if(!TextUtils.isEmpty(info.getImgUrl())){
            SplashView.showSplashView(this, 3, info, new SplashView.OnSplashViewActionListener() {

                @Override
                public void onSplashImageClick() {
                    // Tapping an ad that has no link does nothing in this handler.
                    if (!TextUtils.isEmpty(info.getHttpUrl())) {
                        // MainActivity is started and this screen finished before the link page
                        // opens, so MainActivity sits below the page started next.
                        WelcomeActivity.this.toMain();
                        UserBean user = SPUtils.getUser(WelcomeActivity.this);
                        // When the link contains "userId", the stored user id is appended directly
                        // to its end; with no stored user, LoginActivity opens with the argument
                        // "1" instead.
                        if (info.getHttpUrl().contains("userId")) {
                            if (user != null) {
                                String userId = user.getUserId();
                                MyWebView.startActivity(WelcomeActivity.this, info.getHttpUrl() + userId, info.getTitle());
                            } else {
                                LoginActivity.startActivity(WelcomeActivity.this,"1");
                            }
                        } else {
                            MyWebView.startActivity(WelcomeActivity.this, info.getHttpUrl(), info.getTitle());
                        }

                    }
                }

                @Override
                public void onSplashViewDismiss(boolean initiativeDismiss) {
                    // Leads to MainActivity whatever initiativeDismiss says.
                    WelcomeActivity.this.toMain();
                }
            });
        }else {
            toMain();
        }
    }


    @Override
    public void toMain() {
        // Starts MainActivity with an empty argument and finishes the welcome screen, so Back does
        // not return to it.
        MainActivity.startActivity(this, "");
        finish();

    }






}
