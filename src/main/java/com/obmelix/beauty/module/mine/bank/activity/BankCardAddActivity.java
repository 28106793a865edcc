/*
 * Drives the add-bank-card screen: initDatas loads the stored user, fills the phone field and asks
 * the presenter for the holder's real name. The card is identified by the presenter either from a
 * typed number or from a photo. A photo comes from the camera or the gallery and is sent as a
 * base64 JPEG data URI. dealbankimgresult stores the result in bankCardBean, which the "next"
 * button needs before it requests an SMS code. dealValidateCode then opens the code dialog, whose
 * input triggers bankCardBind. dealCardBindResult either calls getStatus or posts events and
 * finishes, depending on the returnType extra.
 */
package com.obmelix.beauty.module.mine.bank.activity;

import am.widget.multiactiontextview.MultiActionClickableSpan;
import am.widget.multiactiontextview.MultiActionTextView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.BankCardAddEvent;
import com.obmelix.beauty.components.event.CertifiedEvent;
import com.obmelix.beauty.components.view.ClearEditText;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.components.view.dialog.CommonIOSDialog;
import com.obmelix.beauty.constant.HtmlUrl;
import com.obmelix.beauty.module.mine.authen.util.RealPathFromUriUtils;
import com.obmelix.beauty.module.mine.bank.contract.BankCardAddContract;
import com.obmelix.beauty.module.mine.bank.presenter.BankCardAddPresenter;
import com.obmelix.beauty.module.mine.bank.view.InputMsgCodeDialog;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.network.bean.BankCardDefaultData;
import com.obmelix.beauty.network.bean.BankNameData;
import com.obmelix.beauty.network.bean.BindBankData;
import com.obmelix.beauty.network.bean.SupportBankData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.DeviceUtil;
import com.obmelix.beauty.util.FileUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.InputMethodUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankCardAddActivity extends BaseRVActivity<BankCardAddPresenter> implements BankCardAddContract.View {
    /**
     * Request codes that onActivityResult uses to tell gallery results from camera results.
     */
    private static final int PICTURE = 888;
    private static final int REQUEST_CODE_CAMERA = 999;
    /**
     * Camera output file, set by openCamera and read back in onActivityResult, which shows a toast
     * and stops when it is still null.
     */
    File file;
    /**
     * Trimmed card number captured when the number field loses focus.
     */
    private String cardNum = "";
    /**
     * Kept across resends so dealValidateCode can reset an already visible dialog instead of
     * stacking a new one; onDestroy dismisses it.
     */
    private InputMsgCodeDialog inputPayPasswordDialog;

    private final int mRequestLinkCode = 2000;
    private UserBean user;
    private String userId;
    /**
     * Set true when the dialog asks for a new code and reset to false when the code result
     * arrives.
     */
    private boolean isBeginCode = false;

    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.text_bank_add_name)
    TextView mTextUserName;

    @BindView(R.id.text_support_bank)
    TextView textsupportbank;

    @BindView(R.id.text_bank_add_phone)//持卡人手机号
            EditText mTextPhone;
    @BindView(R.id.edit_bank_add_number)
    ClearEditText mEditBank;
    @BindView(R.id.text_bank_name)
    TextView mTextBankName;
    @BindView(R.id.text_next)
    TextView mTextNext;

    /**
     * Recognition result, null until dealbankimgresult succeeds; the code request and the bind
     * read the bank name, card type and front card URL from it.
     */
    private BankCardBean bankCardBean;

    /**
     * Taken from the intent extra; "9" sends a successful bind to getStatus, and any other value
     * is forwarded inside BankCardAddEvent.
     */
    private String returnType;
    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;
    @BindView(R.id.layout_bank_name)
    LinearLayout mLayoutBankName;
    @BindView(R.id.view_bank_type)
    View mViewBankType;
    @BindView(R.id.iv_bank_select)
    ImageView ivSelect;
    @BindView(R.id.tv_bank_agreement)
    MultiActionTextView tvBankAgreement;
    @BindView(R.id.right_text)
    TextView tvRight;

    /**
     * Agreement checkbox state, checked at start; text_next refuses to continue while it is false.
     */
    private boolean isSelect = true;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_add;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        mTextTitle.setText(R.string.title_bank_card_add);

        returnType = getIntent().getStringExtra("returnType");

        initView();

        tvRight.setText(R.string.bank_check_support);
        tvRight.setTextColor(getResources().getColor(R.color.bg_color));
    }


    @Override
    public void initDatas() {
        user = SPUtils.getUser(BankCardAddActivity.this);
        // Without a stored user nothing is queried and the name field stays blank; the loading
        // dialog shown here is dismissed by dealUserStatic.
        if (user !=null){
            userId = user.getUserId();
            mTextPhone.setText(user.getPhone());
            showDialog();
            mPresenter.queryUserStatic(userId);
        }

    }

    private void initView() {
        // Looks the card up when focus leaves the field: a 16-character entry triggers
        // checkbankimg(number, ""), but a 15-character one does not.
        mEditBank.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                cardNum = mEditBank.getText().toString().trim();
                if (StringUtils.isNotEmpty(cardNum) && cardNum.length() > 15) {
                    showDialog();
                    mPresenter.checkbankimg(cardNum, "");
                }
            }
        });

        // Runs on every layout pass, so mLayoutTop follows the keyboard as it opens and closes.
        mEditBank.getViewTreeObserver().addOnGlobalLayoutListener(() -> isShowKeyboard(mLayoutTop));

        // The span is built with offsets 7 and 16 of the agreement text. When a user is loaded,
        // its click appends token, userId and deviceId as query parameters; otherwise it opens the
        // bare agreement URL.
        MultiActionClickableSpan span = new MultiActionClickableSpan(7, 16, Color.parseColor("#27C789"), false, true, (view, text) -> {
            MyWebView.startActivity(BankCardAddActivity.this, StringUtils.isNotEmptyObject(user) ? (HtmlUrl.WITHHOLD_AGREEMENT + "?token=" + user.getToken() + "&userId=" + user.getUserId() + "&deviceId=" + DeviceUtil.getDeviceId()) : HtmlUrl.WITHHOLD_AGREEMENT, "授权扣款委托书");
        });
        tvBankAgreement.setText(R.string.bank_add_agreement, span);
    }

    @OnClick({R.id.right_text, R.id.text_support_bank, R.id.layout_bank_camera, R.id.left_image, R.id.text_next, R.id.iv_bank_select})
    public void onClick(View view) {
        // The keyboard is closed before the debounce check, so even a dropped fast tap still hides
        // it.
        InputMethodUtil.closeSoftKeyboard(BankCardAddActivity.this);
        // A click is dropped when ButtonUtils.isNotFastDoubleClick returns false for this view id.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_bank_camera:
                XXPermissions.with(BankCardAddActivity.this)
                        .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                // The camera/album choice appears only when every requested
                                // permission is granted; a partial grant shows nothing.
                                if (isAll) {
                                    CommonIOSDialog iosDialog = new CommonIOSDialog(BankCardAddActivity.this) {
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
                                    };
                                    iosDialog.show();
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                ToastUtil.getInstance().textToast(BankCardAddActivity.this, "获取权限失败");
                            }
                        });
                break;
            case R.id.left_image://返回
                this.finish();//销毁当前activity
                break;
            case R.id.right_text:
            case R.id.text_support_bank:
                SupportBankActivity.startActivity(BankCardAddActivity.this);
                break;
            case R.id.text_next:
                // Checks run in a fixed order: card number, then phone, then agreement, then a
                // recognized bank.
                if (StringUtils.isEmpty(mEditBank.getText().toString())) {
                    ToastUtil.getInstance().textToast(BankCardAddActivity.this, "请输入银行卡号");
                } else if (StringUtils.isEmpty(mTextPhone.getText().toString())) {
                    ToastUtil.getInstance().textToast(BankCardAddActivity.this, "用户信息有误，请稍后重试");
                } else {
                    if (isSelect) {
                        if (bankCardBean != null) {
                            showDialog("发送短信中...");
                            // Sends the untrimmed field text, not cardNum.
                            mPresenter.getValidateCode(mEditBank.getText().toString(), bankCardBean.getBankName(), mTextPhone.getText().toString(), bankCardBean.getCardType());
                        } else {
                            ToastUtil.getInstance().textToast(BankCardAddActivity.this, "银行卡信息有误，请重新填写");
                        }
                    } else {
                        ToastUtil.getInstance().textToast(BankCardAddActivity.this, "请同意相关协议");
                    }
                }
                break;
            case R.id.iv_bank_select:
                isSelect = !isSelect;
                ivSelect.setImageResource(isSelect ? R.drawable.chooseblue : R.drawable.nochoosepay);
                break;
            default:
                break;
        }


    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The file name comes from the current time in milliseconds.
        file = FileUtil.getFilePath(System.currentTimeMillis() + ".jpg", this);
        Intent intent = FileUtil.startActionCapture1(file);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    public void getAlbum() {
        Intent intent;
        // Below API 19 the picker uses GET_CONTENT filtered to images; on later versions it uses
        // PICK on the MediaStore external images collection.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, PICTURE);
    }


    @Override
    public void dealBankInfo(BankNameData bankNameData) {

    }

    @Override
    public void dealSupportBankResult(SupportBankData result) {

    }

    @Override
    public void dealValidateCode(BaseBean result) {
        dismissDialog();
        isBeginCode = false;
        // A dialog that is already visible means this result answers a resend, so it is only reset
        // with setDefault.
        if (result.status) {
            if (StringUtils.isNotEmptyObject(inputPayPasswordDialog) && inputPayPasswordDialog.isVisible()){
                inputPayPasswordDialog.setDefault();
            }else {
                inputPayPasswordDialog = InputMsgCodeDialog.newInstance();
                inputPayPasswordDialog.show(getSupportFragmentManager(), "");
                inputPayPasswordDialog.setPayListener(new InputMsgCodeDialog.PayResultCallBack() {
                    @Override
                    public void inputResult(String passWord) {
                        showDialog("正在绑定中...");
                        // The code typed into the dialog is passed as the last argument.
                        mPresenter.bankCardBind(bankCardBean.getBankName(), mEditBank.getText().toString(),
                                bankCardBean.getCardType(), bankCardBean.getFrontCardUrl(),
                                mTextPhone.getText().toString(), passWord);
                    }

                    @Override
                    public void inputClose() {
                        ToastUtil.getInstance().textToast(BankCardAddActivity.this, "绑卡失败");
                    }

                    @Override
                    public void regainCode() {
                        // Repeats the same code request; its result returns to this method.
                        isBeginCode = true;
                        showDialog();
                        if (bankCardBean != null) {
                            mPresenter.getValidateCode(mEditBank.getText().toString(), bankCardBean.getBankName(), mTextPhone.getText().toString(), bankCardBean.getCardType());
                        }else {
                            ToastUtil.getInstance().textToast(BankCardAddActivity.this, "银行卡信息有误，请重新填写");
                        }
                    }
                });
            }
        } else {
            // On failure, the server message and response code go to showout.
            showout(result.message.toString(), result.responseCode);
        }
    }

    @Override
    public void dealCardBindResult(BindBankData result) {
        dismissDialog();
        if (result.status) {
            // On success, "9" calls getStatus. Any other type posts CertifiedEvent and
            // BankCardAddEvent carrying returnType, then closes the screen.
            if (returnType.equals("9")) {
                getStatus();
            } else {
                EventBus.getDefault().post(new CertifiedEvent());
                EventBus.getDefault().post(new BankCardAddEvent(returnType));
                finish();

            }
        } else {
            showout(result.message.toString(), result.responseCode);
        }
    }

    @Override
    public void dealUserStatic(UserData result) {
        dismissDialog();
        if (result.status) {
            mTextUserName.setText(result.getData().getRealName());
        } else {
            showout(result.message.toString(), result.responseCode);
        }

    }

    @Override
    public void dealbankimgresult(BankCardDefaultData result) {
        dismissDialog();
        if (result.status) {
            // On success the typed number is replaced by the recognized one; on failure the
            // earlier bankCardBean is kept.
            bankCardBean = result.getData();
            mTextBankName.setText(bankCardBean.getBankName());
            mEditBank.setText(bankCardBean.getBankCardNo());
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(String message, Throwable throwable) {
        dismissDialog();
        FunctionUtil.showError(BankCardAddActivity.this, message, throwable);
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    /**
     * Entry point; type becomes the returnType extra read in configViews.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, BankCardAddActivity.class);
        intent.putExtra("returnType", type);
        context.startActivity(intent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (file == null) {
                ToastUtil.getInstance().textToast(this, "文件未找到，请重新上传");
                return;
            }
            // Decodes the captured file and sends it as a JPEG data URI with an empty card number,
            // so recognition uses only the image.
            Bitmap bitmap = MyUtils.getbitmap(BankCardAddActivity.this, file.getAbsolutePath());
            String base64 = "data:image/jpeg;base64," + FileUtil.bitmapToBase64(bitmap);
            showDialog();
            mPresenter.checkbankimg("", base64);
        }
        if (requestCode == PICTURE && resultCode == RESULT_OK && data != null) {
            if (data != null) {
                // Resolves the gallery URI to a file path first; unlike the camera branch, no
                // loading dialog is shown before the request.
                Bitmap bitmap1 = MyUtils.getbitmap(BankCardAddActivity.this, RealPathFromUriUtils.getRealPathFromUri(this, data.getData()));
                String base641 = "data:image/jpeg;base64," + FileUtil.bitmapToBase64(bitmap1);
                mPresenter.checkbankimg("", base641);
            } else {
                Toast.makeText(BankCardAddActivity.this, "图片损坏，请重新选择", Toast.LENGTH_SHORT).show();
            }

        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN outside the focused EditText, the keyboard is hidden and the card field
        // loses focus, which fires the focus listener's lookup. mEditBank is cleared whichever
        // EditText had focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    mEditBank.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Compares raw event coordinates with the view's window bounds using strict inequalities. For
     * example, with left 100 and width 200, a touch at x = 300 counts as outside and hides the
     * keyboard. Non-EditText focus always returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * Compares the decor height with the visible frame bottom. With height 1920 and bottom 1000,
     * the difference of 920 exceeds 640, so the layout is shown and shifted up by 920. Otherwise
     * the layout is reset to 0 and hidden.
     */
    private void isShowKeyboard(LinearLayout mLayoutLogin) {
        int height = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int heightDiff = height - rect.bottom;
        // 键盘占据超过三分之一屏幕高度时视为弹出
        boolean visible = heightDiff > height / 3;
        if (visible) {
            mLayoutLogin.setVisibility(View.VISIBLE);
            mLayoutLogin.animate().translationY(-heightDiff).setDuration(0).start();
        } else {
            mLayoutLogin.animate().translationY(0).setDuration(0).start();
            mLayoutLogin.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception thrown while dismissing the dialog is ignored.
        try {
            if (inputPayPasswordDialog != null) {
                inputPayPasswordDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }
}
