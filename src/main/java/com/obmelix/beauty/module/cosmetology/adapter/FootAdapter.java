/*
 * Shows a mixed repayment list. String entries become header rows, and every other entry is cast
 * to OrderMessageBean and shown as an order row. getItemViewType picks type 0 or 1 from the
 * element's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * An order row shows the purchase date, amount and number of terms, the current or overdue period
 * with its due date, and the amount payable in enlarged red text. Tapping the date text opens
 * BillDetailActivity and tapping pay opens RepaymentPayActivity, both with the bean.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.BillDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity;
import com.obmelix.beauty.network.bean.OrderMessageBean;
import com.obmelix.beauty.util.StringUtils;

import java.util.List;

public class FootAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, kept by reference. Every element must be either a String or an
     * OrderMessageBean, because any non-String is cast to OrderMessageBean in onBindViewHolder.
     */
    private List<Object> mDatas;  //数据
    private Context context;
    @Override
    public int getItemViewType(int position) {
        // Type 0 is a text header, and every other element is type 1, an order.
        if (mDatas.get(position) instanceof String) {
            return 0;//文本项
        }
        return 1;//订单项
    }
    //直接添加一个构造方法初始化list即可
    public FootAdapter(Context context, List<Object> mDatas) {

        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // The header holder MyViewHolder2 extends MyViewHolder, so both holders fit the declared
        // MyViewHolder return type.
        if (viewType == 0) {
            View view=inflater.inflate(R.layout.item_mulugray, parent, false);
            return new MyViewHolder2(view);
        } else {
            View view=inflater.inflate(R.layout.item_repayment_record, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){
            case 0:
                MyViewHolder2 holder2= (MyViewHolder2) holder;
                // Concatenating with "" turns the header element into its string form.
                holder2.dat.setText(""+mDatas.get(position));
                holder2.itemView.setTag(position);
                break;
            case 1:
                MyViewHolder holder1= (MyViewHolder) holder;
                final OrderMessageBean bean= (OrderMessageBean) mDatas.get(position);

                // substring(0,10) keeps only the first ten characters of the creation date, and a
                // shorter string throws StringIndexOutOfBoundsException.
                holder1.textItemRepaymentRecordMoney.setText(bean.getOrderCreatDate().substring(0,10) + "消费" + bean.getSpendMoney() + ",分" + bean.getTerm() + "期");
                holder1.textItemRepaymentDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       BillDetailActivity.startActivity(context,bean);
                    }
                });
                holder1.pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RepaymentPayActivity.startActivity(context,bean);
                    }
                });
                // Both period texts are blanked first, so a recycled row does not keep the
                // previous order's text when this bean has no recent term.
                holder1.textperiod.setText("");
                holder1.textTime.setText("");
                if(bean.getRecentlyPayTerm()!=null){
                // replace(".0", "") removes the ".0" from a number's string form, so a term whose
                // toString is "3.0" is shown as 第3期. When the term is set, getRecentlyPayDate must
                // also be non-null because the next line calls toString on it.
                holder1.textperiod.setText("第" + bean.getRecentlyPayTerm().toString().replace(".0", "") + "期");}
               if(bean.getRecentlyPayTerm()!=null){ holder1.textTime.setText("第" + bean.getRecentlyPayTerm().toString().replace(".0", "") + "期到期日：" +bean.getRecentlyPayDate().toString().substring(0,10));}

                // An overdue order shows the overdue marker. If getOverdueTerm is non-empty, the
                // period text is replaced with a range from its first to its last comma-separated
                // term, so "2,3,4" gives 第2期-第4期 and a due-date label for term 4.
                if(bean.getOverdueMoney()>0.0){
                    holder1.tveoverdue.setVisibility(View.VISIBLE);
                    if(StringUtils.isNotEmpty(bean.getOverdueTerm())){
                        String [] terms = bean.getOverdueTerm().split(",");
                        // A string made only of commas splits into an empty array, and this check
                        // skips it so that terms[0] is never read from an empty array.
                        if(terms.length>0) {
                            holder1.textperiod.setText("第" + terms[0] + "期-" + "第" +terms[terms.length-1] + "期");
                            // The due date comes from getRecentlyPayDate even though the label
                            // names the last overdue term.
                            holder1.textTime.setText("第"+terms[terms.length-1]+"期到期日："+bean.getRecentlyPayDate().toString().substring(0,10));
                        }
                    }
                } else {
                    holder1.tveoverdue.setVisibility(View.GONE);
                }
                // The span starts after the three-character prefix 应付： and runs to the end, so
                // only the ￥ sign and the amount get text size 30 and the opaque red colour
                // 0xfff81313. SPAN_EXCLUSIVE_INCLUSIVE would also style any text later appended at
                // the end.
                String shouldPayMoney="应付：￥"+bean.getShouldPayMoney();
                ColorStateList cs = ColorStateList.valueOf(0xfff81313);
                SpannableStringBuilder spb = new SpannableStringBuilder(shouldPayMoney);
                TextAppearanceSpan que = new TextAppearanceSpan(null, Typeface.NORMAL,30, cs, null);
                spb.setSpan(que,"应付：".length(), shouldPayMoney.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//设置应付金额的大小颜色
                holder1.textmoney.setText(spb);
                holder1.itemView.setTag(position);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size(); //数据的长度。
    }

    /**
     * This is the header holder. It runs MyViewHolder's constructor on the header layout and then
     * finds the date text view.
     */
    class MyViewHolder2 extends MyViewHolder{

        TextView dat;
        public MyViewHolder2(View itemView) {
              super(itemView);
             dat= (TextView) itemView.findViewById(R.id.date);
            }
        }

    class MyViewHolder  extends RecyclerView.ViewHolder {

        @BindView(R.id.text_item_repayment_record_money)
        TextView textItemRepaymentRecordMoney;
        @BindView(R.id.text_item_repayment_date)
        TextView textItemRepaymentDate;
        @BindView(R.id.textperiod)
        TextView textperiod;
        @BindView(R.id.tveoverdue)
        TextView tveoverdue;
        @BindView(R.id.textmoney)
        TextView textmoney;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.pay)
        TextView pay;

        public MyViewHolder(View view) {
            super(view);
             textItemRepaymentRecordMoney= (TextView) view.findViewById(R.id.text_item_repayment_record_money);
             textItemRepaymentDate= (TextView) view.findViewById(R.id.text_item_repayment_date);
            textperiod= (TextView) view.findViewById(R.id.textperiod);
            tveoverdue= (TextView)view .findViewById(R.id.tveoverdue);
            textmoney= (TextView)view .findViewById(R.id.textmoney);
            textTime= (TextView)view .findViewById(R.id.text_time);
            pay=(TextView) view.findViewById(R.id.pay);
        }
    }

}
