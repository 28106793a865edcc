/*
 * Shows the remaining repayment plan in a RecyclerView, with one row per PlanData.DataBean period.
 * setData replaces the adapter's own copy of the list and sets isAll. isAll decides which date and
 * amount fields each row shows, and it is also passed on when a row opens RepaymentDetailActivity.
 * ButterKnife binds the holder's views through SurplusPlanAdapter$SurplusHolder_ViewBinding. Only
 * the first row shows the repayment header area, and only the last row hides its bottom divider.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentDetailActivity;
import com.obmelix.beauty.network.bean.PlanData;
import com.obmelix.beauty.util.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 剩余还款计划列表
 */

public class SurplusPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PlanData.DataBean> mListAll = new ArrayList<>();
    /**
     * When true, rows show replayDate and eachPeriodAmount; otherwise they show currentReimDate
     * and currentActualAmount.
     */
    private boolean isAll;

    public SurplusPlanAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<PlanData.DataBean> list, boolean isAll) {
        // Replaces the list in full and then calls notifyDataSetChanged; the list passed in must
        // be non-null.
        mListAll.clear();
        mListAll.addAll(list);
        this.isAll = isAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListAll.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SurplusHolder surplusHolder = (SurplusHolder) holder;
        // This is set for every position so that recycled holders do not keep the first row's
        // visible header.
        surplusHolder.mLayoutRepayment.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
        final PlanData.DataBean bean = mListAll.get(position);
        surplusHolder.mTextNumber.setText(getNumber(bean.getCurrentPeriod()));
        if (isAll) {
            surplusHolder.mTextTime.setText(bean.getReplayDate());
            surplusHolder.mTextMoney.setText(getMoney(bean.getEachPeriodAmount()));
        } else {
            surplusHolder.mTextTime.setText(bean.getCurrentReimDate());
            surplusHolder.mTextMoney.setText(getMoney(bean.getCurrentActualAmount()));
        }
        // With 5 items, only position 4 hides the divider.
        surplusHolder.mViewItem.setVisibility(mListAll.size() == position + 1 ? View.GONE : View.VISIBLE);

        // The bean is captured per row, but isAll is read from the adapter field at the moment of
        // the click.
        surplusHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RepaymentDetailActivity.startActivity(mContext, bean, isAll);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the RecyclerView with attachToRoot false lets the row take its layout
        // parameters from the XML while RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_surplus_plan, viewGroup, false);
        return new SurplusHolder(inflate);
    }

    /**
     * Wraps the period in a term label; "3" becomes 第3期.
     */
    private String getNumber(String currentPeriod) {
        return "第" + currentPeriod + "期";
    }

    /**
     * Formats the amount with BigDecimalUtil.formatThree and places it between the words for "to
     * repay" and "yuan".
     */
    private String getMoney(String amount) {
        return "待还" + BigDecimalUtil.formatThree(amount) + "元";
    }

    public class SurplusHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item_surplus)
        LinearLayout mLayoutItem;

        @BindView(R.id.item_surplus_number)
        TextView mTextNumber;

        @BindView(R.id.item_surplus_time)
        TextView mTextTime;

        @BindView(R.id.item_surplus_money)
        TextView mTextMoney;

        @BindView(R.id.view_item_surplus_bottom)
        View mViewItem;

        @BindView(R.id.layout_item_repayment)
        View mLayoutRepayment;

        public SurplusHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
