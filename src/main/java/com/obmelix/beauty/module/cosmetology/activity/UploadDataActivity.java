/*
 * Collects images for an order: one separate first-pay image and a grid of up to six more. A
 * two-option dialog asks for runtime permissions, then opens the camera or the Matisse gallery
 * picker. The request code encodes whether the slot is first-pay or grid and whether an image is
 * added or replaced. onActivityResult uses that code to route the Luban-compressed file into
 * mFileFirstPay or mListFile. setButtonClick(true) runs only when both are filled, and submit
 * calls the presenter's createOrder with the four intent extras.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.view.dialog.CommonIOSDialog;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.contract.UploadDataContract;
import com.obmelix.beauty.module.cosmetology.presenter.UploadDataPresenter;
import com.obmelix.beauty.module.home.view.SpaceItemDecoration;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.adapter.UploadDataAdapter;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FileUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.Glide4Engine;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadDataActivity extends BaseRVActivity<UploadDataPresenter> implements UploadDataContract.View, UploadDataAdapter.reportListener {

    @BindView(R.id.layout_data_upload_first_pay)
    LinearLayout mLayoutUploadFist;

    @BindView(R.id.image_first_pay)
    ImageView mImageFirstPay;

    @BindView(R.id.text_next)
    TextView mTextNext;

    @BindView(R.id.recycle_upload_data)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_upload_again)
    FrameLayout mLayoutAagin;

    @BindView(R.id.center_text)
    TextView mTextTitle;

    private UploadDataAdapter adapter;

    /**
     * Compressed first-pay image. It is null until one is picked and reset to null by the close
     * button, and it is half of the condition for enabling submit.
     */
    private File mFileFirstPay = null;

    /**
     * Compressed grid images in display order, handed to the adapter after each change. Its size
     * limits how many more the gallery may pick: 6 minus size.
     */
    private List<File> mListFile = new ArrayList<>(16);

    /**
     * Order parameters read from the intent in initDatas and passed unchanged to createOrder.
     */
    private String bankId, lonAmount, periodsNum, eachPeriodRate;

    /**
     * One request code per mix of source (gallery or camera), add or replace, and grid or
     * first-pay slot. onActivityResult switches on these, so all eight must stay distinct.
     */
    private final int CODE_UPLOAD_IMAGE = 100;
    private final int CODE_AGAIN_UPLOAD_IMAGE = 200;
    private final int CODE_UPLOAD_CAMERA = 300;
    private final int CODE_AGAIN_UPLOAD_CAMERA = 400;

    private final int CODE_UPLOAD_IMAGE_FIRST = 500;
    private final int CODE_AGAIN_UPLOAD_IMAGE_FIRST = 600;
    private final int CODE_UPLOAD_CAMERA_FIRST = 700;
    private final int CODE_AGAIN_UPLOAD_CAMERA_FIRST = 800;

    /**
     * File the camera writes the current capture into. The instance-state methods keep its path,
     * so it can still be found if the activity is rebuilt before the result arrives.
     */
    private File mPhotoFile;

    /**
     * Grid index of the image being replaced. onUpLoadAgain sets it before the picker opens, and
     * the replace cases of onActivityResult read it.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_data;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        mTextTitle.setText(R.string.title_upload_data);
        mTextNext.setText(R.string.upload_submit);

        // Submit starts grey and unclickable; setButtonClick enables it once both image kinds
        // exist.
        mTextNext.setClickable(false);
        mTextNext.setBackgroundResource(R.drawable.round_bg_gray_36);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        SpaceItemDecoration decoration = new SpaceItemDecoration(30);
        mRecyclerView.addItemDecoration(decoration);

        // The 6 given here matches the 6 used for the maxSelectable cap in openImage.
        adapter = new UploadDataAdapter(this, 6);
        adapter.setReportListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initDatas() {
        // Keys must match those written by startActivity. A missing extra leaves its field null,
        // and that null is passed to createOrder as is.
        bankId = getIntent().getStringExtra("bankId");
        lonAmount = getIntent().getStringExtra("lonAmount");
        periodsNum = getIntent().getStringExtra("periodsNum");
        eachPeriodRate = getIntent().getStringExtra("eachPeriodRate");
    }

    @OnClick({
            R.id.left_image,
            R.id.image_first_pay_close,
            R.id.layout_data_upload_first_pay,
            R.id.text_next,
            R.id.text_first_pay_again
    })
    public void onClick(View view) {
        // No case runs unless ButtonUtils.isNotFastDoubleClick accepts this view id.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.text_first_pay_again:
                    // Replaces the existing first-pay image: the picker is limited to one and the
                    // result uses a first-pay replace code.
                    selectType(true, true);
                    break;
                case R.id.layout_data_upload_first_pay:
                    // First pick of the first-pay image: the picker is limited to one, and a
                    // success swaps the empty layout for the preview.
                    selectType(false, true);
                    break;
                case R.id.text_next:
                    showDialog();
                    // The loading dialog stays up until dealCreateOrderInfp or showError dismisses
                    // it.
                    mPresenter.createOrder(bankId, lonAmount, periodsNum, eachPeriodRate);
                    break;
                case R.id.image_first_pay_close:
                    // Clearing the first-pay image shows the empty upload layout again and
                    // disables submit, because both image kinds are required.
                    mLayoutUploadFist.setVisibility(View.VISIBLE);
                    mLayoutAagin.setVisibility(View.GONE);
                    mFileFirstPay = null;
                    setButtonClick(false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void dealCreateOrderInfp(CreateOrderData data) {
        dismissDialog();
        // Success closes the screen. An expired login opens LoginActivity with "3". Code "2000001"
        // is ignored silently, and any other code shows the server message as a toast.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, data.getCode())) {
            finish();
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, data.getCode())) {
            LoginActivity.startActivity(this, "3");
        } else if (!StringUtils.isEquals("2000001", data.getCode())) {
            ToastUtil.getInstance().textToast(this, data.getMsg());
        }
    }

    @Override
    public void onDelete(int position) {
        // position is the adapter index. Removing the last grid image disables submit even when a
        // first-pay image is set.
        mListFile.remove(position);
        if (mListFile.size() == 0) {
            setButtonClick(false);
        }

        adapter.setData(mListFile);
    }

    @Override
    public void onUpLoad() {
        // Adds to the grid, neither replacing nor first-pay, so the picker may take 6 minus the
        // current count.
        selectType(false, false);
    }

    @Override
    public void onUpLoadAgain(int position) {
        // Stored now because it is read only later, when the replacement image comes back in
        // onActivityResult.
        this.position = position;
        selectType(true, false);
    }

    /**
     * The first option asks for camera and storage permissions and opens the camera; the second
     * asks only for storage and opens the gallery. Both flags pass unchanged to pick the request
     * code. If any permission is refused, a failure toast appears and nothing opens.
     */
    private void selectType(boolean isAgain, boolean isFirst) {
        new CommonIOSDialog(this) {
            @Override
            public void onFirstClick() {
                super.onFirstClick();
                XXPermissions.with(UploadDataActivity.this)
                        .permission("android.permission.CAMERA",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                if (all) {
                                    UploadDataActivity.this.openCamera(isAgain, isFirst);
                                } else {
                                    ToastUtil.getInstance().textToast(UploadDataActivity.this, "获取权限失败");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                ToastUtil.getInstance().textToast(UploadDataActivity.this, "获取权限失败");
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                super.onSecondClick();
                XXPermissions.with(UploadDataActivity.this)
                        .permission("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean all) {
                                if (all) {
                                    UploadDataActivity.this.openImage(isAgain, isFirst);
                                } else {
                                    ToastUtil.getInstance().textToast(UploadDataActivity.this, "获取权限失败");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean never) {
                                ToastUtil.getInstance().textToast(UploadDataActivity.this, "获取权限失败");
                            }
                        });
            }
        }.show();
    }

    /**
     * Example: adding with 2 grid images gives maxSelectable 6 - 2 = 4, while a replacement or the
     * first-pay slot gives 1. isAgain true with isFirst false picks CODE_AGAIN_UPLOAD_IMAGE (200).
     */
    private void openImage(boolean isAgain, boolean isFirst) {
        Matisse.from(UploadDataActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable((isAgain || isFirst) ? 1 : 6 - mListFile.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Beauty)
                .forResult(isAgain ? (isFirst ? CODE_AGAIN_UPLOAD_IMAGE_FIRST : CODE_AGAIN_UPLOAD_IMAGE) : (isFirst ? CODE_UPLOAD_IMAGE_FIRST : CODE_UPLOAD_IMAGE));
    }

    private void openCamera(boolean isAgain, boolean isFirst) {
        // A new timestamp-named file is made for each capture and kept in mPhotoFile. The camera
        // cases read the photo from that file, not from the result intent.
        mPhotoFile = FileUtil.getFilePath((System.currentTimeMillis() + ".jpg"), this);
        Intent captureIntent = FileUtil.startActionCapture1(mPhotoFile);
        startActivityForResult(captureIntent, isAgain ? (isFirst ? CODE_AGAIN_UPLOAD_CAMERA_FIRST : CODE_AGAIN_UPLOAD_CAMERA) : (isFirst ? CODE_UPLOAD_CAMERA_FIRST : CODE_UPLOAD_CAMERA));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture returns here and leaves all state unchanged.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case CODE_UPLOAD_IMAGE:
                if (!StringUtils.isNotEmptyObject(data)) {
                    return;
                }

                // Each selected URI is compressed separately. Every successful callback appends
                // one file, refreshes the grid and enables submit if a first-pay image is set.
                List<Uri> selectUriList = Matisse.obtainResult(data);
                for (Uri uri : selectUriList) {
                    Luban.with(UploadDataActivity.this)
                            .load(FileUtil.uriToFile(uri, this))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    mListFile.add(file);
                                    if (StringUtils.isNotEmptyObject(mFileFirstPay)) {
                                        setButtonClick(true);
                                    }
                                    adapter.setData(mListFile);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed compression adds nothing; the error is shown as a
                                    // toast and reported through Bugly's CrashReport.
                                    ToastUtil.getInstance().textToast(UploadDataActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
            case CODE_UPLOAD_IMAGE_FIRST:
                if (!StringUtils.isNotEmptyObject(data)) {
                    return;
                }

                List<Uri> selectUriFirstList = Matisse.obtainResult(data);
                // Only the first URI is used, since this pick was limited to one image.
                Luban.with(UploadDataActivity.this)
                        .load(FileUtil.uriToFile(selectUriFirstList.get(0), this))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // First set of the first-pay image: show the preview in place of
                                // the upload layout, and enable submit if the grid already has
                                // images.
                                mFileFirstPay = file;

                                mLayoutUploadFist.setVisibility(View.GONE);
                                mLayoutAagin.setVisibility(View.VISIBLE);
                                GlideUtil.getInstance().loadImage(UploadDataActivity.this, mImageFirstPay, new RequestOptions().centerCrop(), file);
                                if (mListFile.size() > 0) {
                                    setButtonClick(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.getInstance().textToast(UploadDataActivity.this, "图片压缩失败");
                                CrashReport.postCatchedException(e);
                            }
                        }).launch();
                break;
            case CODE_AGAIN_UPLOAD_IMAGE:
                if (!StringUtils.isNotEmptyObject(data)) {
                    return;
                }

                List<Uri> selectUriAgain = Matisse.obtainResult(data);
                Luban.with(UploadDataActivity.this)
                        .load(FileUtil.uriToFile(selectUriAgain.get(0), this))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The size check avoids set on an empty list. Submit state is left
                                // alone because the count does not change.
                                if (mListFile.size() > 0) {
                                    mListFile.set(position, file);
                                    adapter.setData(mListFile);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.getInstance().textToast(UploadDataActivity.this, "图片压缩失败");
                                CrashReport.postCatchedException(e);
                            }
                        }).launch();
                break;
            case CODE_AGAIN_UPLOAD_IMAGE_FIRST:
                if (!StringUtils.isNotEmptyObject(data)) {
                    return;
                }

                List<Uri> selectUriAgainFirst = Matisse.obtainResult(data);
                Luban.with(UploadDataActivity.this)
                        .load(FileUtil.uriToFile(selectUriAgainFirst.get(0), this))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The preview layout is already showing when replacing, so only
                                // the file and the displayed image change.
                                mFileFirstPay = file;

                                GlideUtil.getInstance().loadImage(UploadDataActivity.this, mImageFirstPay, new RequestOptions().centerCrop(), file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.getInstance().textToast(UploadDataActivity.this, "图片压缩失败");
                                CrashReport.postCatchedException(e);
                            }
                        }).launch();
                break;
            case CODE_UPLOAD_CAMERA:
                // Runs only if the camera actually wrote mPhotoFile. The scan broadcast asks the
                // media scanner to index the new photo before it is compressed and appended like a
                // gallery pick.
                if (mPhotoFile.exists()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mPhotoFile)));
                    Luban.with(UploadDataActivity.this)
                            .load(mPhotoFile)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    mListFile.add(file);
                                    if (StringUtils.isNotEmptyObject(mFileFirstPay)) {
                                        setButtonClick(true);
                                    }
                                    adapter.setData(mListFile);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.getInstance().textToast(UploadDataActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
            case CODE_UPLOAD_CAMERA_FIRST:
                // Same handling as the gallery first-pay case, but the source is mPhotoFile
                // instead of a picked URI.
                if (mPhotoFile.exists()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mPhotoFile)));

                    Luban.with(UploadDataActivity.this)
                            .load(mPhotoFile)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    mFileFirstPay = file;

                                    mLayoutUploadFist.setVisibility(View.GONE);
                                    mLayoutAagin.setVisibility(View.VISIBLE);
                                    GlideUtil.getInstance().loadImage(UploadDataActivity.this, mImageFirstPay, new RequestOptions().centerCrop(), file);
                                    if (mListFile.size() > 0) {
                                        setButtonClick(true);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.getInstance().textToast(UploadDataActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
            case CODE_AGAIN_UPLOAD_CAMERA:
                // Camera replacement of the grid image at position, with the same empty-list guard
                // as the gallery case.
                if (mPhotoFile.exists()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mPhotoFile)));

                    Luban.with(UploadDataActivity.this)
                            .load(mPhotoFile)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    if (mListFile.size() > 0) {
                                        mListFile.set(position, file);
                                        adapter.setData(mListFile);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.getInstance().textToast(UploadDataActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
            case CODE_AGAIN_UPLOAD_CAMERA_FIRST:
                // Camera replacement of the first-pay image; the layouts and submit state stay as
                // they are.
                if (mPhotoFile.exists()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mPhotoFile)));

                    Luban.with(UploadDataActivity.this)
                            .load(mPhotoFile)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {

                                    mFileFirstPay = file;
                                    GlideUtil.getInstance().loadImage(UploadDataActivity.this, mImageFirstPay, new RequestOptions().centerCrop(), file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.getInstance().textToast(UploadDataActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the pending capture path is saved. That is enough for the camera cases of
        // onActivityResult to find the photo after recreation.
        if (mPhotoFile != null) {
            outState.putString("photoFile", mPhotoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A null path means no capture was pending, so mPhotoFile keeps its current value.
        String path = savedInstanceState.getString("photoFile");
        if (path != null) {
            mPhotoFile = new File(path);
        }
    }

    /**
     * Sets clickability and background together, so the grey or normal look always matches whether
     * submit responds.
     */
    public void setButtonClick(boolean isClick) {
        mTextNext.setClickable(isClick);
        mTextNext.setBackgroundResource(isClick ? R.drawable.round_bg_36 : R.drawable.round_bg_gray_36);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which is what fills mPresenter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * The extra keys written here are the ones initDatas reads back.
     */
    public static void startActivity(Context context, String bankId, String lonAmount, String periodsNum, String eachPeriodRate) {
        Intent intent = new Intent(context, UploadDataActivity.class);
        intent.putExtra("bankId", bankId);
        intent.putExtra("lonAmount", lonAmount);
        intent.putExtra("periodsNum", periodsNum);
        intent.putExtra("eachPeriodRate", eachPeriodRate);
        context.startActivity(intent);
    }

    @Override
    public void showDialog() {
        // Opens the loading dialog with an empty message.
        showDialog("");
    }

    @Override
    public void complete() {
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        // Closes the loading dialog opened on submit before the error is shown.
        dismissDialog();
        FunctionUtil.showError(UploadDataActivity.this, msg, throwable);
    }
}
