/*
 * Shows a bill payment screen for one order: amount due, due date, spend record, installment term
 * and any overdue fee. The order arrives as the serializable extra "bean" written by
 * startActivity. If it has an order code, the screen is filled from it directly; otherwise the
 * current user's bills are fetched and the first order in the reply is shown and kept. Whichever
 * order is kept in info is the one onClick hands to the bill list or the payment screen.
 */
package com.obmelix.beauty.module.cosmetology.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.network.bean.BillInfo;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.StringUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillDetailActivity extends BaseActivity{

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
    @BindView(R.id.text_repayment_pay_money)
    TextView textRepaymentPayMoney;
    @BindView(R.id.borrow_record)
    TextView borrowRecord;
    @BindView(R.id.image_repayment_pay_bank)
    ImageView imageRepaymentPayBank;
    @BindView(R.id.text_pay_bank_name)
    TextView textPayBankName;
    @BindView(R.id.text_pay_bank_number)
    TextView textPayBankNumber;
    @BindView(R.id.text_pay_change_bank)
    TextView textPayChangeBank;
    @BindView(R.id.ll_default_card)
    LinearLayout llDefaultCard;
    @BindView(R.id.ll_bank_add)
    LinearLayout llBankAdd;
    @BindView(R.id.ll_no_card)
    LinearLayout llNoCard;
    @BindView(R.id.text_pay_bank_add)
    TextView textPayBankAdd;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.shouldpay)
    TextView shouldpay;
    @BindView(R.id.duefee)
    TextView duefee;
    @BindView(R.id.gobill)
    TextView gobill;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tveoverdue)
    TextView tveoverdue;
    @BindView(R.id.text_next)
    TextView textNext;
    @BindView(R.id.rldue)
    RelativeLayout rldue;

    /**
     * Order on display; set from the launching intent and replaced by the first fetched order when
     * the query path succeeds.
     */
    private OrderMessageBean info;

    /**
     * Left empty: this activity has no injected dependencies.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billdetail;
    }

    @Override
    public void configViews() {
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // Title and button labels are fixed here rather than taken from the order.
        centerText.setText("账单支付");
        textNext.setText("立即支付");
    }

    @Override
    public void initDatas() {
        // Reads the Bundle that startActivity below fills under the key "bean".
        Bundle extras = getIntent().getExtras();
        info = (OrderMessageBean) extras.getSerializable("bean");
        // A non-empty order code means the passed order is complete enough to show locally;
        // otherwise the bill query supplies the data.
        if (StringUtils.isNotEmpty(info.getOrderCode())){
            textRepaymentPayMoney.setText(info.getShouldPayMoney()+"");
            // Only date strings longer than ten characters are shown, cut to their first ten, e.g.
            // "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
            if (info.getRecentlyPayDate()!=null&&info.getRecentlyPayDate()!=null&&info.getRecentlyPayDate().toString().length()>10){
                tv.setText(info.getRecentlyPayDate().toString().substring(0,10)+"应付（元）");
            }
            //消费
            if (info.getOrderCreatDate() != null&&info.getOrderCreatDate().length()>10) {
                borrowRecord.setText(info.getOrderCreatDate().substring(0,10)+"消费"+info.getSpendMoney()+"元");
            }
            //应还信息
            if (info.getRecentlyPayTerm() !=null){
                // Removes ".0" from the term's string form so a whole-number term such as 3.0
                // shows as 第3期.
                period.setText("第"+info.getRecentlyPayTerm().toString().replace(".0","") +"期");
            }
            shouldpay.setText(info.getShouldPayMoney() + "元");
            // The overdue rows are made visible only when the overdue amount is above zero;
            // otherwise they keep the layout's own visibility.
            if (info.getOverdueMoney()>0){
                duefee.setText(info.getOverdueMoney()+"元");
                rldue.setVisibility(View.VISIBLE);
                tveoverdue.setVisibility(View.VISIBLE);
            }
            shouldpay.setText(info.getShouldPayMoney() + "元");
        }else {
            //账单信息
            mSubscription.add(Api.getInstance().querybill()
                    .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                    .subscribe(new Observer<BillInfo>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors from the query are shown to the user with a label naming the
                            // request.
                            FunctionUtil.showError(BillDetailActivity.this, "当前用户账单信息", e);
                        }

                        @Override
                        public void onNext(BillInfo info) {
                            // A reply with a false status changes nothing on screen.
                            if (info.status){
                                List<OrderMessageBean> orderMessage = info.entry.getOrderMessage();
                                // If the passed order carries a spend amount, the spend line comes
                                // from that order; otherwise the first fetched order replaces it
                                // first.
                                if (StringUtils.isNotEmpty(BillDetailActivity.this.info.getSpendMoney() + "")){
                                    //消费
                                    if (BillDetailActivity.this.info.getOrderCreatDate() != null&&BillDetailActivity.this.info.getOrderCreatDate().length()>10) {
                                        borrowRecord.setText(BillDetailActivity.this.info.getOrderCreatDate().substring(0,10)+"消费"+BillDetailActivity.this.info.getSpendMoney()+"元");
                                    }
                                }else{
                                    BillDetailActivity.this.info = orderMessage.get(0);
                                    //消费
                                    if (BillDetailActivity.this.info.getOrderCreatDate() != null&&BillDetailActivity.this.info.getOrderCreatDate().length()>10) {
                                        borrowRecord.setText(BillDetailActivity.this.info.getOrderCreatDate().substring(0,10)+"消费"+BillDetailActivity.this.info.getSpendMoney()+"元");
                                    }
                                }
                                // An empty order list stops here, leaving the rest of the screen
                                // as it was.
                                if (orderMessage.isEmpty()) {
                                    return;
                                }
                                // From here the first fetched order becomes info, so later clicks
                                // pass the server's order, not the launching one.
                                BillDetailActivity.this.info = orderMessage.get(0);
                                // Same filling steps as the local branch above, now applied to the
                                // fetched order.
                                textRepaymentPayMoney.setText(BillDetailActivity.this.info.getShouldPayMoney()+"");
                                if (BillDetailActivity.this.info.getRecentlyPayDate()!=null&&BillDetailActivity.this.info.getRecentlyPayDate()!=null&&BillDetailActivity.this.info.getRecentlyPayDate().toString().length()>10){
                                    tv.setText(BillDetailActivity.this.info.getRecentlyPayDate().toString().substring(0,10)+"应付（元）");
                                }
                                //应还信息
                                if (BillDetailActivity.this.info.getRecentlyPayTerm() !=null){
                                    period.setText("第"+BillDetailActivity.this.info.getRecentlyPayTerm().toString().replace(".0","") +"期");
                                }
                                shouldpay.setText(BillDetailActivity.this.info.getShouldPayMoney() + "元");
                                if (BillDetailActivity.this.info.getOverdueMoney()>0){
                                    duefee.setText(BillDetailActivity.this.info.getOverdueMoney()+"元");
                                    rldue.setVisibility(View.VISIBLE);
                                    tveoverdue.setVisibility(View.VISIBLE);
                                }
                                shouldpay.setText(BillDetailActivity.this.info.getShouldPayMoney() + "元");
                            }
                        }
                    }));
        }
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler against this activity's content; the
        // bound views stay null until this call returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.left_image, R.id.leftbill,R.id.text_next})
    public void onClick(View view) {
        // Taps that the ButtonUtils check rejects as too fast for this view id are dropped before
        // any action runs.
        if (!ButtonUtils.isNotFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_image://返回
                finish();
                break;
            case R.id.leftbill://我的账单
                // Passes info, which may already be the order fetched from the server.
                RepaylistActivity.startActivity(this,info);//账单列表
                break;
            case R.id.text_next://还款
                // The payment screen is opened first and this screen is then finished, so going
                // back from payment skips the bill detail.
                RepaymentPayActivity.startActivity(this,info);//支付
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Stores the order under "bean", the key initDatas reads back.
     */
    public static void startActivity(Context context, OrderMessageBean info){
        Intent intent = new Intent(context, BillDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
