/*
 * Shows the identity-card details passed in by a sticky IdCardEvent, lets the user correct them,
 * and submits the corrected card for verification. As the card number is typed, sex and birthday
 * are filled in from it. Confirm copies the edited fields back into the event's IdCardBean and
 * sends them through the presenter. A successful upload is followed by a status query whose answer
 * decides which verification screen opens next, after which this screen closes. The loading dialog
 * opened for the upload stays up until the status answer arrives or an error is reported.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.CertifiedEvent;
import com.obmelix.beauty.components.event.IdCardEvent;
import com.obmelix.beauty.module.mine.authen.contract.IdCardContract;
import com.obmelix.beauty.module.mine.authen.presenter.IdCardPresenter;
import com.obmelix.beauty.module.mine.authen.util.IdCardInfoExtractor;
import com.obmelix.beauty.module.mine.bank.activity.BankCardAddActivity;
import com.obmelix.beauty.network.bean.IdCardBean;
import com.obmelix.beauty.network.bean.SpecListData;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.ActivityUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IdCardModifyActivity extends BaseRVActivity<IdCardPresenter> implements IdCardContract.View {
    /**
     * Public static reference to the screen, set in configViews and cleared in onDestroy only
     * while it still points at this object.
     */
    public static IdCardModifyActivity instance;
    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.text_next)
    TextView mTextNext;
    @BindView(R.id.edit_modify_name)
    EditText mEditName;
    @BindView(R.id.text_modify_sex)
    EditText mEditSex;
    @BindView(R.id.text_modify_birthday)
    EditText mEditBirthday;
    @BindView(R.id.edit_modify_address)
    EditText mEditAddress;
    @BindView(R.id.edit_modify_card)
    EditText mEditIdCard;

    /**
     * Bean delivered by idCardEvent; the confirm click writes the edited fields into it, and its
     * other fields such as issuer, nation, validity period and image URLs are sent unchanged.
     */
    private IdCardBean mDataIdCard;

    private String userId;
    private String returnType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_modify;
    }

    @Override
    public void configViews() {
        // Registering a sticky subscriber delivers the last posted IdCardEvent, so the form is
        // filled from whatever the previous screen posted; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
        instance = this;
        mTextTitle.setText(R.string.title_auth_id_card);
        mTextNext.setText(R.string.common_confirm_msg);
        returnType = getIntent().getStringExtra("returnType");

    }
    /**
     * Sets the confirm button clickable with its active background without checking any field, so
     * it is enabled on each focus change, each text change and after prefill.
     */
    private void judgeNext() {
        mTextNext.setClickable(true);
        mTextNext.setBackgroundResource(R.drawable.round_bg_36);
    }
    @Override
    public void initDatas() {
        UserBean user = SPUtils.getUser(this);
        if (user != null) {
            userId = user.getUserId();
        }
        addListener();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);

    }

    /**
     * Name and card-number fields each get a focus listener and a text watcher, and every one of
     * these ends in judgeNext; only the card watcher also derives sex and birthday.
     */
    private void addListener() {
        mEditName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                judgeNext();
            }
        });
        mEditName.addTextChangedListener(new TextWatcher() { //姓名
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                judgeNext();
            }
        });
        mEditIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                judgeNext();
            }
        });
        mEditIdCard.addTextChangedListener(new TextWatcher() { //身份证
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the extractor is built for partial input too; its
                // values are only read once the full 18-character check passes.
                IdCardInfoExtractor extractor = new IdCardInfoExtractor(s.toString());
                if(FunctionUtil.isValidate18Idcard(s.toString())){
                    // Month and day are zero-padded to two digits so the birthday is always eight
                    // characters, e.g. year 1990, month 3, day 7 gives "19900307".
                    String month=extractor.getMonth()+"";
                    String day=extractor.getDay()+"";
                    if(month.length()==1){
                        month="0"+month;
                    }
                    if(day.length()==1){
                        day="0"+day;
                    }
                    String Birthday=extractor.getYear()+month+day;

                    mEditSex.setText(extractor.getGender());
                    mEditBirthday.setText(Birthday);
                }else{
                    // Any input that fails the 18-digit check, including a half-typed number,
                    // replaces both derived fields with the "cannot recognise" message until a
                    // valid number is present.
                    mEditSex.setText("身份证输入错误,无法识别");
                    mEditBirthday.setText("身份证输入错误,无法识别");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                judgeNext();
            }
        });
    }

    /**
     * Starts this screen carrying returnType as an extra; the card data itself comes from the
     * sticky event, not the intent.
     */
    public static void startActivity(Context context, String returnType) {
        Intent intent = new Intent(context, IdCardModifyActivity.class);
        intent.putExtra("returnType", returnType);
        context.startActivity(intent);
    }

    @OnClick({R.id.left_image, R.id.text_next})
    public void onClick(View view) {
        // Clicks on the same view id that come too quickly after the previous one are ignored.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            String name, sex, birthday, address, idCard;
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.text_next:
                    // Sex and birthday are taken as displayed, so either the derived values, the
                    // prefilled values or the error message is what gets sent.
                    name = mEditName.getText().toString();
                    sex = mEditSex.getText().toString();
                    birthday = mEditBirthday.getText().toString();
                    address = mEditAddress.getText().toString();
                    idCard = mEditIdCard.getText().toString();
                    mDataIdCard.setRealName(name);
                    mDataIdCard.setGender(sex);
                    mDataIdCard.setBirthday(birthday);
                    mDataIdCard.setAddress(address);
                    mDataIdCard.setCardNo(idCard);

                    uploadIdCard(mDataIdCard);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Shows the loading dialog and passes the bean's fields to the presenter, with empty strings
     * in the first argument and in the two arguments before the validity period.
     */
    private void uploadIdCard(IdCardBean dataIdCard) {
        showDialog("");
        mPresenter.uploadIdCardForLinkFace("",
                dataIdCard.getRealName(),
                dataIdCard.getCardNo(),
                dataIdCard.getIssuedBy(),
                dataIdCard.getBirthday(),
                dataIdCard.getNation(),
                dataIdCard.getGender(),
                dataIdCard.getAddress(),
                "",
                "",
                dataIdCard.getValidityPeriod(),
                dataIdCard.getFrontCardUrl(),
                dataIdCard.getBackCardUrl());
    }
    @Override
    public void dealResultLinkFace(BaseBean data) {
        // On success the dialog is left open on purpose; getstatus dismisses it when the status
        // arrives. On failure the server message and response code are handed to showout.
        if (data.status) {
            ToastUtil.getInstance().textToast(this,"身份证认证成功");
            getstatus();
        } else {
            dismissDialog();
            showout(data.message.toString(),data.responseCode);
        }
    }

    @Override
    public void showError(String errorMsg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, errorMsg, e);
    }
    @Override
    public void complete() {
        dismissDialog();
    }
    /*
     * 展示加载框
     */
    @Override
    public void showDialog() {
        showDialog("");
    }
    /**
     * Delivered on the main thread, including the sticky copy at registration, and it replaces
     * mDataIdCard with the event's bean each time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void idCardEvent(IdCardEvent event) {
        mDataIdCard = event.data;

        /*******************姓名*********************/
        if (mDataIdCard.getRealName() == null || TextUtils.isEmpty(mDataIdCard.getRealName())) {
            mEditName.setText(mDataIdCard.getRealName());
        }else {
            mEditName.setText(mDataIdCard.getRealName());
        }
        /*****************性别**********************/
        if("0".equals(mDataIdCard.getGender()) || "1".equals(mDataIdCard.getGender()) || "2".equals(mDataIdCard.getGender())){
            if ("0".equals(mDataIdCard.getGender())) {
                mEditSex.setText("女");
            }else if("1".equals(mDataIdCard.getGender())){
                mEditSex.setText("男");
            }else{
                mEditSex.setText("");
            }
        }else{
            mEditSex.setText(mDataIdCard.getGender());
        }
        /*****************出生日期**********************/
        mEditBirthday.setText(mDataIdCard.getBirthday());
        /******************地址*********************/
        mEditAddress.setText(mDataIdCard.getAddress());
        /*******************身份证*******************/
        mEditIdCard.setText(mDataIdCard.getCardNo());



        judgeNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer screen's reference from being cleared when an older one is
        // destroyed.
        if (instance == this) {
            instance = null;
        }
        EventBus.getDefault().unregister(this);
    }
    /**
     * Fetches the user's verification status on an IO thread and handles it on the main thread;
     * the subscription is added to mSubscription.
     */
    void getstatus(){
        final Observable<SpecListData> observable= Api.getInstance().qurrystatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        mSubscription.add(observable.subscribe(new Observer<SpecListData>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {

                FunctionUtil.showError(IdCardModifyActivity.this,"查询状态",e);

            }
            @Override
            public void onNext(SpecListData data) {
                dismissDialog();

                if(data.status) {

                    // With no auth type only a CertifiedEvent is posted. Otherwise the chain
                    // matches the type together with status UNAUTHORIZED, AUTH_EXPIRE or AUTH_FAIL
                    // and opens that step's screen; the BIND_GUIDE and ZFB_USER_AUTH branches open
                    // nothing.
                    if (data.getData().getUserAuthTypeEnum() == null) {

                        EventBus.getDefault().post(new  CertifiedEvent());

                    } else if (data.getData().getUserAuthTypeEnum().equals("BIND_GUIDE") && (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") || data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") || data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {  //引导认证

                    } else if (data.getData().getUserAuthTypeEnum().equals("ID_CARD") && (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") || data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") || data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {  //身份证认证

                        IdCardAuthActivity.startActivity(IdCardModifyActivity.this, "1");

                    } else if (data.getData().getUserAuthTypeEnum().equals("BIND_BANK") && (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") || data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") || data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) { //绑定银行卡

                        BankCardAddActivity.startActivity(IdCardModifyActivity.this, "9");

                    } else if (data.getData().getUserAuthTypeEnum().equals("AUTH_INFO") && (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") || data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") || data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) {  //基础认证

                        BaseMessageActivity.startActivity(IdCardModifyActivity.this, "1");

                    } else if (data.getData().getUserAuthTypeEnum().equals("BIND_CONTACT") && (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") || data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE") || data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) { //绑定紧急联系人

                        UrgentContactActivity.startActivity(IdCardModifyActivity.this, "1");

                    } else if (data.getData().getUserAuthTypeEnum().equals("ZFB_USER_AUTH") && (data.getData().getUserAuthStatusEnum().equals("UNAUTHORIZED") || data.getData().getUserAuthStatusEnum().equals("AUTH_EXPIRE"))) { //支付宝认证

                    } else if (data.getData().getUserAuthTypeEnum().equals("ZFB_USER_AUTH") && (data.getData().getUserAuthStatusEnum().equals("AUTH_FAIL"))) { //支付宝认证失败

                    }
                    // Whichever branch ran, an open IdCardAuthActivity is closed and then this
                    // screen finishes, so the card flow leaves the back stack.
                    if(ActivityUtil.getInstance().isExistActivity(IdCardAuthActivity.class)){
                        ActivityUtil.getInstance().finishIdauth();
                    }
                    finish();


                }else{
                    // A failed status answer stays on this screen and shows the server message
                    // with its response code.
                    showout(data.message.toString(),data.responseCode);

                }
            }
        }));
    }


}
