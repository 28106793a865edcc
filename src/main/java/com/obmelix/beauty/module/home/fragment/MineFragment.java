/*
 * Drives the "mine" tab from the stored user: configViews registers for login events and wires
 * pull-to-refresh, and initDatas, a refresh or a login or logout event all run loadData, which
 * rereads the user and sends three presenter requests. Their answers come back through
 * dealUserStatic, dealBill and dealH5Url, while complete and showError close the progress dialog
 * and the refresh spinner. The fields user, avatarFile and the two record URLs carry state between
 * the click handler, these callbacks and onActivityResult. The avatar goes through two activity
 * results in turn, pick then crop, before the upload's answer arrives in dealUserImage.
 */
package com.obmelix.beauty.module.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVFragment;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.LoginEvent;
import com.obmelix.beauty.components.event.LoginOutEvent;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.components.view.dialog.CommonDialog;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.cosmetology.activity.BorrowRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentRecordActivity;
import com.obmelix.beauty.module.home.activity.CropActivity;
import com.obmelix.beauty.module.home.contract.MineContract;
import com.obmelix.beauty.module.home.presenter.MinePresenter;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.activity.ExamineManageActivity;
import com.obmelix.beauty.module.mine.bank.activity.BankCardActivity;
import com.obmelix.beauty.network.bean.AvatarData;
import com.obmelix.beauty.network.bean.BillInfo;
import com.obmelix.beauty.network.bean.H5Url;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FileUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "mine" tab: the logged-in user, the bill still to repay, the record and bank card entries,
 * the avatar (picked from the gallery, cropped by CropActivity, uploaded as base64) and logout.
 * Views are bound by MineFragment_ViewBinding.
 */
public class MineFragment extends BaseRVFragment<MinePresenter> implements MineContract.View {

    /**
     * Tells the two activity results apart; a pick result starts the crop, and the crop result
     * starts the upload.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CROP_IMAGE = 2;

    NestedScrollView scrollView;
    TextView tvUser;
    LinearLayout lyUser;
    RelativeLayout mLayoutTop;
    SmartRefreshLayout refresh;
    ImageView mImageUserIcon;
    TextView mTextBorrowTip;
    TextView mTextBorrowMoney;
    TextView mTextBorrowNext;
    LinearLayout mLayoutBorrow;
    TextView mTextBorrowStatus;
    TextView mTextBorrowTime;
    TextView mTextGoBank;
    TextView mTextBorrowRecord;
    TextView mTextRepaymentRecord;
    TextView payinfo;
    LinearLayout llExamineManage;
    LinearLayout mLayoutBank;

    /**
     * Reread on every loadData; null means logged out, and both the click handler and the crop
     * result check it before using its id or token.
     */
    private UserBean user;
    /** Server pages for the two record rows; each row opens its native screen while unset. */
    private String borrowRecordUrl;
    private String repaymentRecordUrl;
    /** The cropped avatar being uploaded; shown once the server accepts it. */
    private File avatarFile;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Sets mPresenter, which loadData dereferences whenever a user is stored.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void configViews() {
        // EventBus throws when an already registered subscriber registers again, so a second
        // configViews call must skip this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Keeps the top area clear of the status bar, which this tab draws over.
        mLayoutTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // Only pull-down is enabled, and it reloads everything through loadData.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    public void initDatas() {
        loadData();
    }

    /**
     * Shows the stored user and, when there is one, asks for the user status, the bill and the
     * record pages. Logged out, the bill card shows nothing to repay.
     */
    private void loadData() {
        // Reading storage each time lets a refresh pick up a login or logout made elsewhere.
        user = SPUtils.getUser(mContext);
        if (user == null) {
            tvUser.setText("登录/注册");
            showEmptyBill();
            // No request is sent on this path, so nothing else would stop the refresh spinner.
            refresh.finishRefresh();
            return;
        }
        tvUser.setText(maskPhone(user.getPhone()));
        // Only dealBill, complete and showError end the spinner; the other two answers only store
        // data.
        mPresenter.userStatic(user.getUserId());
        mPresenter.queryUserAmount();
        mPresenter.queryH5Url();
    }

    /** "13812345678" shows as "138****5678"; anything shorter than 11 characters stays as is. */
    private String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return StringUtils.isNotEmpty(phone) ? phone : "";
        }
        // A number longer than eleven characters also keeps just its first three and last four,
        // with four stars for everything between.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Used both when logged out and when the bill has no orders; the repay button is hidden either
     * way.
     */
    private void showEmptyBill() {
        mTextBorrowTip.setText("待还金额(元)");
        mTextBorrowMoney.setText("0.00");
        mTextBorrowStatus.setText("暂无待还账单");
        mTextBorrowTime.setText("");
        mTextBorrowNext.setVisibility(View.GONE);
        payinfo.setText("");
    }

    @Override
    public void dealBill(BillInfo billInfo) {
        // Ended first so the failure and empty paths also stop the spinner.
        refresh.finishRefresh();
        if (!billInfo.status) {
            dealFailure(billInfo);
            return;
        }
        // A missing entry counts the same as zero orders.
        if (billInfo.entry == null || billInfo.entry.getOrderSize() == 0) {
            showEmptyBill();
            return;
        }
        mTextBorrowTip.setText("待还金额(元)");
        // String.format uses the device's default locale, so 1234.5 shows as "1234.50" or with a
        // comma, depending on that locale.
        mTextBorrowMoney.setText(String.format("%.2f", billInfo.entry.getSurplusMoney()));
        mTextBorrowStatus.setText("共" + billInfo.entry.getOrderSize() + "笔待还");
        payinfo.setText(billInfo.entry.getOrderSize() + "笔");
        // The earliest due date among the orders; dates are "yyyy-MM-dd..." texts, so the
        // smallest text is the earliest day.
        String nearest = null;
        if (StringUtils.isNotEmptyList(billInfo.entry.getOrderMessage())) {
            for (OrderMessageBean bean : billInfo.entry.getOrderMessage()) {
                if (bean.getRecentlyPayDate() != null) {
                    String date = bean.getRecentlyPayDate().toString();
                    // Anything past ten characters is cut off so only the day part is compared;
                    // orders without a date are skipped.
                    date = date.length() > 10 ? date.substring(0, 10) : date;
                    if (nearest == null || date.compareTo(nearest) < 0) {
                        nearest = date;
                    }
                }
            }
        }
        mTextBorrowTime.setText(nearest == null ? "" : "最近还款日 " + nearest);
        // With orders but nothing left owing, the repay button stays hidden.
        mTextBorrowNext.setVisibility(billInfo.entry.getSurplusMoney() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dealH5Url(H5Url url) {
        // A failed or empty answer keeps the URLs already held; only a logout clears them.
        if (url.status && url.getData() != null) {
            borrowRecordUrl = url.getData().getH5_bRecord();
            repaymentRecordUrl = url.getData().getH5_pRecord();
        }
    }

    @Override
    public void dealUserStatic(UserData data) {
        if (data.status) {
            // Only a successful answer overwrites the stored status data.
            SPUtils.setUserStaticData(mContext, data.getData());
        } else {
            dealFailure(data);
        }
    }

    @Override
    public void dealUserImage(AvatarData info) {
        // Closes the "uploading" dialog opened in onActivityResult, whatever the outcome.
        dismissDialog();
        if (info.status) {
            ToastUtil.getInstance().textToast(mContext, "头像修改成功");
            // The image is shown from the local file only after the server accepts it.
            if (avatarFile != null) {
                Glide.with(this).load(avatarFile).into(mImageUserIcon);
            }
        } else {
            dealFailure(info);
        }
    }

    /** An expired login opens the login screen (which clears the stored user); else a toast. */
    private void dealFailure(BaseBean bean) {
        // Any other failure without a message is dropped silently.
        if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, bean.getCode())) {
            LoginActivity.startActivity(mContext, "3");
        } else if (StringUtils.isNotEmpty(bean.getMsg())) {
            ToastUtil.getInstance().textToast(mContext, bean.getMsg());
        }
    }

    public void onViewClicked(View view) {
        // A repeated tap on the same view within the guard's window is ignored before anything
        // opens.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        int id = view.getId();
        if (id == R.id.text_mine_phone) {
            // The dialer opens with whatever number the label shows.
            String number = tvText(view).replaceAll("[^0-9-]", "");
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
            return;
        }
        // Every other entry needs a logged-in user.
        if (user == null) {
            LoginActivity.startActivity(mContext, "1");
            return;
        }
        if (id == R.id.image_mine_user) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pick, REQUEST_PICK_IMAGE);
        } else if (id == R.id.text_mine_borrow_next) {
            // The repay button always opens the native repayment screen, whether or not a page URL
            // is known.
            RepaymentRecordActivity.startActivity(mContext, "");
        } else if (id == R.id.layout_mine_repayment_record) {
            openRecord(repaymentRecordUrl, "还款记录", false);
        } else if (id == R.id.layout_mine_borrow_record) {
            openRecord(borrowRecordUrl, "借款记录", true);
        } else if (id == R.id.ll_examine_manage) {
            ExamineManageActivity.startActivity(mContext);
        } else if (id == R.id.layout_bank) {
            BankCardActivity.startActivity(mContext);
        } else if (id == R.id.image_setting) {
            // Signing off happens only on the dialog's confirm button.
            new CommonDialog.Builder(mContext)
                    .setContentFirst("确定退出当前账号？")
                    .setLeftText("取消")
                    .setRightText("退出")
                    .setConfirmClickListener(v -> signOff())
                    .show();
        }
        // ly_user needs nothing more: a logged-in user is already shown.
    }

    private String tvText(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private void openRecord(String url, String title, boolean borrow) {
        if (StringUtils.isNotEmpty(url)) {
            // The token is joined with "&" when the URL already has a query: "page?x=1" becomes
            // "page?x=1&token=T", and "page" becomes "page?token=T".
            MyWebView.startActivity(mContext, url + (url.contains("?") ? "&" : "?") + "token=" + user.getToken(), title);
        } else if (borrow) {
            BorrowRecordActivity.startActivity(mContext);
        } else {
            RepaymentRecordActivity.startActivity(mContext, "");
        }
    }

    /** Same local sign-off as an expired login: the stored user goes and every screen is told. */
    private void signOff() {
        SPUtils.clearByKey("UserData", mContext);
        // This fragment receives the event as well, and its logout handler reloads the tab as
        // logged out.
        EventBus.getDefault().post(new LoginOutEvent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop ends here with no message.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGE && data.getData() != null) {
            Intent crop = new Intent(mContext, CropActivity.class);
            // CropActivity reads the picked image's Uri from the "uri" extra.
            crop.putExtra("uri", data.getData());
            startActivityForResult(crop, REQUEST_CROP_IMAGE);
        } else if (requestCode == REQUEST_CROP_IMAGE && user != null) {
            String fileName = data.getStringExtra("fileName");
            if (StringUtils.isEmpty(fileName)) {
                return;
            }
            // CropActivity saves the cropped image under this name in the avatar folder.
            avatarFile = FileUtil.getHeaderFile(fileName, mContext);
            // A name was returned but no file was found, which is reported as a failed crop.
            if (!avatarFile.exists()) {
                ToastUtil.getInstance().textToast(mContext, "图片裁剪失败");
                return;
            }
            showDialog("头像上传中");
            // The whole file is base64-encoded in memory before sending; avatarFile stays set
            // until dealUserImage shows it.
            mPresenter.sendUserImage(user.getUserId(), FileUtil.encodeBase64File(avatarFile));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent event) {
        // Shows the new user and sends the same three requests as a refresh.
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LoginOutEvent event) {
        // Cleared so the next user does not open the previous user's record pages; the avatar is
        // emptied as well.
        borrowRecordUrl = null;
        repaymentRecordUrl = null;
        mImageUserIcon.setImageDrawable(null);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in configViews; after this, no login or logout event reaches a
        // fragment whose views may be gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Ends both the upload dialog and the refresh spinner, since either may be open when a
        // request fails.
        dismissDialog();
        refresh.finishRefresh();
        FunctionUtil.showError(mContext, msg, e);
    }

    @Override
    public void showDialog() {
        // Shows the progress dialog without any text.
        showDialog("");
    }

    @Override
    public void complete() {
        // Whichever request finished, both indicators are closed.
        dismissDialog();
        refresh.finishRefresh();
    }
}
