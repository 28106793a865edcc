/*
 * Lets the user capture or pick photos of both sides of an ID card and sends them off for
 * checking. Tapping a side records it in flag, asks for camera and storage permission, then offers
 * camera or album. onActivityResult previews the returned image and stores it on cardBean as a
 * base64 JPEG data URI. The next button needs both sides, shows a progress dialog and passes the
 * two strings to the presenter, which replies through detalResult, showError or complete. On
 * success the card data is posted as a sticky event and the modify screen opens with the same
 * returnType.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.IdCardEvent;
import com.obmelix.beauty.components.view.dialog.CommonIOSDialog;
import com.obmelix.beauty.module.mine.authen.contract.IdCardAuthContract;
import com.obmelix.beauty.module.mine.authen.presenter.IdCardAuthPresenter;
import com.obmelix.beauty.module.mine.authen.util.RealPathFromUriUtils;
import com.obmelix.beauty.network.bean.IdCardBean;
import com.obmelix.beauty.network.bean.IdCardData;
import com.obmelix.beauty.network.bean.IdCardResult;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 身份证认证
 */
public class IdCardAuthActivity extends BaseRVActivity<IdCardAuthPresenter> implements IdCardAuthContract.View {
    @BindView(R.id.left_image)
    ImageView leftImage;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.text_next)
    TextView mTextNext;
    private IdCardData.DataBean idCard;
    /**
     * Value supplied by the caller in the launching intent; it is passed unchanged to
     * IdCardModifyActivity on success.
     */
    private String returnType;
    private String cardTypeFront = "";
    private String cardTypeBack = "";
    /**
     * The two request codes keep album results and camera results apart in onActivityResult.
     */
    private static final int PICTURE = 888;        //相册请求码
    private static final int REQUEST_CODE_CAMERA = 999;//相机请求码
    private Bitmap bitmap;
    /**
     * Holds the two encoded images; onActivityResult fills one side at a time, and the next button
     * reads both.
     */
    private IdCardBean cardBean;
    /**
     * Set only when a saved user exists, so it can stay null and is then sent as null in the
     * analytics map in onDestroy.
     */
    private String userId;
    private int mLinkRequestCode = 2;
    private int mTypeFront = 0, mTypeBack = 1, mSide = mTypeFront;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_check;
    }

    @Override
    public void initDatas() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which fills mPresenter before the
        // next button uses it.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Both the error path and the completion path close the progress dialog opened by the next
        // button, so it does not stay up once the presenter replies.
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    /**
     * Starts this screen with returnType as an intent extra, which configViews reads back.
     */
    public static void startActivity(Context mContext, String returnType) {
        Intent intent = new Intent(mContext, IdCardAuthActivity.class);
        intent.putExtra("returnType", returnType);
        mContext.startActivity(intent);
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).
                navigationBarColor(R.color.white).init();
        UserBean user = SPUtils.getUser(this);
        if (user != null) {
            userId = user.getUserId();
        }
        centerText.setText(R.string.title_auth_id_card);
        returnType = getIntent().getStringExtra("returnType");
        idCard = new IdCardData.DataBean();
        MobclickAgent.onEvent(this, "certifiedIdCard");        //页面标识―开始认证身份证
        mTextNext.setText(R.string.auth_begin);
        cardBean = new IdCardBean();

    }

    @OnClick({R.id.left_image, R.id.iv_zheng, R.id.iv_fan, R.id.text_next})
    public void onClick(View view) {
        // Taps on the same view id that come too quickly are filtered out by ButtonUtils before
        // any case runs.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.iv_zheng:
                    // flag 1 marks the front side. It must be set before the camera or album
                    // returns, because onActivityResult uses it to choose which image view and
                    // which cardBean field to fill.
                    flag = 1;
                    XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // The chooser opens only when every requested permission was granted;
                            // a partial grant leaves the screen unchanged and shows no message.
                            if (isAll) {
                                new CommonIOSDialog(IdCardAuthActivity.this) {
                                    @Override
                                    public void onFirstClick() {
                                        // The first dialog button takes a photo; the second opens
                                        // the album.
                                        super.onFirstClick();
                                        openCamera();
                                    }

                                    @Override
                                    public void onSecondClick() {
                                        super.onSecondClick();
                                        getAlbum();
                                    }
                                }.show();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtil.getInstance().textToast(IdCardAuthActivity.this, "获取权限失败");
                        }
                    });
                    break;
                case R.id.iv_fan:
                    // Same flow as the front side, but flag 2 sends the result to the back image
                    // and to backCardUrl.
                    flag = 2;
                    XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            if (isAll) {
                                new CommonIOSDialog(IdCardAuthActivity.this) {
                                    @Override
                                    public void onFirstClick() {
                                        super.onFirstClick();
                                        openCamera();
                                    }

                                    @Override
                                    public void onSecondClick() {
                                        super.onSecondClick();
                                        getAlbum();
                                    }
                                }.show();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtil.getInstance().textToast(IdCardAuthActivity.this, "获取权限失败");
                        }
                    });
                    break;
                case R.id.text_next:
                    // The front is checked first, so when both sides are missing only the front
                    // message appears.
                    if ("".equals(cardBean.frontCardUrl)) {
                        ToastUtil.getInstance().textToast(this, "请拍摄身份证正面照");
                        return;
                    }
                    if ("".equals(cardBean.backCardUrl)) {
                        ToastUtil.getInstance().textToast(this, "请拍摄身份证反面照");
                        return;
                    }
                    // showError or complete closes this dialog again.
                    showDialog("");
                    mPresenter.checkidCard(cardBean.frontCardUrl,cardBean.backCardUrl);
                    break;
            }
        }
    }

    private void judgeButtonClick() {
    }

    /**
     * Side that the pending capture or pick belongs to: 1 is front, 2 is back. It is 0 before any
     * side is tapped, and a result then fills neither side.
     */
    int flag;

    private void openCamera() {
        // The file name is the current time in milliseconds plus .jpg, so each capture gets its
        // own file; the path is kept in file for onActivityResult.
        file = com.obmelix.beauty.util.FileUtil.getFilePath(System.currentTimeMillis() + ".jpg", this);
        startActivityForResult(com.obmelix.beauty.util.FileUtil.startActionCapture1(file), REQUEST_CODE_CAMERA);
    }

    File file;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the photo was written to file, so its path serves both the Glide preview
        // and the bitmap read that feeds the encoding.
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                // With no stored capture file there is nothing to read, so the user is asked to
                // upload again.
                if (file == null) {
                    ToastUtil.getInstance().textToast(this, "文件未找到，请重新上传");
                    return;
                }
                String absolutePath = file.getAbsolutePath();
                switch (flag) {
                    case 1:
                        Glide.with(this).load(absolutePath).into(ivZheng);
                        // Stored as a data URI, data:image/jpeg;base64, followed by the encoded
                        // bytes; this is the form handed to the presenter.
                        cardBean.frontCardUrl = "data:image/jpeg;base64," + com.obmelix.beauty.util.FileUtil.bitmapToBase64(MyUtils.getbitmap(this, absolutePath));

                        break;
                    case 2:
                        Glide.with(this).load(absolutePath).into(ivFan);
                        cardBean.backCardUrl = "data:image/jpeg;base64," + com.obmelix.beauty.util.FileUtil.bitmapToBase64(MyUtils.getbitmap(this, absolutePath));
                        break;
                }
                judgeButtonClick();
            }
        }

        // Album result: the returned content Uri is turned into a file path, which is then
        // previewed and encoded the same way as a camera photo.
        if (requestCode == PICTURE && resultCode == RESULT_OK && data != null) {
            if (data != null) {
                String imgRealPath = RealPathFromUriUtils.getRealPathFromUri(this, data.getData());
                switch (flag) {
                    case 1:
                        GlideUtil.getInstance().loadImage(this, ivZheng, imgRealPath);
                        cardBean.frontCardUrl = "data:image/jpeg;base64," + com.obmelix.beauty.util.FileUtil.bitmapToBase64(MyUtils.getbitmap(this, imgRealPath));
                        break;
                    case 2:
                        GlideUtil.getInstance().loadImage(this, ivFan, imgRealPath);
                        cardBean.backCardUrl = "data:image/jpeg;base64," + com.obmelix.beauty.util.FileUtil.bitmapToBase64(MyUtils.getbitmap(this, imgRealPath));
                        break;
                }
                judgeButtonClick();
            } else {
                Toast.makeText(IdCardAuthActivity.this, "图片损坏，请重新选择", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * 打开相册
     */

    public void getAlbum() {
        Intent getAlbum;
        // Below API 19 a generic image GET_CONTENT intent is used; from 19 on, the picker targets
        // MediaStore's external images directly. Both report back under PICTURE.
        if (Build.VERSION.SDK_INT < 19) {
            getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            getAlbum.setType("image/*");
            startActivityForResult(getAlbum, PICTURE);
        } else {
            getAlbum = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(getAlbum, PICTURE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (StringUtils.isNotEmptyObject(bitmap)) {
            bitmap.recycle();
        }

        // Sends the timeIdCard analytics event, tagged with userId, carrying the number returned
        // by userTime().
        Map<String, String> extral = new HashMap<>();
        extral.put("userId", userId);
        MobclickAgent.onEventValue(this, "timeIdCard", extral, userTime());
    }

    @Override
    public void detalResult(IdCardResult idCardResult) {
        // On success the recognised entry is posted as a sticky event before the next screen
        // starts, so a subscriber that registers later still receives it. Otherwise the server
        // message and response code go to showout.
        if(idCardResult.status){
            EventBus.getDefault().postSticky(new IdCardEvent(idCardResult.entry));
            IdCardModifyActivity.startActivity(this, returnType);
        }else {
             showout(idCardResult.message.toString(),idCardResult.responseCode);
        }
    }
}
