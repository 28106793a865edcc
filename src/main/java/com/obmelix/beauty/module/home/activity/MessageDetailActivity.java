/*
 * Shows one message passed in through the intent. startActivity stores a MessageData.DataBean
 * under the "xiaoxi" key, initDatas reads it back and fills the title, time and content views, and
 * configViews sets the header text and the app name. No presenter is used, so
 * setupActivityComponent and attachView do nothing.
 */
package com.obmelix.beauty.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.network.bean.MessageData;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_appname)
    TextView tvAppname;
    /**
     * Holds the message read from the intent; any launcher must store it under the same "xiaoxi"
     * key.
     */
    private MessageData.DataBean xiaoxi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaoxi_detail;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initDatas() {
        // The cast requires the extra stored under "xiaoxi" to be a MessageData.DataBean, as
        // startActivity below puts it.
        xiaoxi = (MessageData.DataBean) getIntent().getSerializableExtra("xiaoxi");
        tvTitle.setText(xiaoxi.getName());
        tvTime.setText(xiaoxi.getTimeZone());
        tvContent.setText(xiaoxi.getContent());
    }

    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        centerText.setText("消息详情");
        tvAppname.setText(this.getResources().getString(R.string.app_name));
    }

    @OnClick(R.id.left_image)
    public void onClick() {
        finish();
    }


    /**
     * putExtra with a DataBean relies on it being Serializable, which matches the
     * getSerializableExtra read in initDatas.
     */
    public static void startActivity(Context context, MessageData.DataBean xiaoxi) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("xiaoxi",xiaoxi);
        context.startActivity(intent);
    }
}
