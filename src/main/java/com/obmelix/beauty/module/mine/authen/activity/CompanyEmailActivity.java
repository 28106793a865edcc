/*
 * Screen that edits one text value, chosen by an integer type extra, and hands the trimmed input
 * back through EventBus. startActivity packs type and content into the Intent. configViews reads
 * them to pick the title and which CustomEditText is shown and prefilled. onClick validates the
 * value for that type, then posts a CompanyEmailEvent and finishes. The type field is the state
 * shared between setup and save, so both switches must use the same codes.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.CompanyEmailEvent;
import com.obmelix.beauty.components.view.CustomEditText;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.InputMethodUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CompanyEmailActivity extends BaseActivity {
    @BindView(R.id.center_text)
    TextView tvTitle;
    @BindView(R.id.text_next)
    TextView tvNext;
    @BindView(R.id.et_company_name)
    CustomEditText etCompanyName;
    @BindView(R.id.et_person_email)
    CustomEditText etPersonEmail;
    @BindView(R.id.et_company_phone)
    CustomEditText etCompanyPhone;


    /**
     * Read once in configViews. It defaults to 0 when the extra is missing, and 0 matches no case
     * in either switch.
     */
    private int type;//1公司名称，2个人邮箱，3公司电话


    @Override
    public void configViews() {
        // Sets white status and navigation bars with dark status-bar icons, so the bar content
        // stays readable on the white background.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init();

        tvNext.setText(R.string.common_save);
        type = getIntent().getIntExtra("type", 0);
        String content = getIntent().getStringExtra("content");
        // Each case shows and prefills its own editor and hides others. An unknown type leaves the
        // title unset and every editor at the visibility the layout defines.
        switch (type) {
            case 1:
                tvTitle.setText(R.string.title_company_name);
                etCompanyName.setVisibility(View.VISIBLE);
                etCompanyName.setText(content);
                etPersonEmail.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText(R.string.title_email);
                etPersonEmail.setVisibility(View.VISIBLE);
                etPersonEmail.setText(content);
                etCompanyName.setVisibility(View.GONE);
                break;
            case 3:
                tvTitle.setText("公司电话");
                etCompanyPhone.setVisibility(View.VISIBLE);
                etCompanyPhone.setText(content);
                etCompanyName.setVisibility(View.GONE);
                etPersonEmail.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.text_next, R.id.left_image})
    public void onClick(View view) {
        // The keyboard is closed on every click, before the double-click check, so even an ignored
        // tap dismisses it.
        InputMethodUtil.closeSoftKeyboard(this);
        // The view id is passed to ButtonUtils.isNotFastDoubleClick, and the whole click is
        // dropped when it returns false.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.text_next:
                    // Stays empty for a type outside 1 to 3, which then falls through to the
                    // fill-in toast.
                    String content = "";
                    switch (type) {
                        case 1:
                            content = etCompanyName.getText().toString().trim();
                            break;
                        case 2:
                            content = etPersonEmail.getText().toString().trim();
                            break;
                        case 3:
                            content = etCompanyPhone.getText().toString().trim();
                            break;
                    }

                    // The email format check runs before the emptiness check. For type 2, an empty
                    // field is therefore judged by FunctionUtil.isEmail first and can get the
                    // format toast rather than the fill-in one.
                    if (type == 2 && !FunctionUtil.isEmail(content)) {
                        ToastUtil.getInstance().textToast(this, "邮箱格式不正确，请重新填写");
                        return;
                    }
                    if (StringUtils.isNotEmpty(content)) {
                        // The event carries the type with the value so a subscriber can tell which
                        // field was edited. The screen finishes only after a post, and otherwise
                        // leaves the user on the form.
                        EventBus.getDefault().post(new CompanyEmailEvent(content, type));
                        finish();
                    } else {
                        ToastUtil.getInstance().textToast(this, "请填写相关信息");
                    }
                    break;
            }
        }
    }


    @Override
    public void initDatas() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that the binding class looks up, because those lookups
        // are required and throw when an id is missing.
        return R.layout.activity_company_email;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's dependencies through a MainComponent built on the shared
        // AppComponent.
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {

    }

    /**
     * The extra keys "type" and "content" must match the keys read in configViews. A null content
     * reaches setText, which shows it as empty text.
     */
    public static void startActivity(Context context, int type, String content) {
        Intent intent = new Intent(context, CompanyEmailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }


}
