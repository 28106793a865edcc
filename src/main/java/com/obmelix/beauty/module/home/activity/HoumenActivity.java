/*
 * Lets the user pick the server base URL, either by typing one into the edit field or by tapping
 * one of four preset rows. The edit field is prefilled from the saved custom URL. Every path shows
 * a confirm dialog, and only a confirm saves the URL through SPUtils.setCustomUrl and then calls
 * exit. exit clears the stored "UserData" entry, closes all tracked activities and ends the
 * process. Dismissing the dialog leaves everything unchanged.
 */
package com.obmelix.beauty.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.components.view.dialog.CommonDialog;
import com.obmelix.beauty.util.ActivityUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;

public class HoumenActivity extends BaseActivity {

    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.tv_baseurl)
    EditText tvBaseurl;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_baseurl1)
    TextView tvBaseurl1;

    @BindView(R.id.tv_baseurl2)
    TextView tvBaseurl2;
    @BindView(R.id.tv_baseurl3)
    TextView tvBaseurl3;

    @BindView(R.id.tv_baseurl5)
    TextView tvBaseurl5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_houmen;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void configViews() {
        // White status and navigation bars with dark icons; fitsSystemWindows keeps the content
        // clear of the system bars.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        centerText.setText("目录");
        String url = SPUtils.getCustomUrl(this);
        // An empty or missing saved URL leaves the field with whatever the layout sets.
        if (StringUtils.isNotEmpty(url)) {
            tvBaseurl.setText(url);
        }
        tvBaseurl.requestFocus();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time and used as is, so an empty field offers and saves
                // an empty string.
                String url=tvBaseurl.getText().toString();
                new CommonDialog.Builder(HoumenActivity.this).setContentFirst("是否将服务器地址设置为"+url ).setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SPUtils.setCustomUrl(HoumenActivity.this,url);
                        exit();
                    }
                }).show();
            }
        });
    }

    /**
     * 清除用户数据并退出应用
     */
    final void exit() {
        //先清除userid
        SPUtils.clearByKey("UserData", HoumenActivity.this);
        //仅退出所有页面
        ActivityUtil.getInstance().exitApp();
        // Runs last because nothing after System.exit executes; the URL is already saved and
        // "UserData" cleared by the time the process ends.
        System.exit(0);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void attachView() {

    }

    /**
     * btnOk is wired in configViews instead of here, so its taps skip the ButtonUtils double-tap
     * check.
     */
    @OnClick({R.id.left_image, R.id.ly_baseurl1, R.id.ly_baseurl2, R.id.ly_baseurl3, R.id.ly_baseurl5})
    public void onClick(View view) {
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.ly_baseurl1:
                    // Each preset case copies the row's text into its own local, which the dialog
                    // listener captures, so confirming saves the value shown when the row was
                    // tapped.
                    String url1 = tvBaseurl1.getText().toString();
                    new CommonDialog.Builder(this).setContentFirst("是否将服务器地址设置为" + url1).setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SPUtils.setCustomUrl(HoumenActivity.this, url1);
                            exit();
                        }
                    }).show();
                    break;
                case R.id.ly_baseurl2:
                    String url2 = tvBaseurl2.getText().toString();
                    new CommonDialog.Builder(this).setContentFirst("是否将服务器地址设置为" + url2).setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SPUtils.setCustomUrl(HoumenActivity.this, url2);
                            exit();
                        }
                    }).show();
                    break;
                case R.id.ly_baseurl3:
                    String url3 = tvBaseurl3.getText().toString();
                    new CommonDialog.Builder(this).setContentFirst("是否将服务器地址设置为" + url3).setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SPUtils.setCustomUrl(HoumenActivity.this, url3);
                            exit();
                        }
                    }).show();
                    break;
                case R.id.ly_baseurl5:
                    String url5 = tvBaseurl5.getText().toString();
                    new CommonDialog.Builder(this).setContentFirst("是否将服务器地址设置为" + url5).setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SPUtils.setCustomUrl(HoumenActivity.this, url5);
                            exit();
                        }
                    }).show();
                    break;

            }
        }
    }

    /**
     * Sets no extras or flags, so the context must be one that can start an activity without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HoumenActivity.class);
        context.startActivity(intent);
    }
}
