/*
 * Lists outstanding repayment orders in a RecyclerView, with one row per RepaymentData.DataBean.
 * setData replaces the adapter's own copy of the list and redraws everything. onCreateViewHolder
 * inflates item_repayment, and ButterKnife binds the holder's views through
 * RepaymentAdapter$RepaymentHolder_ViewBinding. onBindViewHolder formats the creation date, loan
 * amount and outstanding periods, and styles the last row apart from the others so the list ends
 * with a rounded bottom.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.RepaymentData;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.StringUtils;
import com.obmelix.beauty.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待还款订单列表
 */

public class RepaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter; setData copies into it, so later changes to the caller's list do not
     * affect the display.
     */
    private List<RepaymentData.DataBean> mListAll = new ArrayList<>();

    public RepaymentAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<RepaymentData.DataBean> list) {
        // Clearing before adding makes this a full replacement rather than an append. The list
        // passed in must be non-null.
        mListAll.clear();
        mListAll.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListAll.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RepaymentHolder repaymentHolder = (RepaymentHolder) holder;
        RepaymentData.DataBean bean = mListAll.get(position);
        // TimeUtil.dateToStamp converts the creation date to a stamp, and TimeUtil.getTimeDayWord
        // turns that stamp into display text.
        repaymentHolder.mTextTime.setText(TimeUtil.getTimeDayWord(TimeUtil.dateToStamp(bean.getLonCreateDate())));
        // BigDecimalUtil.formatThree formats the amount, which is then joined with the currency
        // unit string; the next line joins the period count with the stage unit.
        repaymentHolder.mTextMoney.setText(StringUtils.concatUnit(mContext, BigDecimalUtil.formatThree(bean.getLonAnount()), R.string.unit_rmb));
        repaymentHolder.mTextNumber.setText(StringUtils.concatUnit(mContext, bean.getOutstandingPeriods(), R.string.unit_stage));
        // This is true only for the last position; with 4 items, that is position 3. That row
        // hides the divider, shows the bottom view and takes the rounded-bottom background. Every
        // other row gets the opposite settings, which also resets recycled holders.
        if (mListAll.size() == position + 1) {
            repaymentHolder.mViewItem.setVisibility(View.GONE);
            repaymentHolder.mViewBottom.setVisibility(View.VISIBLE);
            repaymentHolder.mLayoutItem.setBackgroundResource(R.drawable.round_white_bottom_6);
        } else {
            repaymentHolder.mViewItem.setVisibility(View.VISIBLE);
            repaymentHolder.mViewBottom.setVisibility(View.GONE);
            repaymentHolder.mLayoutItem.setBackgroundResource(R.color.white);
        }

        repaymentHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // No parent is passed here, whereas the other adapters inflate against the RecyclerView
        // with attachToRoot set to false.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_repayment, null);
        return new RepaymentHolder(inflate);
    }

    /**
     * Its row views are filled in by ButterKnife.bind in the constructor.
     */
    public class RepaymentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_item_repayment)
        View mViewItem;

        @BindView(R.id.view_item_repayment_bottom)
        View mViewBottom;

        @BindView(R.id.layout_item_repayment)
        RelativeLayout mLayoutItem;

        @BindView(R.id.text_item_repayment_time)
        TextView mTextTime;

        @BindView(R.id.text_item_repayment_money)
        TextView mTextMoney;

        @BindView(R.id.text_item_repayment_number)
        TextView mTextNumber;

        public RepaymentHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
