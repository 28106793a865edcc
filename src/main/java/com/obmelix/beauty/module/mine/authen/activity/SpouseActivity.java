/*
 * Edits five spouse fields and returns them to the screen that opened it; there is no network call
 * here. startActivity copies any existing SpouseInfo into the intent field by field, and initDatas
 * copies those extras into the inputs. save trims and checks the inputs, posts a SpouseInfoEvent
 * and finishes; if any check fails, nothing is posted and the screen stays open.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.SpouseInfoEvent;
import com.obmelix.beauty.network.bean.SpouseInfo;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.InputMethodUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 配偶信息：edits the spouse's name, ID number, phone, company and position, and hands them back
 * to the basic information screen through a SpouseInfoEvent.
 */
public class SpouseActivity extends BaseActivity {

    private TextView mTextTitle;
    private TextView mTextNext;
    private EditText mEditName;
    private EditText mEditIdCard;
    private EditText mEditPhone;
    private EditText mEditCompany;
    private EditText mEditLevel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_spouse;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        // No generated binding exists for this screen, so views are looked up directly.
        mTextTitle = findViewById(R.id.center_text);
        mTextNext = findViewById(R.id.text_next);
        mEditName = findViewById(R.id.edit_spouse_name);
        mEditIdCard = findViewById(R.id.edit_spouse_id_card);
        mEditPhone = findViewById(R.id.edit_spouse_phone);
        mEditCompany = findViewById(R.id.edit_spouse_company);
        mEditLevel = findViewById(R.id.edit_spouse_level);
        mTextTitle.setText("配偶信息");
        mTextNext.setText("保存");
        findViewById(R.id.left_image).setOnClickListener(this::onClick);
        mTextNext.setOnClickListener(this::onClick);
    }

    @Override
    public void initDatas() {
        // Prefills what was entered before, so the screen can be reopened to correct it.
        Intent intent = getIntent();
        // When startActivity received null, none of these extras exist and each getStringExtra
        // returns null.
        mEditName.setText(intent.getStringExtra("name"));
        mEditIdCard.setText(intent.getStringExtra("idCard"));
        mEditPhone.setText(intent.getStringExtra("phone"));
        mEditCompany.setText(intent.getStringExtra("company"));
        mEditLevel.setText(intent.getStringExtra("level"));
    }

    public void onClick(View view) {
        // The keyboard is hidden before the double-tap guard, so even a tap that the guard drops
        // still closes it.
        InputMethodUtil.closeSoftKeyboard(this);
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.left_image) {
            finish();
        } else if (view.getId() == R.id.text_next) {
            save();
        }
    }

    /**
     * The checks run in a fixed order: all five fields must be non-empty, then the ID number must
     * pass isValidate18Idcard, then the phone must pass matchPhone. The first check that fails
     * shows its toast and stops the save. Surrounding spaces are trimmed first, so a field holding
     * only spaces counts as empty.
     */
    private void save() {
        String name = mEditName.getText().toString().trim();
        String idCard = mEditIdCard.getText().toString().trim();
        String phone = mEditPhone.getText().toString().trim();
        String company = mEditCompany.getText().toString().trim();
        String level = mEditLevel.getText().toString().trim();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(idCard) || StringUtils.isEmpty(phone)
                || StringUtils.isEmpty(company) || StringUtils.isEmpty(level)) {
            ToastUtil.getInstance().textToast(this, "请填写完整的配偶信息");
            return;
        }
        if (!FunctionUtil.isValidate18Idcard(idCard)) {
            ToastUtil.getInstance().textToast(this, "配偶身份证号码不正确");
            return;
        }
        if (!FunctionUtil.matchPhone(phone)) {
            ToastUtil.getInstance().textToast(this, "配偶手机号码不正确");
            return;
        }
        // Built only from the trimmed values, so what is posted matches what passed the checks.
        SpouseInfo info = new SpouseInfo();
        info.setName(name);
        info.setIdCard(idCard);
        info.setPhone(phone);
        info.setCompany(company);
        info.setLevel(level);
        // Posted before finish, while the basic information screen is registered.
        EventBus.getDefault().post(new SpouseInfoEvent(info));
        finish();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {

    }

    /**
     * With a null spouseInfo no extras are added and the screen opens with empty inputs.
     */
    public static void startActivity(Context context, SpouseInfo spouseInfo) {
        Intent intent = new Intent(context, SpouseActivity.class);
        // Field by field, so SpouseInfo needs not be Parcelable or Serializable.
        if (spouseInfo != null) {
            intent.putExtra("name", spouseInfo.getName());
            intent.putExtra("idCard", spouseInfo.getIdCard());
            intent.putExtra("phone", spouseInfo.getPhone());
            intent.putExtra("company", spouseInfo.getCompany());
            intent.putExtra("level", spouseInfo.getLevel());
        }
        context.startActivity(intent);
    }
}
