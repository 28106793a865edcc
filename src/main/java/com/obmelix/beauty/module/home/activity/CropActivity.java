/*
 * Shows an image, passed in by uri, in a crop view with an oval frame and lets the user crop it.
 * The crop result does not come back from the call but arrives later as a CropEvent over EventBus.
 * configViews registers for events, initDatas loads the image and fixes the output file name, and
 * the right button starts the crop. cropEvent then either returns the file name to the caller
 * through setResult or shows a failure toast, and onDestroy unregisters. mFileName links the save
 * config to the result, so it must not change between initDatas and the event.
 */
package com.obmelix.beauty.module.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.components.event.CropEvent;
import com.obmelix.beauty.module.mine.crop.CropIwaView;
import com.obmelix.beauty.module.mine.crop.config.CropIwaSaveConfig;
import com.obmelix.beauty.module.mine.crop.shape.CropIwaOvalShape;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CropActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    LinearLayout mLayoutTitle;

    @BindView(R.id.crop_view)
    CropIwaView mPhotoView;

    private CropIwaSaveConfig.Builder saveConfig;
    private String mFileName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void configViews() {
        EventBus.getDefault().register(this);
        // The cast assumes the title bar's parent is a FrameLayout; the top margin of status-bar
        // height pushes the bar below the status bar.
        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        param.topMargin = getStatusBarHeight();
        mLayoutTitle.setLayoutParams(param);

    }

    @Override
    public void initDatas() {
        Uri cropUri = getIntent().getParcelableExtra("uri");
        mPhotoView.setImageUri(cropUri);
        // Oval crop frame drawn without grid lines and with dynamic crop turned off.
        mPhotoView.configureOverlay().setCropShape(new CropIwaOvalShape(mPhotoView.configureOverlay())).setShouldDrawGrid(false).setDynamicCrop(false).apply();
        // A minimum scale of 0.001 lets the user shrink the image to a thousandth of its size
        // while panning and zooming freely.
        mPhotoView.configureImage().setImageScaleEnabled(true).setImageTranslationEnabled(true).setMinScale(0.001f).apply();
        // The file name is fixed here, once, when the save config is built.
        saveConfig = new CropIwaSaveConfig.Builder(getFileName());
    }

    @Override
    public void attachView() {

    }

    public String getFileName() {
        // A clock value of 123456789 gives "123456789.png"; each call overwrites mFileName, so a
        // second call would make the name sent back in cropEvent differ from the one in the save
        // config.
        mFileName = System.currentTimeMillis() + ".png";
        return mFileName;
    }

    @OnClick({R.id.left_image, R.id.image_right})
    public void onClick(View view) {
        // Fast repeated taps on the same id are dropped before the switch.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.image_right:
                    // The progress dialog stays up until cropEvent dismisses it.
                    showDialog("图片处理中");
                    mPhotoView.crop(saveConfig.build());
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cropEvent(CropEvent cropEvent) {
        dismissDialog();
        if (cropEvent.isCropSuccess) {
            Intent data = new Intent();
            // Only the bare file name is returned to the caller, not a full path.
            data.putExtra("fileName", mFileName);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // On failure the screen stays open, so the user can adjust the image and crop again.
            ToastUtil.getInstance().textToast(this, "图片裁剪失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in configViews, so this activity stops receiving crop events
        // once it is destroyed.
        EventBus.getDefault().unregister(this);

    }
}
