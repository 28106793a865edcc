/*
 * Builds the order confirmation screen for one good at one hospital, lets the user pick an
 * installment term, and submits the order, handing payment to the Alipay SDK when the server asks
 * for it. initDatas reads the good and hospital from the intent and asks the presenter for package
 * terms and user data. The presenter answers through dealPackageInfo and dealUserStatic, which
 * fill catelist, parentList, dataset and userinfo. suborder reads that shared state to find the
 * chosen term; package 1 needs an Alipay-linked user, so it may first run the auth and bind chain
 * before resubmitting. Alipay calls block, so they run on worker threads and report back through
 * mHandler on the main thread, while separate helpers capture the screen, stamp a text watermark
 * on it and save it to app storage.
 */
package com.obmelix.beauty.module.goods.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.obmelix.beauty.BaseApplication;
import com.obmelix.beauty.R;
import com.obmelix.beauty.base.BaseRVActivity;
import com.obmelix.beauty.base.component.AppComponent;
import com.obmelix.beauty.base.component.DaggerMainComponent;
import com.obmelix.beauty.components.view.MyWebView;
import com.obmelix.beauty.components.view.goods.MyExstandListView;
import com.obmelix.beauty.module.goods.contract.SubmitOrderContract;
import com.obmelix.beauty.module.goods.presenter.SubmitOrderPresenter;
import com.obmelix.beauty.network.bean.AgreementBean;
import com.obmelix.beauty.network.bean.AliAuthenBean;
import com.obmelix.beauty.network.bean.AuthResult;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.network.bean.GoodsTerminallyPriceBean;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.network.bean.PackageInfo;
import com.obmelix.beauty.network.bean.UserBean;
import com.obmelix.beauty.network.bean.UserData;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.DeviceUtil;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.SPUtils;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.ToastUtil;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view for SubmitOrderContract. Presenter results arrive through detailSubmitResult,
 * dealPackageInfo, dealUserStatic, complete and showError, and each either updates views, opens
 * the next screen or shows the server message.
 */
public class SubmitOrderActivity extends BaseRVActivity<SubmitOrderPresenter> implements SubmitOrderContract.View {
    @BindView(R.id.center_text)
    TextView centetext;
    @BindView(R.id.tv_agreement)
    TextView tv_agreements;
    int operation;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.discountprice)
    TextView discountprice;
    @BindView(R.id.rvsubmit)
    RecyclerView rvsubmit;
    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.sborder)
    TextView sborder;
    @BindView(R.id.hosname)
    TextView hosname;
    @BindView(R.id.box1)
    ImageView box1;
    /**
     * Agreement checkbox state; initDatas starts it true, and each tap on box1 flips it and swaps
     * the icon between chooseblue and nochoosepay.
     */
    boolean ischeck;
    /**
     * Good passed in the "goodbean" extra. Its image, name, prices and id feed the header, the
     * package request, submitOrder and the contract URL, so initDatas needs the extra to be
     * present.
     */
    HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean goodbean;
    private List<GoodsTerminallyPriceBean> mDatas = new ArrayList<>();
    private HosDetailInfo.HosBean hosBean;
    @BindView(R.id.el_suborder)
    MyExstandListView el;
    RelativeLayout zhima;

    boolean iszhima;
    /**
     * When true, SubOederAdapter draws every row with the unchosen icon, whatever each row's
     * ischoose says.
     */
    boolean isallchoose;
    boolean ishuihong;
    @BindView(R.id.moneys)
    TextView moneys;
    @BindView(R.id.total)
    TextView total;
    /**
     * orderMoney, termMoney and term are written by dealdiscountprice for the selected term and
     * read when building the contract URL. Until a term has been priced they are null, which
     * string concatenation writes into the URL as "null".
     */
    private String orderMoney;
    private String termMoney;
    private String term;
    private String periodprice;
    @BindView(R.id.tvd)
    TextView tvd;

    @BindView(R.id.rls)
    RelativeLayout rls;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Filled by dealUserStatic. suborder reads its Alipay user id to decide whether package 1 may
     * be submitted or must go through authorization first.
     */
    private UserBean userinfo;
    @BindView(R.id.rldiscount)
    RelativeLayout rldiscount;
    @BindView(R.id.tvdiscount)
    TextView tvdiscount;
    @BindView(R.id.tvfenqi)
    TextView tvfenqi;
    private String qishu = "12";
    @BindView(R.id.rlb)
    RelativeLayout rlb;
    @BindView(R.id.llsub)
    LinearLayout llsub;
    /**
     * Set in detailSubmitResult just after gopay starts the payment thread. It is still set before
     * it is used, because mHandler handles the SDK result on the main thread, which cannot run it
     * until detailSubmitResult returns.
     */
    private String ordercode;
    /**
     * Term matched by the last suborder pass; goaliBind reads it to resubmit after a successful
     * Alipay binding.
     */
    private PackageInfo.DataBean.TbPackageTermListBean nowbean;
    private int pendingStatus;

    /**
     * Sets the title and the status bar, and turns the contract label into an underlined link.
     * Tapping the link loads the contract URL through getorderAgreement.
     */
    @Override
    public void configViews() {
        centetext.setText("提交订单");
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        tv_agreements = (TextView) findViewById(R.id.tv_agreement);
        ImageView box = (ImageView) findViewById(R.id.box1);

        // Html.fromHtml with a <u> tag gives an underlined span, so the label reads as a link
        // without a custom style.
        tv_agreements.setText(Html.fromHtml("<u>" + "《医疗美容服务合同》" + "</u>"));
        tv_agreements.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operation = 3;
                if (!isallchoose && !ishuihong) {
                    boolean zhimaChecked = iszhima;
                }
                getorderAgreement(2, "");
            }
        });
    }

    /**
     * Both extras are dereferenced at once, so a missing "hosbean" or "goodbean" extra throws
     * here. The two presenter calls answer later through dealPackageInfo and dealUserStatic in no
     * fixed order, which is why suborder has a branch for a still-null userinfo.
     */
    @Override
    public void initDatas() {
        ischeck = true;
        hosBean = (HosDetailInfo.HosBean) getIntent().getSerializableExtra("hosbean");
        goodbean = (HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean) getIntent().getSerializableExtra("goodbean");
        GlideUtil.getInstance().loadImage(this, ivClass, goodbean.getMainImageUrl());
        hosname.setText(hosBean.getCompanyName());
        moneys.setText("￥" + goodbean.getShowPrice());
        tvProjectName.setText(goodbean.getName());
        // The package terms are priced from the good's company price and show price; the response
        // drives both the term list and the first price shown.
        mPresenter.getpackageData(goodbean.getCompanyPrice(), goodbean.getShowPrice());
        mPresenter.userStatic("");
        rvsubmit.setLayoutManager(new LinearLayoutManager(SubmitOrderActivity.this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Handles the back arrow, the submit button and the agreement checkbox, whose ids are bound
     * through ButterKnife.
     */
    @OnClick({R.id.left_image, R.id.sborder, R.id.box1})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.sborder:
                suborder();
                break;
            case R.id.box1:
                if (ischeck) {
                    box1.setImageResource(R.drawable.nochoosepay);
                    ischeck = false;
                } else {
                    box1.setImageResource(R.drawable.chooseblue);
                    ischeck = true;
                }
                break;
        }
    }

    /**
     * Finds each term flagged ischoose, then scans catelist for the group whose term list holds
     * the same id, so that group's id can be sent as the last submitOrder argument. Package id 1
     * needs an Alipay user id on userinfo. With it the order is submitted; without it goaliAuthen
     * starts authorization. With no userinfo yet, the user is asked to retry while user data is
     * fetched again. Any other package id submits directly. The child click handler keeps a single
     * term flagged, and a term id found in several groups is matched once per group.
     */
    private void suborder() {
        // With no package data yet, dataset is empty and the tap does nothing.
        if (dataset.size() > 0) {
            for (List<PackageInfo.DataBean.TbPackageTermListBean> data : dataset.values()
            ) {
                for (PackageInfo.DataBean.TbPackageTermListBean bean : data
                ) {
                    if (bean.ischoose) {
                        for (PackageInfo.DataBean data1 : catelist
                        ) {
                            for (PackageInfo.DataBean.TbPackageTermListBean bean1 : data1.getTbPackageTermList()
                            ) {
                                if (bean1.getId() == bean.getId()) {
                                    // Remembered before any branch, so a later goaliBind can
                                    // resubmit the same term once the Alipay binding completes.
                                    nowbean = bean;
                                    if (bean.getPackageId() == 1) {
                                        if (userinfo != null) {
                                            if (StringUtils.isNotEmpty(userinfo.getZfbUserId())) {
                                                showDialog();
                                                mPresenter.submitOrder(goodbean.getId(), bean.getPackageId(), bean.getTermNum(), "" + data1.getId());
                                            } else {
                                                goaliAuthen();
                                            }
                                        } else {
                                            ToastUtil.getInstance().textToast(this, "用户信息获取失败，请稍后重新点击");
                                            showDialog();
                                            mPresenter.userStatic("");
                                        }
                                    } else {
                                        showDialog();
                                        mPresenter.submitOrder(goodbean.getId(), bean.getPackageId(), bean.getTermNum(), "" + data1.getId());
                                    }

                                }

                            }
                        }


                    }


                }
            }
        }

    }

    /**
     * 调起支付宝支付
     *
     * @param url 服务端返回的支付参数
     */
    public void gopay(String url) {
        // PayTask.payV2 blocks until the Alipay flow ends. The result map therefore travels from
        // the worker thread to mHandler tagged SDK_PAY_FLAG, where views may be touched.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SubmitOrderActivity.this);
                Map<String, String> result = alipay.payV2(url, true);
                android.os.Message msg = new android.os.Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void setupActivityComponent(AppComponent component) {
        DaggerMainComponent.builder().appComponent(component).build().inject(this);
    }

    @Override
    @Nonnull
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }

    /**
     * Same worker-thread pattern as gopay, but for AuthTask.authV2 with the auth string from the
     * server. The result reaches mHandler tagged SDK_AUTH_FLAG and, on success, leads to
     * goaliBind.
     */
    public void goaliAuthen(String url) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(SubmitOrderActivity.this);
                Map<String, String> result = authTask.authV2(url, true);
                android.os.Message msg = new android.os.Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The two message codes only need to differ, so that mHandler can tell payment results from
     * authorization results.
     */
    private static final int SDK_PAY_FLAG = 1111;
    public static final int SDK_AUTH_FLAG = 111;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Map<String, String> result = (Map<String, String>) msg.obj;

                    String resultInfo = result.get("resultStatus");

                    // Only a "9000" status opens the result page; any other status leaves the user
                    // on this screen with no message.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        CreateOrderData createOrderData = new CreateOrderData();
                        CreateOrderData.DataBean2 dataBean2 = createOrderData.getEntry();

                        // The title passed on is the hospital's company name followed directly by
                        // the good's name, with no separator.
                        PayResultActivity.startActivity(SubmitOrderActivity.this, ordercode, hosBean.getCompanyName() + goodbean.getName(), dataBean2);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String authCode = authResult.getAuthCode();
                        // The auth code goes to the server through goaliBind, which resubmits the
                        // order once the account is bound.
                        goaliBind(authCode);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * On success the entry's pay channel picks the route. Channel 1 hands the entry's result
     * string to Alipay and keeps this activity alive so mHandler can open the result page later.
     * Any other channel opens the result page at once and finishes this screen.
     */
    @Override
    public void detailSubmitResult(CreateOrderData prodetailData) {
        dismissDialog();
        if (prodetailData.status) {
            if (prodetailData.getEntry().getPayChannel() == 1) {
                gopay(prodetailData.getEntry().getResult().toString());
                ordercode = prodetailData.getEntry().getOrderCode();
            } else {
                CreateOrderData.DataBean2 dataBean2 = prodetailData.getEntry();
                PayResultActivity.startActivity(SubmitOrderActivity.this, prodetailData.getEntry().getOrderCode(), hosBean.getCompanyName() + goodbean.getName(), dataBean2);
                finish();
            }
        } else {
            showout(prodetailData.message.toString(), prodetailData.responseCode);
        }

    }

    /**
     * Prices the first term of the first group before the list is built, which matches getelData
     * marking that same term as chosen. A null entry leaves the screen without terms.
     */
    @Override
    public void dealPackageInfo(PackageInfo prodetailData) {
        if (prodetailData.status) {

            if (prodetailData.entry != null) {
                dealdiscountprice(0, 0, prodetailData.entry);
                getelData(prodetailData.entry);
            }

        } else {
            showout(prodetailData.message.toString(), prodetailData.responseCode);
        }
    }

    /**
     * 获取用户信息
     *
     * @param userData 用户数据
     */
    @Override
    public void dealUserStatic(UserData userData) {
        // A successful reply with no data keeps the previous userinfo, so suborder may still see
        // null and fetch again.
        if (userData.status) {
            if (userData.getData() != null) {
                userinfo = userData.getData();
            }
        } else {
            showout(userData.message.toString(), userData.responseCode);
        }
    }

    /**
     * 处理各个分期的金额
     *
     * @param prodetailData 数据
     */
    private void dealdiscountprice(int p, int c, List<PackageInfo.DataBean> prodetailData) {
        // Shows the price of term c in group p, both indices into the server-ordered list; a tap
        // on group 1, row 2 prices catelist[1].terms[2]. A nonzero discount shows both discount
        // rows with the amount prefixed "-￥", and zero hides them. Either way the payable amount
        // comes from the term's order money, and orderMoney, term and termMoney are stored for the
        // contract URL. Any exception, such as an index past the end, hides the discount rows and
        // leaves the previous amount and stored values in place.
        try {
            // The discount is compared exactly with 0.0, so only a value of exactly zero counts as
            // no discount.
            if (prodetailData.get(p).getTbPackageTermList().get(c).getDiscountPrice() != 0.0) {
                rldiscount.setVisibility(View.VISIBLE);
                tvd.setVisibility(View.VISIBLE);
                String price = MyUtils.removezero(prodetailData.get(p).getTbPackageTermList().get(c).getDiscountPrice());
                discountprice.setText("-￥" + price);
                tvdiscount.setText("-￥" + price);
                long p1 = Math.round((goodbean.getShowPrice() - prodetailData.get(p).getTbPackageTermList().get(c).getDiscountPrice()) * 100);
                money.setText("￥" + MyUtils.removezero(Double.valueOf(prodetailData.get(p).getTbPackageTermList().get(c).getOrderMoney())));
                orderMoney = "" + prodetailData.get(p).getTbPackageTermList().get(c).getOrderMoney();
                term = "" + prodetailData.get(p).getTbPackageTermList().get(c).getTermNum();
                termMoney = "" + prodetailData.get(p).getTbPackageTermList().get(c).getTermMoney();

            } else {
                rldiscount.setVisibility(View.GONE);
                tvd.setVisibility(View.GONE);
                money.setText("￥" + MyUtils.removezero(Double.valueOf(prodetailData.get(p).getTbPackageTermList().get(c).getOrderMoney())));
                orderMoney = "" + prodetailData.get(p).getTbPackageTermList().get(c).getOrderMoney();
                term = "" + prodetailData.get(p).getTbPackageTermList().get(c).getTermNum();
                termMoney = "" + prodetailData.get(p).getTbPackageTermList().get(c).getTermMoney();
            }
        } catch (Exception e) {
            rldiscount.setVisibility(View.GONE);
            tvd.setVisibility(View.GONE);
        }
    }


    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        dismissDialog();
        FunctionUtil.showError(this, msg, throwable);
    }


    /**
     * Server-ordered package groups. Group positions in the list index it directly for icons, the
     * isex expand flag and pricing.
     */
    private List<PackageInfo.DataBean> catelist;

    /**
     * 给二级分类设置数据
     *
     * @param data 数据
     */
    private void getelData(List<PackageInfo.DataBean> data) {

        // parentList keeps group names in server order, while dataset maps each name to its terms.
        // Because dataset is a TreeMap, iterating its values runs in name order, which only
        // affects the loops that scan or clear all terms. parentList is appended to and never
        // cleared, and two groups with the same name share the later term list in dataset.
        catelist = data;
        for (int i = 0; i < data.size(); ++i) {
            parentList.add(data.get(i).getName());
            dataset.put(data.get(i).getName(), data.get(i).getTbPackageTermList());
        }
        final MyExpandableListViewAdapter adapter = new MyExpandableListViewAdapter();
        // Marks the first term of the first group as chosen, to match the price shown by
        // dealPackageInfo. This needs at least one group with at least one term, or the lookup
        // throws.
        dataset.get(parentList.get(0)).get(0).ischoose = true;

        el.setAdapter(adapter);
        // The default indicator is removed because each group row draws its own arrow from isex.
        el.setGroupIndicator(null);
        if (el != null) {
            //监听组项的点击事件
            el.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {

                    ImageView iv = (ImageView) v.findViewById(R.id.iv);
                    if (el.isGroupExpanded(groupPosition)) {
                        el.collapseGroup(groupPosition);
                        iv.setImageResource(R.drawable.common_right_gray);
                        data.get(groupPosition).isex = false;
                    } else {
                        data.get(groupPosition).isex = true;
                        el.expandGroup(groupPosition, true);
                        iv.setImageResource(R.drawable.xiala);
                    }
                    return true;
                }
            });
            // Keeps a single selection: every term in every group is cleared, the tapped one is
            // set, its price is shown through dealdiscountprice, and rows are redrawn so the icons
            // follow.
            el.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v,
                                            int groupPosition, int childPosition, long id) {
                    PackageInfo.DataBean.TbPackageTermListBean bean = dataset.get(parentList.get(groupPosition)).get(childPosition);
                    for (List<PackageInfo.DataBean.TbPackageTermListBean> data : dataset.values()
                    ) {
                        for (PackageInfo.DataBean.TbPackageTermListBean bean1 : data
                        ) {
                            bean1.ischoose = false;
                        }
                    }
                    dataset.get(parentList.get(groupPosition)).get(childPosition).ischoose = true;
                    dealdiscountprice(groupPosition, childPosition, catelist);
                    adapter.notifyDataSetChanged();
                    return true;
                }
            });


            el.setFocusable(false);
        }
    }

    /**
     * Reads the activity's parentList, dataset and catelist directly and holds no data of its own,
     * so any change to those lists must be followed by notifyDataSetChanged.
     */
    class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        /**
         * Any message posted here makes the adapter refresh on the looper it was created on.
         * refresh uses it, then collapses and re-expands the group so its children rebind.
         */
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(parentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions and hasStableIds is false, so the list does not rely on ids
            // surviving data changes.
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return dataset.get(parentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return parentList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return parentList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Reuses convertView when one is given. The arrow comes from catelist isex rather than
         * isExpanded, so it follows the state that the group click handler recorded.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            TextView mTitle;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) SubmitOrderActivity.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_submitorder, null);
            }
            convertView.measure(0, 0);
            int height = convertView.getMeasuredHeight();

            mTitle = (TextView) convertView.findViewById(R.id.tvs3);
            ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
            ImageView iv1 = (ImageView) convertView.findViewById(R.id.ivpackage);
            GlideUtil.getInstance().loadDefaultImage(SubmitOrderActivity.this, iv1, catelist.get(groupPosition).getIcon(), R.drawable.default_image_square);

            if (catelist.get(groupPosition).isex) {
                iv.setImageResource(R.drawable.xiala);
            } else {
                iv.setImageResource(R.drawable.common_right_gray);
            }
            mTitle.setText(parentList.get(groupPosition));

            // setTag with a key needs an application resource id, so the two layout ids serve as
            // keys. Group position goes under one and child position under the other, with -1
            // marking a group row.
            convertView.setTag(R.layout.item_submitorder, groupPosition);
            convertView.setTag(R.layout.item_choosepay, -1);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) SubmitOrderActivity.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_choosepay, null);
            }
            TextView money = (TextView) convertView.findViewById(R.id.installmentsinfofu);
            ImageView ivchooses = (ImageView) convertView.findViewById(R.id.ivchoose);
            // The row text is "￥", the per-term money, "x ", the term count and "期", all taken
            // from the term in dataset at this position.
            money.setText("￥" + dataset.get(parentList.get(groupPosition)).get(childPosition).getTermMoney() + "x " + dataset.get(parentList.get(groupPosition)).get(childPosition).getTermNum() + "期");
            if (dataset.get(parentList.get(groupPosition)).get(childPosition).ischoose) {
                ivchooses.setImageResource(R.drawable.choosepay);
            } else {
                ivchooses.setImageResource(R.drawable.nochoosepay);
            }
            convertView.setTag(R.layout.item_submitorder, groupPosition);
            convertView.setTag(R.layout.item_choosepay, childPosition);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        public void refresh(ExpandableListView el, int groupPosition) {
            Message m = new Message();
            handler.sendMessage(m);
            el.collapseGroup(groupPosition);
            el.expandGroup(groupPosition);
        }
    }

    /**
     * 一级标签
     */
    private List<String> parentList = new ArrayList<String>();
    /**
     * 二级标签下面的内容
     */
    private TreeMap<String, List<PackageInfo.DataBean.TbPackageTermListBean>> dataset = new TreeMap<String, List<PackageInfo.DataBean.TbPackageTermListBean>>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate; any of them read before this call is
        // still null.
        ButterKnife.bind(this);
    }

    /**
     * Draws src onto a new ARGB_8888 bitmap of the same size, with the canvas rotated 20 degrees
     * about (200, 200). It then writes a blue bold timestamp line at (100, 500) in that rotated
     * space.
     */
    private Bitmap createBitmap(Bitmap src, String watermark) {
        Time t = new Time();
        t.setToNow();
        int w = src.getWidth();
        String iso = "示例店铺：" + t.year + "-" + t.month + "-" + t.monthDay + " " + t.hour + ":" + t.minute + ":" + t.second;
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Typeface tf = Typeface.create("宋体", Typeface.BOLD);
        paint.setColor(Color.BLUE);
        paint.setTypeface(tf);
        paint.setTextSize(22);
        canvas.rotate(20f, 200, 200);
        canvas.drawBitmap(src, 0, 0, paint);
        canvas.drawText(iso, 100, 500, paint);
        canvas.restore();
        return result;
    }

    /**
     * Captures the window's decor view through its drawing cache and stamps it with a repeating
     * faint timestamp via getMarkTextBitmap. The result is written to fenxiang.jpg in the app's
     * files directory.
     */
    public void jieTu() {
        Display display = getWindowManager().getDefaultDisplay();
        int w = display.getWidth();
        int h = display.getHeight();

        Bitmap Bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // 获取屏幕
        View decorview = this.getWindow().getDecorView();
        decorview.setDrawingCacheEnabled(true);
        Bmp = decorview.getDrawingCache();
        //定义一个字符串表示要给图片添加的文字
        Time t = new Time();
        t.setToNow();
        // Time.month counts from 0, so 1 is added to show the calendar month.
        String iso = "示例店铺：" + t.year + "-" + (t.month + 1) + "-" + t.monthDay + " " + t.hour + ":" + t.minute + ":" + t.second;
        //调用方法给图片添加文字水印
        Bmp = getMarkTextBitmap(Bmp, this, iso, 5000, 5000, true);
        //添加完文字水印后进行保存
        String path = this.getFilesDir().toString();

        try {
            File file = new File(path);
            String mPath2 = path + "/fenxiang" + ".jpg";
            File img = new File(mPath2);


            if (!file.exists()) {
                file.mkdirs();
            }

            // The old file is deleted and a new one created, so each capture replaces the last.
            if (img.exists()) {
                img.delete();
            }


            if (!img.exists()) {
                img.createNewFile();
            }


            try (FileOutputStream out = new FileOutputStream(img)) {

                // PNG is lossless, so the quality value 50 is ignored. If getMarkTextBitmap ran
                // out of memory it returned null; the call here then throws, and the catch below
                // only prints the error.
                Bmp.compress(Bitmap.CompressFormat.PNG, 50, out);

                out.flush();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /* @param src 原图片
     * @param context  上下文
     * @param str 文字
     * @param width 水印单张图片的大小
     * @param heigth
     * @param isRepeat 文字是否重复
     * 给原图片添加文字水印
     *
     */
    public static Bitmap getMarkTextBitmap(Bitmap src, Context context, String str, int width, int heigth, boolean isRepeat) {
        // 文字大小
        float bigSize;
        // 间距设置
        float interval;
        // Repeated marks use 18sp text with a 25dp gap, and a single mark uses 54sp with 75dp, so
        // size and spacing both scale by three.
        if (isRepeat) {
            bigSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
            interval = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        } else {
            bigSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 54, context.getResources().getDisplayMetrics());
            interval = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75, context.getResources().getDisplayMetrics());
        }
        int bSize = 0;
        // 取宽和高的对角长度作为画布的范围
        if (width > heigth) {
            // The pattern covers a square whose side is the diagonal of the larger side. With 5000
            // by 5000 from jieTu, the else branch gives sqrt(50,000,000), truncated to 7071. The
            // product is an int, so a side of 32768 or more overflows.
            bSize = (int) Math.sqrt(width * width * 2);
        } else {
            bSize = (int) Math.sqrt(heigth * heigth * 2);
        }
        int value = bSize;
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect bounds = new Rect();
        // 计算单行字体所占宽度
        paint1.setTextSize(bigSize);
        paint1.getTextBounds(str, 0, str.length(), bounds);
        float singleLen = bounds.width();
        float singleHeig = bounds.height();
        try {
            // 每列之间的距离使用一个文字的宽度加一个间隔宽度，保证文字内容不会重叠
            int sigleLen = (int) (singleLen + interval);
            // 每行之间的距离
            int sigleHeig = (int) (singleHeig + interval);

            // The marks are drawn straight into src, so the caller's bitmap is changed and also
            // returned. An immutable bitmap makes this Canvas constructor throw.
            Canvas canvas = new Canvas(src);
            // 画布透明
            canvas.drawColor(Color.TRANSPARENT);

            // 文字颜色
            paint1.setColor(Color.BLACK);
            // 文字透明度
            paint1.setAlpha(25);
            // With alpha set to 25 out of 255 just above, the text stays faint over the capture.
            paint1.setDither(true);
            paint1.setFilterBitmap(true);
            // 平移画布
            if (width > heigth) {
                // Shifts the origin so that, after the -45 degree rotation, the bSize square still
                // spans the image. With both sides 5000 and bSize 7071, the shift is (-2071 -
                // interval, 2071 + interval).
                canvas.translate(width - bSize - interval, bSize - width + interval);
            } else {
                canvas.translate(heigth - bSize - interval, bSize - heigth + interval);
            }
            // 旋转水印
            canvas.rotate(-45);
            // 确定在操作后的画布上需要显示文字内容的长和宽
            int m = value;
            // Steps one text width plus the gap across, and one text height plus the gap down, up
            // to bSize. With an empty string the steps are just the gap, so the loops still end.
            for (int x = 0; x <= m; x += sigleLen) {  // 从左到右在画布上画出水印和文字
                int q = 0;
                for (int y = 0; y <= m; y += sigleHeig, ++q) {
                    // Odd rows shift by half a text width, which staggers the rows.
                    if (q % 2 == 0) {
                        canvas.drawText(str, x, y, paint1);
                    } else {
                        canvas.drawText(str, x + (int) singleLen / 2, y, paint1);
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the source is recycled and null is returned to the caller.
            if (src != null && !src.isRecycled()) {
                src.recycle();
                src = null;
            }
        }

        return src;
    }

    /**
     * Opens ProductDetailActivity with the hospital bean under the extra key "hosBean".
     */
    public static void startActivity(Context context, HosDetailInfo.HosBean bean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("hosBean", bean);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submitorder;
    }

    /**
     * Fetches the contract base URL on an io thread and handles the reply on the main thread. On
     * success it appends app, device, token, goods and the stored term amounts as query parameters
     * and opens the page in MyWebView. A missing saved user leaves the token empty.
     */
    void getorderAgreement(final int what, String url1) {
        Api.getInstance().agreement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AgreementBean>() {
            @Override
            public void onNext(AgreementBean data) {
                if (data.status) {
                    UserBean userBean = SPUtils.getUser(BaseApplication.getInstance());
                    String accessToken = "";
                    if (userBean != null) {
                        accessToken = userBean.getToken();
                    }
                    String action = data.entry.getServiceContract() + "?" + "appId=" + DeviceUtil.getAppPkgName() + "&clientType=ANDROID&platformRole=CONSUMER&appVersion=" +
                            DeviceUtil.getVersionName() + "&deviceNumber=" + DeviceUtil.getDeviceId() + "&token=" + accessToken +
                            "&goodsId=" + goodbean.getId() + "&orderMoney=" + orderMoney + "&term=" + term + "&termMoney=" + termMoney;
                    //用webview跳转到合同界面
                    MyWebView.startActivity(SubmitOrderActivity.this, action, "医疗美容服务合同");
                } else {
                    showout(data.message.toString(), data.responseCode);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                FunctionUtil.showError(SubmitOrderActivity.this, "医疗美容服务合同", e);
            }
        });
    }

    /**
     * Asks the server for the Alipay authorization string and passes its entry to the goaliAuthen
     * overload that runs the SDK. Both outcomes dismiss the progress dialog first.
     */
    public void goaliAuthen() {
        Api.getInstance().aliurl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AliAuthenBean>() {
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                FunctionUtil.showError(SubmitOrderActivity.this, "支付宝授权", e);
            }

            @Override
            public void onNext(AliAuthenBean bean) {
                dismissDialog();
                if (bean.status) {
                    goaliAuthen(bean.entry);
                } else {
                    showout(bean.message.toString(), bean.responseCode);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Called from mHandler after a successful authorization. It sends the auth code to the server
     * to bind the account, and errors or a failed status dismiss the dialog and show the message.
     */
    public void goaliBind(String authCode) {
        Api.getInstance().alibind(authCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AliAuthenBean>() {
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                FunctionUtil.showError(SubmitOrderActivity.this, "支付宝绑定", e);
            }

            @Override
            public void onNext(AliAuthenBean bean) {
                dismissDialog();
                if (bean.status) {
                    // 绑定成功后继续提交之前选中的分期
                    if (nowbean != null) {
                        showDialog();
                        mPresenter.submitOrder(goodbean.getId(), nowbean.getPackageId(), nowbean.getTermNum(), "" + nowbean.getPackageId());
                    } else {
                        suborder();
                    }
                } else {
                    showout(bean.message.toString(), bean.responseCode);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Lists GoodsTerminallyPriceBean rows as "分", the count, "期x 每期￥" and the price, reusing the
     * item_choosepay row layout. Each row's tag holds its position.
     */
    public class SubOederAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<GoodsTerminallyPriceBean> mDatas;

        public SubOederAdapter(Context context, List<GoodsTerminallyPriceBean> downDatas) {
            this.context = context;
            this.mDatas = downDatas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View view = layoutInflater.inflate(R.layout.item_choosepay, parent, false);
            return new SubOederAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            SubOederAdapter.MyViewHolder myViewHolder = (SubOederAdapter.MyViewHolder) holder;
            String text = "分" + mDatas.get(position).number + "期x 每期￥" + mDatas.get(position).price;
            myViewHolder.money.setText(text);
            if (mDatas.get(position).ischoose) {
                myViewHolder.ivchooses.setImageResource(R.drawable.choosepay);
            } else {
                myViewHolder.ivchooses.setImageResource(R.drawable.nochoosepay);
            }
            // isallchoose overrides the per-row icon set just above.
            if (isallchoose) {
                myViewHolder.ivchooses.setImageResource(R.drawable.nochoosepay);
            }
            myViewHolder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {


            return mDatas.size();

        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivchooses;
            TextView money;

            public MyViewHolder(View itemView) {
                super(itemView);
                money = (TextView) itemView.findViewById(R.id.installmentsinfofu);
                ivchooses = (ImageView) itemView.findViewById(R.id.ivchoose);
            }
        }
    }
}
