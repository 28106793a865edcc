/*
 * Lets the user add pictures from the gallery or the camera, shows them in a three-column grid and
 * submits them Base64-encoded for the photoCode and creditId passed in the intent. initDatas reads
 * the user id and extras, pads mListFile with empty slots and asks the presenter for already saved
 * photos, which dealPhotoList puts in mListImage. Adding, replacing and deleting run from adapter
 * callbacks through a permission request, the Matisse picker or camera intent, onActivityResult
 * and Luban compression. Throughout, mListImage (what the grid shows) and mListFile (compressed
 * files) stay index-aligned. Next encodes both lists in the background and saves them through the
 * presenter.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.PictureUploadEvent;
import com.obmelix.beauty.components.view.dialog.CommonIOSDialog;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.adapter.PictureUploadAdapter;
import com.obmelix.beauty.module.mine.authen.contract.PictureUploadContract;
import com.obmelix.beauty.module.mine.authen.presenter.PictureUploadPresenter;
import com.obmelix.beauty.network.bean.PhotoList;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FileUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.Glide4Engine;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ThreadUtil;
import com.obmelix.beauty.util.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片上传
 */
public class PictureUploadActivity extends BaseRVActivity<PictureUploadPresenter> implements PictureUploadContract.View, PictureUploadAdapter.PictureUploadListener {
    @BindView(R.id.center_text)
    TextView tvTitle;
    @BindView(R.id.recycle_upload_picture)
    RecyclerView recyclerView;
    @BindView(R.id.text_next)
    TextView tvNext;

    private PictureUploadAdapter adapter;
    private String userId;

    /**
     * Both come from intent extras, default 0, and are sent with every query and save.
     */
    private int photoCode;
    private int creditId;

    /**
     * Request codes: the AGAIN variants replace the picture at position, the others append to the
     * end of the grid.
     */
    private final int CODE_UPLOAD_IMAGE = 100;
    private final int CODE_AGAIN_UPLOAD_IMAGE = 200;
    private final int CODE_UPLOAD_CAMERA = 300;
    private final int CODE_AGAIN_UPLOAD_CAMERA = 400;
    /**
     * File the camera app writes into; onSaveInstanceState keeps its path in case the activity is
     * recreated while the camera is open.
     */
    private File mPhotoFile;
    /**
     * Grid index being replaced, set by onUpLoadAgain and read when that result arrives.
     */
    private int position;
    /**
     * Grid contents: strings from the server or URI strings of newly added pictures.
     */
    private List<String> mListImage = new ArrayList<>(16);
    /**
     * Compressed file for each grid index; pictures loaded from the server keep a null slot here.
     */
    private List<File> mListFile = new ArrayList<>(16);

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // The title is the "cityname" extra that startActivity puts in.
        tvTitle.setText(getIntent().getStringExtra("cityname"));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PictureUploadAdapter(this, 5);
        // The activity itself receives the adapter's upload, delete and upload-again callbacks.
        adapter.setPictureUploadListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initDatas() {
        UserBean userBean = SPUtils.getUser(this);
        // Without a stored user, userId stays null and is sent that way on save.
        if (StringUtils.isNotEmptyObject(userBean)) {
            userId = userBean.getUserId();
        }
        photoCode = getIntent().getIntExtra("photoCode", 0);
        creditId = getIntent().getIntExtra("creditId", 0);
        // Must run before any picture result, because the result handlers write files with
        // set(index), which needs the slot to exist.
        initFileList();
        // Dismissed again in dealPhotoList or showError.
        showDialog();
        mPresenter.queryPhotoList(creditId, photoCode);
    }

    @Override
    public void dealPhotoList(PhotoList photoList) {
        dismissDialog();
        // Success fills the grid, a login timeout opens LoginActivity with "3", and any other code
        // shows the server message as a toast.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, photoList.getCode())) {
            if (StringUtils.isNotEmptyObject(photoList.getData())) {
                // An empty list makes Next unclickable; a non-empty one leaves its state as it
                // was.
                if (StringUtils.isEmptyList(photoList.getData())) {
                    setButtonClick(false);
                }
                // Only the shown strings are replaced; mListFile is left alone, so these server
                // pictures have null file slots.
                mListImage.clear();
                mListImage.addAll(photoList.getData());
                adapter.setData(mListImage);
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, photoList.getCode())) {
            LoginActivity.startActivity(this, "3");
        } else {
            ToastUtil.getInstance().textToast(PictureUploadActivity.this, photoList.getMsg());
        }
    }

    @Override
    public void onUpLoad() {
        // The first choice takes a photo and needs camera plus storage permissions. The second
        // opens the gallery and needs storage only. A partial grant or a refusal only shows a
        // toast.
        CommonIOSDialog commonIOSDialog = new CommonIOSDialog(this) {
            @Override
            public void onFirstClick() {
                super.onFirstClick();
                XXPermissions.with(PictureUploadActivity.this).
                        permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {
                                    // false means the new picture is appended, not swapped in.
                                    openCamera(false);
                                } else {
                                    ToastUtil.getInstance().textToast(PictureUploadActivity.this, "获取权限失败");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                ToastUtil.getInstance().textToast(PictureUploadActivity.this, "获取权限失败");
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                super.onSecondClick();
                XXPermissions.with(PictureUploadActivity.this).
                        permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {
                                    openImage(false);
                                } else {
                                    ToastUtil.getInstance().textToast(PictureUploadActivity.this, "获取权限失败");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                ToastUtil.getInstance().textToast(PictureUploadActivity.this, "获取权限失败");
                            }
                        });
            }
        };
        commonIOSDialog.show();
    }

    @Override
    public void onDelete(int position) {
        // Both lists shrink at the same index, so they stay aligned; an empty slot keeps mListFile
        // at nine.
        mListImage.remove(position);
        mListFile.remove(position);
        mListFile.add(null);
        // Next is clickable only while at least one picture is left.
        if (StringUtils.isEmptyList(mListImage)) {
            setButtonClick(false);
        } else {
            setButtonClick(true);
        }
        adapter.setData(mListImage);
    }

    @Override
    public void onUpLoadAgain(int position) {
        // Stored before the dialog opens, so the result handler knows which cell to overwrite. The
        // dialog matches onUpLoad but opens the picker and camera in replace mode.
        this.position = position;
        CommonIOSDialog commonIOSDialog = new CommonIOSDialog(this) {
            @Override
            public void onFirstClick() {
                super.onFirstClick();
                XXPermissions.with(PictureUploadActivity.this).
                        permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {
                                    openCamera(true);
                                } else {
                                    ToastUtil.getInstance().textToast(PictureUploadActivity.this, "获取权限失败");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                ToastUtil.getInstance().textToast(PictureUploadActivity.this, "获取权限失败");
                            }
                        });
            }

            @Override
            public void onSecondClick() {
                super.onSecondClick();
                XXPermissions.with(PictureUploadActivity.this).
                        permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {
                                    openImage(true);
                                } else {
                                    ToastUtil.getInstance().textToast(PictureUploadActivity.this, "获取权限失败");
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                ToastUtil.getInstance().textToast(PictureUploadActivity.this, "获取权限失败");
                            }
                        });
            }
        };
        commonIOSDialog.show();
    }

    /**
     * Opens the Matisse picker for JPEG and PNG only. In replace mode one picture may be chosen;
     * otherwise only the remaining room, for example 5 - 2 shown = 3. The request code decides
     * whether onActivityResult appends or replaces.
     */
    private void openImage(boolean isAgain) {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(isAgain ? 1 : 5 - mListImage.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Beauty)
                .forResult(isAgain ? CODE_AGAIN_UPLOAD_IMAGE : CODE_UPLOAD_IMAGE);
    }

    private void openCamera(boolean isAgain) {
        // A fresh name from the current milliseconds for each capture, so an earlier photo is not
        // overwritten.
        mPhotoFile = FileUtil.getFilePath(System.currentTimeMillis() + ".jpg", this);
        // Must come before the result handler, which reads the grid Uri back from
        // FileUtil.getUriForFile.
        Intent intent = FileUtil.startActionCapture1(mPhotoFile);
        startActivityForResult(intent, isAgain ? CODE_AGAIN_UPLOAD_CAMERA : CODE_UPLOAD_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once a capture has been started; onRestoreInstanceState rebuilds the File
        // from this path.
        if (mPhotoFile != null) {
            outState.putString("photoFile", mPhotoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String photoPath = savedInstanceState.getString("photoFile");
        if (photoPath != null) {
            mPhotoFile = new File(photoPath);
            // FileUtil's capture Uri, which the result is listed by, went with the old process:
            // it is worked out again for the same file.
            FileUtil.startActionCapture1(mPhotoFile);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera leaves both lists unchanged.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case CODE_UPLOAD_IMAGE:
                // Without a result Intent there is nothing to read, so handling stops.
                if (!StringUtils.isNotEmptyObject(data)) {
                    return;
                }
                List<Uri> uriList = Matisse.obtainResult(data);
                // Each picked picture is compressed separately. Each onSuccess puts its file at
                // index mListImage.size() before appending the string, so with two pictures shown
                // the file goes to slot 2 and the new string becomes index 2.
                for (int i = 0; i < uriList.size(); i++) {
                    Luban.with(this)
                            .load(FileUtil.uriToFile(uriList.get(i), this))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    mListFile.set(mListImage.size(), file);
                                    // The grid shows the file: URI of the compressed copy, not the
                                    // original.
                                    mListImage.add(file.toURI().toString());
                                    setButtonClick(true);
                                    adapter.setData(mListImage);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Nothing is added on failure; the exception goes to the crash
                                    // reporter.
                                    ToastUtil.getInstance().textToast(PictureUploadActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
            case CODE_AGAIN_UPLOAD_IMAGE:
                if (!StringUtils.isNotEmptyObject(data)) {
                    return;
                }
                List<Uri> listUri = Matisse.obtainResult(data);
                // Replacing needs an existing picture; position is the index saved by
                // onUpLoadAgain.
                if (mListImage.size() > 0) {
                    Luban.with(this)
                            .load(FileUtil.uriToFile(listUri.get(0), this))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    mListFile.set(position, file);
                                    // The grid keeps the picked Uri, while mListFile gets the
                                    // compressed file at the same index.
                                    mListImage.set(position, listUri.get(0).toString());
                                    adapter.setData(mListImage);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.getInstance().textToast(PictureUploadActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
            case CODE_UPLOAD_CAMERA:
                // Both camera branches act only if the camera actually wrote the file. The
                // broadcast asks the media scanner to index the new photo.
                if (mPhotoFile.exists()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mPhotoFile)));
                    Luban.with(this)
                            .load(mPhotoFile)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Appends by index, the same way as the gallery branch.
                                    mListFile.set(mListImage.size(), file);
                                    mListImage.add(FileUtil.getUriForFile().toString());
                                    setButtonClick(true);
                                    adapter.setData(mListImage);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.getInstance().textToast(PictureUploadActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
            case CODE_AGAIN_UPLOAD_CAMERA:
                if (mPhotoFile.exists()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mPhotoFile)));
                    Luban.with(this)
                            .load(mPhotoFile)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Replacement is skipped when the grid has emptied in the
                                    // meantime.
                                    if (mListImage.size() > 0) {
                                        mListFile.set(position, file);
                                        mListImage.set(position, FileUtil.getUriForFile().toString());
                                        adapter.setData(mListImage);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.getInstance().textToast(PictureUploadActivity.this, "图片压缩失败");
                                    CrashReport.postCatchedException(e);
                                }
                            }).launch();
                }
                break;
        }
    }

    @OnClick({R.id.left_image, R.id.text_next})
    public void onClick(View v) {
        // ButtonUtils filters out rapid repeat clicks on the same view id.
        if (ButtonUtils.isNotFastDoubleClick(v.getId())) {
            switch (v.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.text_next:
                    // Dismissed in dealSaveInfo or showError once the presenter answers.
                    showDialog();
                    // Encode the images off the main thread, then submit them
                    ThreadUtil.getInstance().forBackgroundTasks().execute(() -> {
                        List<String> listImage = new ArrayList<>(16);
                        for (int i = 0; i < mListImage.size(); i++) {
                            // FileUtil gets both lists and the index, which is why every add,
                            // replace and delete keeps them aligned.
                            listImage.add(FileUtil.base64OtherData(mListImage, mListFile, i));
                        }
                        // Called from the background thread, after all pictures are encoded.
                        mPresenter.savePhoto(userId, creditId, photoCode, listImage);
                    });
                    break;
            }
        }
    }

    @Override
    public void dealSaveInfo(BaseBean baseBean) {
        dismissDialog();
        // Success posts PictureUploadEvent on the default EventBus and closes the screen. A login
        // timeout opens LoginActivity; any other code shows the message as a toast.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, baseBean.getCode())) {
            EventBus.getDefault().post(new PictureUploadEvent());
            finish();
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, baseBean.getCode())) {
            LoginActivity.startActivity(this, "3");
        } else {
            ToastUtil.getInstance().textToast(PictureUploadActivity.this, baseBean.getMsg());
        }
    }

    /**
     * Nine null slots, the size onDelete keeps. Appends and replacements use set(), so an index of
     * nine or more would throw IndexOutOfBoundsException.
     */
    private void initFileList() {
        mListFile.add(null);
        mListFile.add(null);
        mListFile.add(null);
        mListFile.add(null);
        mListFile.add(null);
        mListFile.add(null);
        mListFile.add(null);
        mListFile.add(null);
        mListFile.add(null);
    }

    /**
     * Clickability and background change together: round_bg_36 when clickable, the gray variant
     * when not.
     */
    public void setButtonClick(boolean isCanClick) {
        tvNext.setClickable(isCanClick);
        tvNext.setBackgroundResource(isCanClick ? R.drawable.round_bg_36 : R.drawable.round_bg_gray_36);
    }
    /**
     * Builds the Dagger component on top of the app component; inject(this) supplies mPresenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Any presenter error leaves Next unclickable until a picture is added, or deleted with
        // some left.
        setButtonClick(false);
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void complete() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_upload;
    }

    /**
     * Entry point: the title travels as "cityname", and photoCode and creditId are used for the
     * query and the save.
     */
    public static void startActivity(Context context, String title, int photoCode, int creditId) {
        Intent intent = new Intent(context, PictureUploadActivity.class);
        intent.putExtra("cityname", title);
        intent.putExtra("photoCode", photoCode);
        intent.putExtra("creditId", creditId);
        context.startActivity(intent);
    }
}
