/*
 * Shows a repayment schedule as a vertical timeline in a RecyclerView, with one row per
 * installment record from the caller's list. getItemViewType marks the first and last positions,
 * and onBindViewHolder uses that to hide the connector line above the first dot and below the last
 * one. The record's state then picks the dot drawable. ViewHolder.bindHolder fills in the term,
 * the amount due, the due date and a state label. Tapping any row calls showRepayment(false) on
 * the owning RepaylistActivity.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.RepaylistActivity;
import com.obmelix.beauty.network.bean.RepaylistInfo;

import java.util.List;

public class RepaylistAdapter extends RecyclerView.Adapter {
    /**
     * The owning activity, used for inflation, for resources and as the target of the row click
     * callback.
     */
    private RepaylistActivity context;
    /**
     * The list is held by reference and not copied, so changes to the caller's list show up only
     * after a notify call.
     */
    private List<RepaylistInfo.DataBean.RecordsBean> mDatas;
    private int measuredHeight;
    private final static int TYPE_TOP = 0;
    private final static int TYPE_NORMAL = 1;
    private final static int TYPE_BOTTOM = 2;
    private final static int TYPE_NORMAL2 = 3;

    public RepaylistAdapter(RepaylistActivity context, List<RepaylistInfo.DataBean.RecordsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_repaylist, parent, false);
        // Measures the new row with no size limit in either direction so its natural height can be
        // read; each new holder replaces the stored value.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        measuredHeight = view.getMeasuredHeight();
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The position 0 check comes before the last-position check, so a one-item list gets
        // TYPE_TOP. With three items the types are TOP, NORMAL and BOTTOM.
        if (position == 0) return TYPE_TOP;
        else if (position == mDatas.size() - 1) return TYPE_BOTTOM;
        else return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (getItemViewType(position) == TYPE_TOP) {
            holder.tvTopLine.setVisibility(View.INVISIBLE);
            holder.tvDot.setBackgroundResource(R.drawable.timelline_dot_first);
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            holder.tvTopLine.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == TYPE_BOTTOM) {
            holder.tvTopLine.setVisibility(View.VISIBLE);
            holder.tvbotLine.setVisibility(View.INVISIBLE);
        }
        // State 0 gets the blue dot and every other state gets the grey one. This runs after the
        // type branch, so the state decides the dot background that is finally shown.
        if (mDatas.get(position).getState() == 0) {
            holder.tvDot.setBackgroundResource(R.drawable.payblue);
        } else {
            holder.tvDot.setBackgroundResource(R.drawable.payhui);
        }

        // The row text and status label come from bindHolder, and the tag stores the adapter
        // position on the row view.
        holder.bindHolder(mDatas.get(position));
        viewHolder.itemView.setTag(position);
        // Every row makes the same call, whatever its position or record.
        viewHolder.itemView.setOnClickListener(v -> context.showRepayment(false));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the row's views once by id, so binding does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTopLine;
        TextView tvbotLine;
        TextView tvDot, borrowdates, details, times, repayments, periods, pays, overdues;

        public ViewHolder(View view) {
            super(view);
            tvTopLine = view.findViewById(R.id.tvTopLine);
            tvbotLine = view.findViewById(R.id.tvbotLine);
            tvDot = view.findViewById(R.id.tvDot);
            borrowdates = view.findViewById(R.id.borrowdate);
            details = view.findViewById(R.id.detail);
            times = view.findViewById(R.id.time);
            pays = view.findViewById(R.id.pay);
        }

        public void bindHolder(RepaylistInfo.DataBean.RecordsBean bean) {
                // The labels read as "term N" (term number 3 gives 第3期) and "payable X yuan".
                // Concatenating with an empty string turns the due date, whatever its type, into
                // text.
                borrowdates.setText("第" + bean.getTermNum() + "期");
                details.setText("应付" + bean.getTermShouldPayMoney() + "元");
                times.setText(bean.getShouldPayDate() + "");
                // State 0 is shown as pending payment, 1 as repaid in black, and any other value
                // as overdue.
                if (bean.getState() == 0) {
                    pays.setText("待支付");
                    pays.setTextColor(Color.parseColor("#f07288"));
                } else if (bean.getState() == 1) {
                    pays.setText("已还款");
                    pays.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    pays.setTextColor(Color.parseColor("#d72121"));
                    pays.setText("已逾期");
                }
        }
    }
}
