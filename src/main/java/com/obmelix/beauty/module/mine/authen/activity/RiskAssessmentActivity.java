/*
 * Loads one page of risk questions from the presenter, lets the adapter report each chosen answer
 * back, and sends the whole page for saving. initDatas reads the page and application ids from the
 * intent and starts the query. dealRiskQuestion fills the question list and the adapter,
 * onQuestionItemClick fills the answers map, and submit pairs the two in list order before calling
 * the presenter, whose reply arrives in dealSaveInfo. Both replies and showError dismiss the
 * loading dialog first, and both replies open LoginActivity on a login timeout.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.bean.BaseBean;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.constant.Constant;
import com.obmelix.beauty.module.login.activity.LoginActivity;
import com.obmelix.beauty.module.mine.authen.adapter.RiskAssessmentAdapter;
import com.obmelix.beauty.module.mine.authen.contract.RiskAssessmentContract;
import com.obmelix.beauty.module.mine.authen.presenter.RiskAssessmentPresenter;
import com.obmelix.beauty.network.bean.RiskCheckItem;
import com.obmelix.beauty.network.bean.RiskQuestion;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 风险测评：shows the questions of one page of a credit application's questionnaire, one answer
 * per question, and submits them all at once. Submitting with a question unanswered is refused.
 */
public class RiskAssessmentActivity extends BaseRVActivity<RiskAssessmentPresenter>
        implements RiskAssessmentContract.View, RiskAssessmentAdapter.RiskListener {

    private TextView mTextTitle;
    private TextView mTextNext;
    private RecyclerView mRecycler;

    private RiskAssessmentAdapter adapter;
    /**
     * The page currently shown, in the order the adapter displays it; submit relies on this order
     * to scroll to an unanswered question.
     */
    private final List<RiskQuestion.RiskCheckItemVo> questions = new ArrayList<>(16);
    /**
     * Answer per question, keyed by the question's item id.
     */
    private final Map<Integer, String> answers = new HashMap<>(16);
    /**
     * Both stay 0 when the intent lacks the extra, and both are sent unchanged with the query and
     * the save.
     */
    private int itemCode;
    private int creditId;
    /**
     * Stays empty when no user is saved; it is only used in the save request.
     */
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_risk_assessment;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        // No generated binding exists for this screen, so views are looked up directly.
        mTextTitle = findViewById(R.id.center_text);
        mTextNext = findViewById(R.id.text_next);
        mRecycler = findViewById(R.id.recycle_risk);
        mTextTitle.setText("风险测评");
        mTextNext.setText("提交");
        findViewById(R.id.left_image).setOnClickListener(this::onClick);
        mTextNext.setOnClickListener(this::onClick);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        adapter = new RiskAssessmentAdapter(this);
        adapter.setRiskListener(this);
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void initDatas() {
        UserBean user = SPUtils.getUser(this);
        if (user != null) {
            userId = user.getUserId();
        }
        itemCode = getIntent().getIntExtra("itemCode", 0);
        creditId = getIntent().getIntExtra("creditId", 0);
        // The dialog is dismissed in dealRiskQuestion or in showError, whichever ends the query.
        showDialog();
        mPresenter.queryRiskQuestion(itemCode, creditId);
    }

    @Override
    public void dealRiskQuestion(RiskQuestion riskQuestion) {
        dismissDialog();
        // Any code other than success or login timeout only shows the server's message and leaves
        // the current list as it was.
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, riskQuestion.getCode())) {
            // Clearing both collections on every successful load keeps answers to a previous page
            // from being matched to the new one.
            questions.clear();
            answers.clear();
            // Null data leaves an empty list, and submit then returns without a message.
            if (riskQuestion.getData() != null) {
                questions.addAll(riskQuestion.getData());
            }
            // Answers given before come back through onQuestionItemClick as the rows bind.
            adapter.setData(questions);
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, riskQuestion.getCode())) {
            LoginActivity.startActivity(this, "3");
        } else {
            ToastUtil.getInstance().textToast(this, riskQuestion.getMsg());
        }
    }

    @Override
    public void onQuestionItemClick(String answer, int index) {
        // The key is the int the adapter passes, while submit looks answers up by each question's
        // item id, so the adapter must report that id. A second answer for the same key replaces
        // the first.
        answers.put(index, answer);
    }

    public void onClick(View view) {
        // The guard is keyed by the view id, so a fast second tap on the same button is dropped.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.left_image) {
            finish();
        } else if (view.getId() == R.id.text_next) {
            submit();
        }
    }

    /**
     * Builds one RiskCheckItem per question, stopping at the first question in list order that has
     * no answer. Example: with three questions and answers only for the first and third, the loop
     * stops at i = 1, shows that question's number in the toast and scrolls to position 1, and
     * nothing is sent.
     */
    private void submit() {
        if (questions.isEmpty()) {
            return;
        }
        List<RiskCheckItem> items = new ArrayList<>(questions.size());
        for (int i = 0; i < questions.size(); i++) {
            RiskQuestion.RiskCheckItemVo question = questions.get(i);
            String answer = answers.get(question.getItemId());
            // An empty answer string counts the same as a missing one.
            if (StringUtils.isEmpty(answer)) {
                ToastUtil.getInstance().textToast(this, "请回答第" + question.getItemNum() + "题");
                mRecycler.scrollToPosition(i);
                return;
            }
            RiskCheckItem item = new RiskCheckItem();
            item.setItemId(question.getItemId());
            item.setMyOption(answer);
            items.add(item);
        }
        // Reached only when every question has an answer, so items has the same size as questions.
        showDialog();
        mPresenter.saveRiskCheckItem(userId, creditId, itemCode, items);
    }

    @Override
    public void dealSaveInfo(BaseBean baseBean) {
        dismissDialog();
        if (StringUtils.isEquals(Constant.CODE_SUCCESS, baseBean.getCode())) {
            // The questionnaire screen reloads its progress when it comes back to the front.
            ToastUtil.getInstance().textToast(this, "提交成功");
            finish();
        } else if (StringUtils.isEquals(Constant.CODE_lOGIN_TIME_OUT, baseBean.getCode())) {
            LoginActivity.startActivity(this, "3");
        } else {
            ToastUtil.getInstance().textToast(this, baseBean.getMsg());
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
     * Dismissing first keeps the loading dialog from staying up after a failed query or save.
     */
    @Override
    public void showError(String message, Throwable throwable) {
        dismissDialog();
        FunctionUtil.showError(this, message, throwable);
    }

    /**
     * itemCode is the questionnaire page to answer, creditId the credit application.
     */
    public static void startActivity(Context context, int itemCode, int creditId) {
        Intent intent = new Intent(context, RiskAssessmentActivity.class);
        intent.putExtra("itemCode", itemCode);
        intent.putExtra("creditId", creditId);
        context.startActivity(intent);
    }
}
