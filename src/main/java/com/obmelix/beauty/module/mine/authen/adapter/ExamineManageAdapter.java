/*
 * Renders credit orders grouped by cooperator as one flat RecyclerView list. Each CreditCoop
 * produces a header row with its cooperator name, followed by one row per order. setupIndices
 * flattens the groups into three parallel arrays indexed by adapter position: a header flag, the
 * section index and the index within the section. getItemCount, getItemViewType and
 * onBindViewHolder only read those arrays. The arrays are rebuilt when the adapter is attached,
 * whenever notifyDataSetChanged fires through SectionDataObserver, and lazily while they are still
 * null.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.mine.authen.activity.ExamineDataActivity;
import com.obmelix.beauty.network.bean.CreditOrder;
import com.obmelix.beauty.util.BigDecimalUtil;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ExamineManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header and item view types are negative constants, and getItemViewType returns only these
     * two values.
     */
    private static final int TYPE_SECTION_HEADER = -1;
    private static final int TYPE_ITEM = -3;
    private LayoutInflater mInflater;
    /**
     * 分区索引数组 adapter中对应的位置:分区位置
     */
    private int[] sectionForPosition = null;
    /**
     * 项索引数组 adapter中对应的位置:分区中的子项位置
     */
    private int[] positionWithinSection = null;
    /**
     * 是否分区标题
     */
    private boolean[] isHeader = null;
    /**
     * 总数
     */
    private int count = 0;

    private Context context;
    /**
     * 分区集合
     */
    private List<CreditOrder.CreditCoop> orderList = new ArrayList<>(16);

    public ExamineManageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // The observer overrides only onChanged. So only full notifyDataSetChanged calls rebuild
        // the indices; range notifications leave the arrays as they were.
        registerAdapterDataObserver(new SectionDataObserver());
    }

    public void setData(List<CreditOrder.CreditCoop> list) {
        // A null or empty list is ignored and the previous groups stay, though a refresh is still
        // sent.
        if (StringUtils.isNotEmptyList(list)) {
            orderList.clear();
            orderList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        setupIndices();
    }


    @Override
    public int getItemCount() {
        return this.count;
    }

    /**
     * Order matters: the count sizes the arrays before precomputeIndices fills them.
     */
    private void setupIndices() {
        this.count = countItems();
        allocateAuxiliaryArrays(this.count);
        precomputeIndices();
    }


    private int countItems() {
        int result = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; ++i) {
            int items = getItemCountForSection(i);
            // Each section adds its orders plus one header row. Example: sections with 2 and 0
            // orders give 3 + 1 = 4 rows.
            result += (items + 1);
        }
        return result;
    }

    private void precomputeIndices() {
        int index = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; ++i) {
            // Header rows store relative position 0. Continuing the example: index 0 is the header
            // of section 0, indexes 1 and 2 are orders 0 and 1 of section 0, and index 3 is the
            // header of section 1.
            setPrecomputedItem(index++, true, i, 0);
            int items = getItemCountForSection(i);
            for (int j = 0; j < items; ++j) {
                setPrecomputedItem(index++, false, i, j);
            }
        }
    }

    private void allocateAuxiliaryArrays(int count) {
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nullable ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (isSectionHeaderViewType(viewType)) {
            View view = mInflater.inflate(R.layout.item_examine_list_header, parent, false);
            holder = new HeaderHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_examine_content, parent, false);
            holder = new ItemHolder(view);
        }
        return holder;
    }

    private void setPrecomputedItem(int index, boolean isSectionHeader, int section, int position) {
        isHeader[index] = isSectionHeader;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionForPosition[position];
        int relativePosition = positionWithinSection[position];
        // The holder kind follows the view type chosen by getItemViewType from the same isHeader
        // array, so each cast matches the row.
        if (isSectionHeaderPosition(position)) {
            setSectionHeaderView((HeaderHolder) holder, section);
        } else {
            setItemView((ItemHolder) holder, section, relativePosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This lazy rebuild covers a call that arrives before attachment or before any change
        // notification.
        if (this.sectionForPosition == null) {
            setupIndices();
        }
        return isSectionHeaderPosition(position) ? TYPE_SECTION_HEADER : TYPE_ITEM;
    }

    private boolean isSectionHeaderPosition(int position) {
        if (isHeader == null) {
            setupIndices();
        }
        return isHeader[position];
    }

    private int getSectionCount() {
        return StringUtils.isEmptyList(orderList) ? 0 : orderList.size();
    }

    private int getItemCountForSection(int section) {
        // A section whose order list is null or empty contributes only its header.
        return StringUtils.isEmptyList(orderList.get(section).getCreditOrderVoList()) ? 0
                : orderList.get(section).getCreditOrderVoList().size();
    }


    private void setSectionHeaderView(HeaderHolder holder, int section) {
        holder.tvHospitalName.setText(orderList.get(section).getCooperatorName());
    }

    private void setItemView(ItemHolder holder, int section, int position) {
        CreditOrder.OrderInfo item = orderList.get(section).getCreditOrderVoList().get(position);
        holder.tvName.setText(item.getName());
        holder.tvTime.setText(item.getApplyDate());
        // The amount row is hidden when the amount string is empty; otherwise the value is shown
        // through BigDecimalUtil.formatThree.
        if (StringUtils.isNotEmpty(item.getApplyAmount())) {
            holder.llMoney.setVisibility(View.VISIBLE);
            holder.tvMoney.setText(BigDecimalUtil.formatThree(item.getApplyAmount()));
        } else {
            holder.llMoney.setVisibility(View.GONE);
        }
        // Tapping submit opens ExamineDataActivity for this order's credit id.
        holder.tvSubmit.setOnClickListener(view -> ExamineDataActivity.startActivity(context, item.getCreditId()));
    }

    private boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            setupIndices();
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hospital_name)
        TextView tvHospitalName;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_examine_name)
        TextView tvName;
        @BindView(R.id.tv_examine_time)
        TextView tvTime;
        @BindView(R.id.tv_examine_money)
        TextView tvMoney;
        @BindView(R.id.tv_submit_data)
        TextView tvSubmit;
        @BindView(R.id.ll_examine_money)
        LinearLayout llMoney;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
