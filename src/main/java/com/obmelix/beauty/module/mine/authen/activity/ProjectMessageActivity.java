/*
 * Collects a beauty-project choice and a loan amount, checks the amount against server limits, and
 * submits both. initDatas reads the stored user id and the returnType extra, then asks the
 * presenter for the limits; dealLoanMaxMine stores them and shows the maximum in the hint. The
 * project text comes from a ProjectFirstEvent, received only while the activity is registered
 * between configViews and onDestroy. Both the amount watcher and that event call judgeNext to
 * toggle the Next button. Next sends saveUserInfo, and dealSaveInfo then posts CertifiedEvent,
 * closes this page and may open the urgent-contact page.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.CertifiedEvent;
import com.obmelix.beauty.components.event.ProjectFirstEvent;
import com.obmelix.beauty.components.view.CustomEditText;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.contract.ProjectMessageContract;
import com.obmelix.beauty.module.mine.authen.presenter.ProjectMessagePresenter;
import com.obmelix.beauty.network.bean.LoanAmount;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserStaticBean;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.InputMethodUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目意向页面
 */
public class ProjectMessageActivity extends BaseRVActivity<ProjectMessagePresenter> implements ProjectMessageContract.View {

    @BindView(R.id.center_text)
    TextView mTextTitle;
    @BindView(R.id.text_next)
    TextView mTextNext;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.et_amount)
    CustomEditText etAmount;
    @BindView(R.id.tv_amount_hint)
    TextView tvAmountHint;

    /**
     * Bounds filled only from a successful response in dealLoanMaxMine and checked by the Next
     * branch of onClick; both hold 0.0 until then.
     */
    private double maxAmount;
    private double minAmount;
    /**
     * Taken from the launching intent and handed unchanged to UrgentContactActivity after a
     * successful save.
     */
    private String returnType;
    /**
     * Stays empty unless SPUtils returns a stored user in initDatas; sent as-is in the save
     * request.
     */
    private String userId = "";

    /**
     * Price from the most recent ProjectFirstEvent, null until one arrives, and sent as the last
     * argument of saveUserInfo.
     */
    private String guidePrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_message;
    }

    @Override
    public void configViews() {

        // Paired with unregister in onDestroy, so projectFirstEvent only runs while this page
        // exists.
        EventBus.getDefault().register(this);

        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init();

        mTextTitle.setText(R.string.title_project_msg);
        mTextNext.setText(R.string.common_next);

        // Next starts disabled because neither the project nor the amount has been filled yet.
        setButtonUnClick();

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint, which carries the maximum amount text, is visible only while the
                // amount field is empty.
                if (StringUtils.isEmpty(s.toString())) {
                    tvAmountHint.setVisibility(View.VISIBLE);
                } else {
                    tvAmountHint.setVisibility(View.GONE);
                }
                // Every edit re-checks both inputs, so clearing the amount disables Next again.
                judgeNext();
            }
        });
    }

    @Override
    public void initDatas() {

        UserBean userBean = SPUtils.getUser(this);
        if (userBean != null) {
            userId = userBean.getUserId();
        }

        returnType = getIntent().getStringExtra("returnType");

        // The loading dialog is closed either in dealLoanMaxMine or in showError.
        showDialog();
        mPresenter.getLoaMaxMin();
    }

    @Override
    public void dealLoanMaxMine(LoanAmount bean) {

        dismissDialog();

        // Success with data stores the bounds; the login-timeout code opens LoginActivity with
        // "3"; any other code shows the server message.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, bean.getCode())) {
            if (StringUtils.isNotEmptyObject(bean.getData())) {

                maxAmount = bean.getData().getMaxloa();
                minAmount = bean.getData().getMinloa();

                tvAmountHint.setText("最高可借" + BigDecimalUtil.formatThree(maxAmount) + "元");
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, bean.getCode())) {
            LoginActivity.startActivity(this, "3");
        } else {
            ToastUtil.getInstance().textToast(this, bean.getMsg());
        }
    }

    @OnClick({R.id.left_image, R.id.text_next, R.id.ll_select_project})
    public void onClick(View view) {

        // The keyboard closes before the debounce check, so even a rejected rapid second tap hides
        // it.
        InputMethodUtil.closeSoftKeyboard(this);

        // ButtonUtils filters repeated taps per view id, so only the first of two quick taps on
        // the same view is handled.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            int id = view.getId();

            if (id == R.id.left_image) {
                finish();

            } else if (id == R.id.ll_select_project) {
                ProjectFirstActivity.startActivity(this);

            } else if (id == R.id.text_next) {
                // The raw text is both checked and sent; with max 50000 and min 1000, "60000"
                // stops at the max toast, "500" at the min toast, and "20000" reaches
                // saveUserInfo.
                String amount = etAmount.getText().toString();

                //判断输入的金额是否超出最高可借金额
                if (BigDecimalUtil.stringToDouble(amount) > maxAmount) {
                    ToastUtil.getInstance().textToast(this, "已超过最高可借金额");
                    return;
                }

                //判断输入的金额是否低于最低可借金额
                if (BigDecimalUtil.stringToDouble(amount) < minAmount) {
                    ToastUtil.getInstance().textToast(this, "已低于最低可借金额");
                    return;
                }

                showDialog();
                // The project text is sent with spaces removed by StringUtils.removeSpace.
                mPresenter.saveUserInfo("2", userId,
                        StringUtils.removeSpace(tvProject.getText().toString()), amount, guidePrice);
            }
        }
    }

    @Override
    public void dealSaveInfo(BaseBean bean) {

        dismissDialog();

        if (StringUtils.isEquals(Constant.CODE_SUCCESS, bean.getCode())) {
            // Stored static data is read before finish so the contact-status check below uses it.
            UserStaticBean userStaticBean = SPUtils.getUserStaticData(this);
            //更新验证状态
            EventBus.getDefault().post(new CertifiedEvent());
            //关闭当前界面
            finish();

            // The urgent-contact page opens only when the stored kinsfolk status is neither 1 nor
            // 2, and is started after this page has been asked to finish.
            if (userStaticBean.getKinsfolkStatus() != 1 && userStaticBean.getKinsfolkStatus() != 2) {
                UrgentContactActivity.startActivity(this, returnType);
            }
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, bean.getCode())) {
            LoginActivity.startActivity(this, "3");
        } else {
            ToastUtil.getInstance().textToast(this, bean.getMsg());
        }
    }

    /**
     * 设置下一步按钮状态
     */
    private void judgeNext() {

        // Project is checked before amount; a typed amount with no chosen project still leaves
        // Next gray.
        if (StringUtils.isEmpty(tvProject.getText().toString())) {
            setButtonUnClick();
            return;
        }

        if (StringUtils.isEmpty(etAmount.getText().toString())) {
            setButtonUnClick();
            return;
        }

        // Both inputs are non-empty, so Next gets the active background and accepts taps.
        mTextNext.setBackgroundResource(R.drawable.round_bg_36);
        mTextNext.setClickable(true);
    }

    private void setButtonUnClick() {
        mTextNext.setBackgroundResource(R.drawable.round_bg_gray_36);
        mTextNext.setClickable(false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void showDialog() {
        // Shows the loading dialog with an empty message.
        showDialog("");
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError(String errorMsg, Throwable throwable) {
        // Closes the dialog first so a failed request does not leave the page blocked.
        dismissDialog();
        FunctionUtil.showError(this, errorMsg, throwable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void projectFirstEvent(ProjectFirstEvent e){
        // Shows the two chosen levels joined as "first/second".
        tvProject.setText(e.firstName+"/"+e.secondName);

        // Text that spans several lines is aligned to the start; a single line is aligned to the
        // end.
        if (tvProject.getLineCount() > 1){
            tvProject.setGravity(Gravity.START);
        } else {
            tvProject.setGravity(Gravity.END);
        }

        // The price is stored together with the name so a later save sends the matching pair.
        guidePrice = e.price;
        //判断下一步按钮状态
        judgeNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts this page with the returnType extra that initDatas reads back.
     */
    public static void startActivity(Context context, String returnType) {
        Intent intent = new Intent(context, ProjectMessageActivity.class);
        intent.putExtra("returnType", returnType);
        context.startActivity(intent);
    }

}
