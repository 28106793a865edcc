/*
 * Shows a list of order records in a RecyclerView. Each order's state code decides its status
 * label, its action button and what a tap does. setData copies rows into the adapter's own list.
 * onBindViewHolder resets the recycled row's optional views, fills the common fields, and then
 * switches on the state, mostly to start other activities. For state 0, taps go through gozhima,
 * which fetches a payment string from the API, and gopay, which runs the Alipay PayTask on a
 * worker thread and returns the result through mHandler. zhimaBean holds the order of the latest
 * gozhima call so the handler can open the result screen for it.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.BillDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.BorrowRecordActivity;
import com.obmelix.beauty.module.cosmetology.activity.OrderDetailActivity;
import com.obmelix.beauty.module.goods.activity.PayResultActivity;
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity;
import com.obmelix.beauty.network.bean.CreateOrderData;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.network.bean.OrderZhimaBean;
import com.obmelix.beauty.network.retrofit.Api;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BorrowRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The hosting activity is the Context for images and intents, and it also supplies the dialog,
     * cancel and showout calls.
     */
    private BorrowRecordActivity mContext;
    //显示数据
    private List<CreateOrderData.DataBean2> list = new ArrayList<>();
    /**
     * Set by gozhima and read by mHandler once payment reports success. A later gozhima call
     * replaces it, so the result screen belongs to the order of the latest call.
     */
    private CreateOrderData.DataBean2 zhimaBean;

    public BorrowRecordAdapter(BorrowRecordActivity mContext) {
        this.mContext = mContext;
    }


    /**
     * A null argument keeps the current rows but still refreshes the view. Otherwise the elements
     * are copied into this adapter's list, so later changes to the caller's list do not show until
     * setData runs again.
     */
    public void setData(List<CreateOrderData.DataBean2> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's layout_ attributes are not applied against
        // the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_borrow_record, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds every row as this ViewHolder, so the cast holds.
        ViewHolder viewHolder = (ViewHolder) holder;
        CreateOrderData.DataBean2 bean = list.get(position);
        GlideUtil.getInstance().loadImage(mContext, viewHolder.ivhosre, bean.getMerchantsLogo());
        GlideUtil.getInstance().loadImage(mContext, viewHolder.ivhos, bean.getGoodsImg());
        viewHolder.hosname.setText(bean.getGoodsName());
        // mTextMoney shows the merchant name, not an amount.
        viewHolder.mTextMoney.setText(bean.getMerchantsName());
        viewHolder.hosloca.setText("下单时间:" + bean.getCreateDate());
        // Rows are recycled, so the optional views are hidden here and shown again only by a state
        // that needs them. tvgo may still carry an old click listener, but every state that shows
        // it also sets a new one first.
        viewHolder.tvgo.setVisibility(View.GONE);
        viewHolder.tvdelete.setVisibility(View.GONE);
        viewHolder.proprice.setTextSize(15);
        ColorStateList redColors = ColorStateList.valueOf(0xFFF81313);
        // The label puts four characters before the amount, so a span from index 3 covers the yuan
        // sign and the number. If removezero yields 199, the text is 总计:￥199 with length 7, and
        // characters 3 to 6 become red at size 30.
        String text = "总计:￥" + MyUtils.removezero(bean.getOrderMoney());
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Style 0, size 30 and no typeface. The span's end is inclusive, so text appended at the
        // end would take the same look.
        style.setSpan(new TextAppearanceSpan(null, 0, 30, redColors, null), 3, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        viewHolder.proprice.setText(style);
        //逾期时间
        if (bean.getOverdueDay() > 0) {
            // States 0 and 1 overwrite this text with their own note and keep duetime visible; the
            // other states leave the overdue count as set here.
            viewHolder.duetime.setText(bean.getOverdueDay() + "笔账单已逾期");
            viewHolder.duetime.setVisibility(View.VISIBLE);
        } else {
            viewHolder.duetime.setVisibility(View.GONE);
        }
        viewHolder.tvovertime.setVisibility(View.GONE);

        // The state is turned into a string and parsed back, so a state whose string form is not a
        // whole number makes Integer.valueOf throw. Values outside 0 to 6 match no case and leave
        // the status text unchanged.
        switch (Integer.valueOf(bean.getState() + "")) {
            case 0://芝麻信用申请中
                viewHolder.duetime.setText("(芝麻信用申请中)");
                viewHolder.duetime.setVisibility(View.VISIBLE);
                viewHolder.mTextStatus.setText("待付款");
                // The button does not open a screen. It starts the payment flow through gozhima,
                // the same as a tap on the row in this state.
                viewHolder.tvgo.setVisibility(View.VISIBLE);
                viewHolder.tvgo.setText("去授权");
                viewHolder.tvgo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gozhima(bean);
                    }
                });
                break;
            case 1://先享后付申请中
                viewHolder.duetime.setText("(先享后付申请中)");
                viewHolder.duetime.setVisibility(View.VISIBLE);
                viewHolder.mTextStatus.setText("待付款");
                viewHolder.tvgo.setVisibility(View.VISIBLE);
                viewHolder.tvgo.setText("查看");
                // A tap on the row in this state opens the same pay result screen.
                viewHolder.tvgo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PayResultActivity.startActivity(mContext, bean.getOrderCode(), bean.getMerchantsName() + bean.getGoodsName(), bean);

                    }
                });
                break;
            case 2://可使用状态
                // Only this state shows tvovertime, with the time left until expiry.
                viewHolder.tvgo.setVisibility(View.VISIBLE);
                viewHolder.mTextStatus.setText("可使用");
                viewHolder.tvovertime.setVisibility(View.VISIBLE);
                //判断时间
                if (bean.getExpireDate() != null) {
                    // Whole days count into the hours. For 1 day 3 h 25 m left, expire = 98,700,000
                    // ms, leave0 = 98,700,000, hour = 27, minute = 25. Once the expiry has passed,
                    // leave0 is held at 0, so hour fails the > 0 test and 0 minutes are shown.
                    String expiredate = bean.getExpireDate().toString();
                    // The expiry's toString must match this pattern. Otherwise parse throws, the
                    // stack trace is printed, and the time text is not updated for this bind.
                    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        long today = new Date().getTime();
                        // Parsed in the device's default time zone and compared with the current
                        // time, giving a difference in milliseconds.
                        long expire = sd.parse(expiredate).getTime() - today;   //单位毫秒
                        long leave0 = Math.max(expire, 0); //剩余毫秒，已过期按0计
                        long leave1 = leave0 % (1000 * 60 * 60);   //分钟
                        long hour = leave0 / (1000 * 60 * 60);
                        long minute = leave1 / (1000 * 60);
                        if (hour > 0) {
                            viewHolder.tvovertime.setText("有效期剩余：" + hour + "小时" + minute + "分，请尽快使用");
                        } else {
                            viewHolder.tvovertime.setText("有效期剩余：" + minute + "分，请尽快使用");

                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
                viewHolder.tvgo.setText("查看券码");
                // The button and the row both open OrderDetailActivity with the whole order passed
                // as the serializable extra "bean".
                viewHolder.tvgo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 3:
                viewHolder.mTextStatus.setText("已使用");
                viewHolder.tvgo.setVisibility(View.VISIBLE);
                viewHolder.tvgo.setText("付款");
                // Only the order amount and creation date are copied into a new OrderMessageBean
                // for the bill screen.
                viewHolder.tvgo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        OrderMessageBean orderMessageBean = new OrderMessageBean();
                        orderMessageBean.setSpendMoney(bean.getOrderMoney());
                        orderMessageBean.setOrderCreatDate(bean.getCreateDate());
                        BillDetailActivity.startActivity(mContext, orderMessageBean);

                    }
                });

                break;
            // States 4 and 6 change only the label, so the button and delete views stay hidden
            // from the reset above.
            case 4:
                viewHolder.mTextStatus.setText("已逾期");
                break;
            case 5:
                viewHolder.mTextStatus.setText("已失效");
                // Two actions in this state. 再来一单 rebuilds the merchant and goods objects that go
                // into the "hosBean" and "bean" extras of the product screen, and the delete view
                // asks the activity to cancel this order by its code.
                viewHolder.tvdelete.setVisibility(View.VISIBLE);
                viewHolder.tvgo.setVisibility(View.VISIBLE);
                viewHolder.tvgo.setText("再来一单");
                viewHolder.tvgo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ProductDetailActivity.class);
                        HosDetailInfo.HosBean hosBean = new HosDetailInfo.HosBean();
                        // Fresh objects carry only the fields copied below; everything else keeps
                        // its default value.
                        HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean  goodsInfoListBean=new HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean();
                        hosBean.setCompanyName(bean.getMerchantsName());
                        hosBean.setIcoUrl(bean.getMerchantsLogo());
                        goodsInfoListBean.setName(bean.getGoodsName());
                        goodsInfoListBean.setMainImageUrl(bean.getGoodsImg());
                        goodsInfoListBean.setShowPrice(bean.getOrderMoney());
                        goodsInfoListBean.setCompanyPrice(bean.getOriginalPrice());
                        goodsInfoListBean.setId(bean.getGoodsId());
                        goodsInfoListBean.setIsfromorder(true);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hosBean", hosBean);
                        bundle.putSerializable("bean",goodsInfoListBean);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                viewHolder.tvdelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.cancel(bean.getOrderCode());
                    }
                });
                break;
            case 6:
                viewHolder.mTextStatus.setText("已完成");
                break;
        }
        //查看详情
        viewHolder.mLayoutItem.setOnClickListener(v -> {
            if (Integer.valueOf(bean.getState() + "") == 1) {
                PayResultActivity.startActivity(mContext, bean.getOrderCode(), bean.getMerchantsName() + bean.getGoodsName(), bean);
                return;
            } else if (Integer.valueOf(bean.getState() + "") == 0) {
                gozhima(bean);
                return;
            }
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivhos)
        ImageView ivhos;
        @BindView(R.id.ivhosre)
        ImageView ivhosre;
        @BindView(R.id.text_item_borrow_money)
        TextView mTextMoney;
        @BindView(R.id.status_borrow)
        TextView mTextStatus;
        @BindView(R.id.hosname)
        TextView hosname;
        @BindView(R.id.hosloca)
        TextView hosloca;
        @BindView(R.id.proprice)
        TextView proprice;
        @BindView(R.id.item_product)
        RelativeLayout itemProduct;
        @BindView(R.id.tvdelete)
        TextView tvdelete;
        @BindView(R.id.duetime)
        TextView duetime;
        @BindView(R.id.tvovertime)
        TextView tvovertime;
        @BindView(R.id.tvgo)
        TextView tvgo;
        @BindView(R.id.layout_borrow_record)
        LinearLayout mLayoutItem;

        /**
         * bind runs in the constructor, so every field is set before onBindViewHolder reads it.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tag that marks a message as a payment result; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 666;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                String resultStatus = payResult.get("resultStatus");
                // Only this resultStatus leads anywhere; any other status ends with no screen and
                // no message.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功
                    if (zhimaBean != null) {
                        // With an order remembered by gozhima, the result screen gets its code,
                        // combined name and bean. Without one, it opens with an empty bundle.
                        PayResultActivity.startActivity(mContext, zhimaBean.getOrderCode(), zhimaBean.getMerchantsName() + zhimaBean.getGoodsName(), zhimaBean);
                    } else {
                        Intent intent = new Intent(mContext, PayResultActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            }
        }
    };


    /**
     * The order is remembered and the dialog shown before the request starts. onNext and onError
     * both dismiss the dialog, and onCompleted does nothing.
     */
    private void gozhima(CreateOrderData.DataBean2 bean) {
        zhimaBean = bean;
        mContext.showDialog();
        // The request runs on the io scheduler and its callbacks on the main thread, so the dialog
        // and activity calls happen on the UI thread.
        Api.getInstance().gozhima(bean.getOrderCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderZhimaBean>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        mContext.dismissDialog();
                        FunctionUtil.showError(mContext, "芝麻授权", e);
                    }

                    @Override
                    public void onNext(OrderZhimaBean body) {
                        mContext.dismissDialog();
                        // A true status carries the payment string in entry's sesameResult, which
                        // goes straight to gopay. Otherwise the server message and response code
                        // are handed to the activity.
                        if (body.status) {
                            String sesameResult = body.entry.getSesameResult();
                            gopay(sesameResult);
                        } else {
                            mContext.showout(body.message.toString(), body.responseCode);
                        }
                    }
                });
    }

    /**
     * payV2 blocks until the pay flow returns, so each call starts a new thread, and the result
     * map goes back through mHandler rather than touching views from that thread.
     */
    public void gopay(String result) { //调起支付宝app
        final String finalPaysecrtp = result;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(finalPaysecrtp, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The message carries the raw result map, which handleMessage casts back to
                // Map<String, String>.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
