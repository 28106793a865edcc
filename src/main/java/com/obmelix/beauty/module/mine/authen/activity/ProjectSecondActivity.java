/*
 * Lists the second-level items of one project category and returns the chosen item's name and
 * price over EventBus. startActivity puts a serializable Project.DataBean into the intent;
 * initDatas reads it to set the title and the adapter's items. The adapter reports taps through
 * onSpecificItemClick, which stores the name and price and enables the button. Pressing the button
 * posts ProjectSecondEvent with those values and closes the page.
 */
package com.obmelix.beauty.module.mine.authen.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.event.ProjectSecondEvent;
import com.obmelix.beauty.module.mine.authen.adapter.ProjectSpecificAdapter;
import com.obmelix.beauty.network.bean.Project;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目二级分类页面
 */
public class ProjectSecondActivity extends BaseActivity implements
        ProjectSpecificAdapter.SpecificListener {

    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.recycle_project_specific)
    RecyclerView recycle;
    @BindView(R.id.text_next)
    TextView tvNext;

    private ProjectSpecificAdapter adapter;

    /**
     * Both stay null until an item is tapped; the button is disabled until then.
     */
    private String name, price;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_specific;
    }

    @Override
    public void configViews() {

        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        tvNext.setText("选择");
        // The button starts gray and not clickable because no item is selected yet.
        setButtonClick(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        // The activity listens to the adapter, which is how item taps reach onSpecificItemClick.
        adapter = new ProjectSpecificAdapter(this);
        adapter.setSpecificListener(this);
        recycle.setAdapter(adapter);
    }

    @Override
    public void initDatas() {
        // When the extra is absent or empty, the title and list are left unset.
        Project.DataBean bean = (Project.DataBean) getIntent().getSerializableExtra("bean");

        if (StringUtils.isNotEmptyObject(bean)){
            centerText.setText(bean.getName());
            adapter.setData(bean.getProjectInfos());
        }
    }

    @Override
    public void onSpecificItemClick(int position, String id, String name, int price) {
        // Negative positions are ignored; any other tap enables the button and converts the
        // integer price with BigDecimalUtil.intToString.
        if (position > -1){
            setButtonClick(true);
            this.name = name;
            this.price = BigDecimalUtil.intToString(price);
        }
    }

    @Override
    public void attachView() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    /**
     * The flag controls both whether the button accepts taps and whether it shows the active or
     * the gray background.
     */
    public void setButtonClick(boolean click) {
        tvNext.setClickable(click);
        if (click) {
            tvNext.setBackgroundResource(R.drawable.round_bg_36);
        } else {
            tvNext.setBackgroundResource(R.drawable.round_bg_gray_36);
        }
    }

    @OnClick({R.id.left_image, R.id.text_next})
    public void onClick(View view) {

        // Repeated quick taps on the same view id are dropped by ButtonUtils.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            int id = view.getId();

            if (id == R.id.left_image) {
                finish();

            } else if (id == R.id.text_next) {
                // The event is posted before finish, carrying the last tapped item's name and
                // price.
                EventBus.getDefault().post(new ProjectSecondEvent(name,price));
                finish();
            }
        }
    }

    /**
     * The bean travels as a serializable extra under the key that initDatas reads.
     */
    public static void startActivity(Context context,Project.DataBean bean){
        Intent intent = new Intent(context,ProjectSecondActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

}
