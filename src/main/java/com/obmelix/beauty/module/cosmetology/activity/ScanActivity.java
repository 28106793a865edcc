/*
 * Reads a QR code either live through a CaptureFragment placed in fl_my_container or from a
 * picture picked from the gallery. configViews shifts the title bar down by the status bar height
 * and attaches the shared analyzeCallback to the fragment. Tapping the title starts the picker
 * with request code PICTURE; onActivityResult turns the returned Uri into a file path and hands it
 * to CodeUtils.analyzeBitmap, which reports through the same callback.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.components.event.ScanEvent;
import com.obmelix.beauty.module.mine.authen.util.RealPathFromUriUtils;
import com.obmelix.beauty.util.ButtonUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen QR scanner. The result goes back to the screen that started it and out through
 * EventBus as a ScanEvent, and the screen then closes itself.
 */
public class ScanActivity extends BaseActivity {
    @BindView(R.id.view_title)
    TextView view_title;

    @BindView(R.id.layout_scan_title)
    LinearLayout mLayoutTitle;

    private CaptureFragment captureFragment;
    /**
     * Request code for the gallery picker; onActivityResult handles only results that carry this
     * code.
     */
    private static final int PICTURE = 999;

    @Override
    public void attachView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void configViews() {
        //改变了状态栏的高度，所以相对应的也要去改变对应布局的高度
        FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // The title bar sits in a FrameLayout over the scanner, so its top margin is set to the
        // status bar height to keep it below the status bar.
        mLayoutParams.topMargin = getStatusBarHeight();
        mLayoutTitle.setLayoutParams(mLayoutParams);
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_scan);
        // The callback is attached before the fragment is committed into the container.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        /**
         * 替换我们的扫描控件
         */
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();


    }

    @Override
    public void initDatas() {

    }


    /**
     * Shared by live camera scans and by images picked from the gallery. Both paths therefore set
     * the result, post a ScanEvent and finish this screen.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // result_type 1 marks a decoded code and 2 a failure, and ScanEvent carries the same
            // number, so the receivers of the result and of the event see matching codes.
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            Log.e("aaaac", result);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            EventBus.getDefault().post(new ScanEvent(1, result));
            ScanActivity.this.finish();
        }

        @Override
        public void onAnalyzeFailed() {


            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            // Failures also return RESULT_OK, so callers must tell the two outcomes apart by
            // result_type, not by resultCode.
            setResult(RESULT_OK, resultIntent);

            EventBus.getDefault().post(new ScanEvent(2, ""));

            ScanActivity.this.finish();
        }
    };


    @OnClick({R.id.view_title, R.id.left_image})
    public void onClick(View view) {
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {

                case R.id.left_image:
                    finish();
                    break;
                //跳转到相册
                case R.id.view_title:
                    getAlbum();
                    break;
            }
        }
    }

    /**
     * <p>Description 打开相册 </p>
     */
    public void getAlbum() {
        // Below API 19 the picker is a generic GET_CONTENT request limited to images; from 19 on
        // it is ACTION_PICK on the external images collection.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, PICTURE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICTURE);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICTURE) {
            // Only RESULT_OK is handled, so cancelling the picker leaves the scanner open and
            // running.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // data is expected to be non-null whenever the result is RESULT_OK, because
                    // getData() is called on it directly.
                    String filePath = RealPathFromUriUtils.getRealPathFromUri(this, data.getData());//通过uri获取图片路径
                    CodeUtils.analyzeBitmap(filePath, analyzeCallback);
                    break;

            }
        }
    }

}
