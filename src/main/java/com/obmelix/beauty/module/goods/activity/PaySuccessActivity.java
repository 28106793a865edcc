/*
 * Shows the purchase success screen with a barcode drawn from the order code, the name, and a
 * button that opens the order detail. startActivity packs code, name and an order bean into the
 * intent. initDatas reads them back, renders code into twobar with MyUtils.createBarcode and
 * writes name into the names view. Tapping lookorder passes the bean to OrderDetailActivity and
 * closes this screen.
 */
package com.obmelix.beauty.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.module.cosmetology.activity.OrderDetailActivity;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.MyUtils;

/**
 * 购买成功
 */
public class PaySuccessActivity extends BaseActivity {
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
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Displays the name extra; it is a separate field from the name string below.
     */
    @BindView(R.id.name)
    TextView names;
    @BindView(R.id.twobar)
    ImageView twobar;
    private String code;
    private String name;
    /**
     * Read here only to be passed on to OrderDetailActivity under the same "bean" key.
     */
    CreateOrderData.DataBean2 bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paysuccess;

    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)//状态栏颜色
                .statusBarDarkFont(true)//状态栏字体是深色
                .navigationBarColor(R.color.white)  //导航栏颜色
                .init();

        //标题
        centerText.setText("购买结果");
    }

    @Override
    public void initDatas() {
        code = getIntent().getStringExtra("code");
        name = getIntent().getStringExtra("name");
        // Expects the intent to carry extras; startActivity always adds the bundle, so opening the
        // screen through it meets this.
        bean = (CreateOrderData.DataBean2) getIntent().getExtras().getSerializable("bean");

        // A missing code leaves the barcode image empty, and a missing name leaves the text as the
        // layout set it.
        if (code != null) {
            Bitmap bit = MyUtils.createBarcode(this, code);
            twobar.setImageBitmap(bit);
        }
        if (name != null) {
            names.setText(name);
        }
    }




    /**
     * Has the same form as PayResultActivity.startActivity, which calls it with the entry from the
     * review answer as bean.
     */
    public static void startActivity(Context context, String code, String name, CreateOrderData.DataBean2 bean) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("name", name);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @OnClick({R.id.left_image, R.id.lookorder})
    public void onClick(View view) {
        // The switch runs only when ButtonUtils.isNotFastDoubleClick accepts this view's id.
        if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image:
                    finish();
                    break;
                case R.id.lookorder:
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing here means that going back from the order detail does not return
                    // to this screen.
                    finish();
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Injects nothing; this activity extends BaseActivity and has no presenter type.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void attachView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将Activity和Butter绑定
        ButterKnife.bind(this);
    }
}
