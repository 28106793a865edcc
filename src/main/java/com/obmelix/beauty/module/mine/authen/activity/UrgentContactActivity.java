/*
 * Collects emergency contacts and sends them to the presenter in one save request. Relation rows
 * open an OptionsHelper popup. Name and phone rows open ContactsListActivity with a slot number
 * from 1 to 3, and the chosen contact comes back as a MyContactEvent over EventBus and is written
 * into that slot's text views. Those text views hold all of the screen's state: judgeNext reads
 * them after every change to enable submitting, and submit checks them and turns them into
 * MyContact objects. The activity is registered on EventBus from configViews until onDestroy.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.MyContactEvent;
import com.obmelix.beauty.module.mine.authen.contract.UrgentContactContract;
import com.obmelix.beauty.module.mine.authen.presenter.UrgentContactPresenter;
import com.obmelix.beauty.module.mine.authen.view.OptionsHelper;
import com.obmelix.beauty.network.bean.MyContact;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 紧急联系人：two required contacts and an optional third, each a relation picked from a list and
 * a name and phone picked from the phone's address book. All are saved in one request, after
 * which the next certification step opens.
 */
public class UrgentContactActivity extends BaseRVActivity<UrgentContactPresenter>
        implements UrgentContactContract.View {

    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.text_next)
    TextView mTextNext;
    @BindView(R.id.text_contact_first_relation)
    TextView mTextRelationFirst;
    @BindView(R.id.text_contact_first_name)
    TextView mTextNameFirst;
    @BindView(R.id.text_contact_first_phone)
    TextView mTextPhoneFirst;
    @BindView(R.id.text_contact_second_relation)
    TextView mTextRelationSecond;
    @BindView(R.id.text_contact_second_name)
    TextView mTextNameSecond;
    @BindView(R.id.text_contact_second_phone)
    TextView mTextPhoneSecond;
    @BindView(R.id.image_right_first)
    ImageView mImageRightFirst;
    @BindView(R.id.image_contact_first)
    ImageView mImageContactFirst;
    @BindView(R.id.image_right_second)
    ImageView mImageRightSecond;
    @BindView(R.id.image_contact_second)
    ImageView mImageContactSecond;
    @BindView(R.id.image_right_third)
    ImageView mImageRightThird;
    @BindView(R.id.image_contact_third)
    ImageView mImageContactThird;
    @BindView(R.id.image_right_fourth)
    ImageView mImageRightFourth;
    @BindView(R.id.image_contact_fourth)
    ImageView mImageContactFourth;
    /**
     * The third contact's fields have no m prefix but play the same role as the first two; the
     * matching layouts are click targets in onClick.
     */
    @BindView(R.id.text_contact_third_relation)
    TextView textContactThirdRelation;
    @BindView(R.id.layout_contact_third_relation)
    LinearLayout layoutContactThirdRelation;
    @BindView(R.id.text_contact_third_name)
    TextView textContactThirdName;
    @BindView(R.id.layout_contact_third_name)
    LinearLayout layoutContactThirdName;
    @BindView(R.id.text_contact_third_phone)
    TextView textContactThirdPhone;
    @BindView(R.id.layout_contact_third_phone)
    LinearLayout layoutContactThirdPhone;

    /**
     * The first contact is family; the others may be anyone close.
     */
    private final List<String> mListFamily = Arrays.asList("父母", "配偶", "子女", "兄弟姐妹");
    /**
     * The second and third contacts choose from this list, which adds friend and colleague to the
     * family relations.
     */
    private final List<String> mListOther = Arrays.asList("父母", "配偶", "子女", "兄弟姐妹", "朋友", "同事");

    /**
     * Stays empty when no user is saved, and is sent as-is with the save.
     */
    private String userId = "";
    private String returnType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_urgent_contact;
    }

    @Override
    public void configViews() {
        // This registration is paired with the unregister in onDestroy. Picks made in
        // ContactsListActivity can reach this screen only while it is registered.
        EventBus.getDefault().register(this);
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        mTextTitle.setText("紧急联系人");
        mTextNext.setText("提交");
        // All fields start empty, so this first call leaves submit disabled with the gray
        // background.
        judgeNext();
    }

    @Override
    public void initDatas() {
        UserBean user = SPUtils.getUser(this);
        if (user != null) {
            userId = user.getUserId();
        }
        // Kept for the caller's flow; the step after this one is found by getStatus.
        returnType = getIntent().getStringExtra("returnType");
    }

    @OnClick({R.id.left_image, R.id.text_next, R.id.layout_contact_first_relation, R.id.layout_contact_first_name,
            R.id.layout_contact_first_phone, R.id.layout_contact_second_relation, R.id.layout_contact_second_name,
            R.id.layout_contact_second_phone, R.id.layout_contact_third_relation, R.id.layout_contact_third_name,
            R.id.layout_contact_third_phone})
    public void onClick(View view) {
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        // Relation rows choose the list to offer; name and phone rows of the same contact open the
        // picker with the same slot number, so tapping either one replaces both values.
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.layout_contact_first_relation:
                showRelation(mTextRelationFirst, mListFamily);
                break;
            case R.id.layout_contact_second_relation:
                showRelation(mTextRelationSecond, mListOther);
                break;
            case R.id.layout_contact_third_relation:
                showRelation(textContactThirdRelation, mListOther);
                break;
            // The type comes back in MyContactEvent and names the contact to fill.
            case R.id.layout_contact_first_name:
            case R.id.layout_contact_first_phone:
                ContactsListActivity.startActivity(this, null, 1);
                break;
            case R.id.layout_contact_second_name:
            case R.id.layout_contact_second_phone:
                ContactsListActivity.startActivity(this, null, 2);
                break;
            case R.id.layout_contact_third_name:
            case R.id.layout_contact_third_phone:
                ContactsListActivity.startActivity(this, null, 3);
                break;
            case R.id.text_next:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The listener writes the chosen string straight into the given text view, then re-evaluates
     * the submit button.
     */
    private void showRelation(TextView textView, List<String> list) {
        OptionsHelper.builder(this, list, new OptionsHelper.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(String option) {
                textView.setText(option);
                judgeNext();
            }

            @Override
            public void onOptionsPeriodSelect(int option1, double option2) {

            }
        }).showPopupWindow();
    }

    /**
     * Runs on the main thread because it writes to views. A null contact is ignored. A type
     * outside 1 to 3 changes no field, but judgeNext still runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myContactEvent(MyContactEvent event) {
        if (event.myContact == null) {
            return;
        }
        // Example: an event with type 2 fills the second contact's name and phone and leaves the
        // others untouched.
        switch (event.type) {
            case 1:
                mTextNameFirst.setText(event.myContact.getName());
                mTextPhoneFirst.setText(event.myContact.getPhone());
                break;
            case 2:
                mTextNameSecond.setText(event.myContact.getName());
                mTextPhoneSecond.setText(event.myContact.getPhone());
                break;
            case 3:
                textContactThirdName.setText(event.myContact.getName());
                textContactThirdPhone.setText(event.myContact.getPhone());
                break;
            default:
                break;
        }
        judgeNext();
    }

    /**
     * The first two contacts must be complete. The third is optional, but once any of its three
     * fields is filled, all three must be. Example: choosing only a relation for the third contact
     * makes hasThird true, so the second toast appears and nothing is sent.
     */
    private void submit() {
        if (!isComplete(mTextRelationFirst, mTextNameFirst, mTextPhoneFirst)
                || !isComplete(mTextRelationSecond, mTextNameSecond, mTextPhoneSecond)) {
            ToastUtil.getInstance().textToast(this, "请填写完整的紧急联系人信息");
            return;
        }
        boolean hasThird = !isEmpty(textContactThirdRelation) || !isEmpty(textContactThirdName)
                || !isEmpty(textContactThirdPhone);
        if (hasThird && !isComplete(textContactThirdRelation, textContactThirdName, textContactThirdPhone)) {
            ToastUtil.getInstance().textToast(this, "请填写完整的第三位联系人信息");
            return;
        }
        // The list order is always first, second, then the third contact if it was filled in.
        List<MyContact> contacts = new ArrayList<>(3);
        contacts.add(toContact(mTextRelationFirst, mTextNameFirst, mTextPhoneFirst));
        contacts.add(toContact(mTextRelationSecond, mTextNameSecond, mTextPhoneSecond));
        if (hasThird) {
            contacts.add(toContact(textContactThirdRelation, textContactThirdName, textContactThirdPhone));
        }
        showDialog();
        mPresenter.saveContact(userId, "", "", contacts);
    }

    /**
     * The relation text is sent as the contact type, and each value is trimmed the same way it was
     * checked.
     */
    private MyContact toContact(TextView relation, TextView name, TextView phone) {
        MyContact contact = new MyContact();
        contact.setContactType(relation.getText().toString().trim());
        contact.setName(name.getText().toString().trim());
        contact.setPhone(phone.getText().toString().trim());
        return contact;
    }

    private boolean isComplete(TextView relation, TextView name, TextView phone) {
        return !isEmpty(relation) && !isEmpty(name) && !isEmpty(phone);
    }

    /**
     * Trims before testing, so a field holding only spaces counts as empty.
     */
    private boolean isEmpty(TextView textView) {
        return StringUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * Submitting is offered once the two required contacts are complete.
     */
    private void judgeNext() {
        // The third contact plays no part here; submit checks it separately.
        boolean ready = isComplete(mTextRelationFirst, mTextNameFirst, mTextPhoneFirst)
                && isComplete(mTextRelationSecond, mTextNameSecond, mTextPhoneSecond);
        mTextNext.setEnabled(ready);
        mTextNext.setBackgroundResource(ready ? R.drawable.round_bg_36 : R.drawable.round_bg_gray_36);
    }

    /**
     * Success is taken from status. On failure, the message and responseCode go to showout after
     * the dialog closes.
     */
    @Override
    public void dealSaveContactInfo(BaseBean baseBean) {
        if (baseBean.status) {
            ToastUtil.getInstance().textToast(this, "紧急联系人保存成功");
            // Opens the next unfinished certification step and closes this screen; the dialog is
            // dismissed when the status arrives.
            getStatus();
        } else {
            dismissDialog();
            showout(String.valueOf(baseBean.message), baseBean.responseCode);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void complete() {

    }

    /**
     * Closes the dialog left open by submit when the save request fails.
     */
    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    protected void onDestroy() {
        // Unregistering ends the EventBus subscription that configViews started, so no
        // MyContactEvent reaches this screen after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * returnType is only carried in the intent and read back in initDatas.
     */
    public static void startActivity(Context context, String returnType) {
        Intent intent = new Intent(context, UrgentContactActivity.class);
        intent.putExtra("returnType", returnType);
        context.startActivity(intent);
    }
}
