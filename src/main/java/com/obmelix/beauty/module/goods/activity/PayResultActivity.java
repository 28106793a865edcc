/*
 * Shows the outcome screen after a card purchase and lets the user ask the presenter for the
 * latest review result. startActivity packs code, name and an order bean into the intent, and
 * initDatas unpacks them. The refresh button sends code to PayResultPresenter, which answers
 * through detailRefresh or showError. The examine state in the answer decides whether the screen
 * switches to a failure view, hands off to PaySuccessActivity or only shows a toast. Once the
 * failure view is shown, isGetResult turns the refresh button into a close button.
 */
package com.obmelix.beauty.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.module.goods.contract.PayResultContract;
import com.obmelix.beauty.module.goods.presenter.PayResultPresenter;
import com.obmelix.beauty.module.home.MainActivity;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.util.ActivityUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

/**
 * 购卡结果
 */

public class PayResultActivity extends BaseRVActivity<PayResultPresenter> implements PayResultContract.View {

    @BindView(R.id.left_image)
    ImageView leftImage;
    @BindView(R.id.left_image1)
    ImageView leftImage1;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvstatus)
    TextView tvstatus;
    @BindView(R.id.tvdo)
    TextView tvdo;
    @BindView(R.id.gomain)
    TextView gomain;
    @BindView(R.id.refresh)
    TextView refresh;
    /**
     * Order code taken from the intent; it is sent with each refresh and passed on to
     * PaySuccessActivity.
     */
    private String code;
    /**
     * Set only by the failure branch of detailRefresh. While it is false the refresh button
     * queries again; once it is true the button closes the screen.
     */
    private boolean isGetResult;
    private String name;
    CreateOrderData.DataBean2 bean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_buyresult;

    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)//状态栏颜色
                .statusBarDarkFont(true)//状态栏字体是深色
                .navigationBarColor(R.color.white)  //导航栏颜色
                .init();

        //标题
        centerText.setText("资格审核");
    }

    @Override
    public void initDatas() {
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        // Reads the bundle that startActivity adds; the bean travels as a Serializable under the
        // key "bean".
        bean = (CreateOrderData.DataBean2) getIntent().getExtras().getSerializable("bean");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.gomain, R.id.left_image, R.id.refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gomain:
                // Hands navigation back to MainActivity through ActivityUtil.
                ActivityUtil.getInstance().backActivity(MainActivity.class);
                break;
            case R.id.left_image:
                finish();
                break;
            case R.id.refresh:
                if (!isGetResult) {
                    // The progress dialog appears only when there is a code, but the presenter is
                    // asked in either case.
                    if (code != null) {
                        showDialog();
                    }
                    mPresenter.refreshResult(code);
                } else{
                    // After a failure result the same button reads "去支付购买" and closes this screen.
                    finish();
                }


                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void complete() {

    }

    /**
     * Closes the progress dialog opened by a refresh, then hands the message and cause to
     * FunctionUtil.
     */
    @Override
    public void showError(String msg, Throwable e) {
        //显示错误信息
        dismissDialog();
        FunctionUtil.showError(this, msg, e);
    }

    @Override
    public void showDialog() {
        showDialog("");

    }

    /**
     * Static entry point that fills the three extras initDatas expects: code and name as strings,
     * and the bean in a bundle under "bean".
     */
    public static void startActivity(Context context, String code, String name,CreateOrderData.DataBean2 bean) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("name", name);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将Activity和Butter绑定
        ButterKnife.bind(this);
    }

    @Override
    public void detailRefresh(CreateOrderData data) {
        // Clears the dialog shown by the refresh click before the answer is read.
        dismissDialog();
        if (data.status) {
            // A state of 998 opens PaySuccessActivity with the same code and name plus the
            // returned entry, then closes this screen. States 10 and 20 to 25 only show a toast,
            // and any other state changes nothing.
            switch (data.getEntry().getExamineState()) {

                case 999:
                    iv.setImageResource(R.drawable.payfail);
                    tvstatus.setText("支付失败");
                    tvdo.setText("抱歉，先享后付资格获取失败");
                    refresh.setText("去支付购买");
                    isGetResult = true;
                    break;
                case 998:
                    ActivityUtil.getInstance().finishOtherActivity(PayResultActivity.class);
                    PaySuccessActivity.startActivity(PayResultActivity.this,code,name,data.getEntry());
                    finish();
                    break;
                case 10:
                case 20:
                case 21:
                case  22:
                case 23:
                case 24:
                case 25:
                    ToastUtil.getInstance().textToast(PayResultActivity.this,"审核中");
                    break;
            }
        } else {
            // When status is false, the message and response code go to showout and the screen is
            // not changed.
            showout(data.message.toString(), data.responseCode);
        }
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }

}
