/*
 * Shows goods categories as a list of titles and highlights one row with an indicator line and a
 * different text color. onReference replaces the categories and redraws the list. A tap reports
 * its position through GoodsListener, stores it as the highlighted position and redraws all rows,
 * so only the tapped row stays highlighted.
 */
package com.obmelix.beauty.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.GoodsType;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<GoodsType.Bean> list = new ArrayList<>();
    private Context context;
    /**
     * Starts at 0, so the first category is highlighted before any tap.
     */
    private int adapterPosition;

    private GoodsListener onItemAddClick;

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument keeps the current categories but still redraws the list.
     */
    public void onReference(List<GoodsType.Bean> date) {
        if (date != null) {
            list.clear();
            list.addAll(date);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_goods_type, null);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        // Final copy of the position for the click lambda to capture.
        final int position = p;

        GoodsType.Bean data = list.get(position);

        GoodsViewHolder h = (GoodsViewHolder) holder;
        h.tvGoodsName.setText(data.getClassifyName());

        // The listener is called before the highlight moves, so during the callback
        // adapterPosition still holds the previously highlighted row.
        h.itemView.setOnClickListener(view -> {
            onItemAddClick.onItemClick(position);// 回调接口
            adapterPosition = position;
            notifyDataSetChanged();
        });

        // Both branches set visibility and color, so a recycled row drops any highlight left from
        // a row it showed before.
        if (position == adapterPosition) {
            h.viewGoods.setVisibility(View.VISIBLE);
            h.tvGoodsName.setTextColor(context.getResources().getColor(R.color.bg_color));
        } else {
            h.viewGoods.setVisibility(View.INVISIBLE);
            h.tvGoodsName.setTextColor(context.getResources().getColor(R.color.base_black_product));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvGoodsName; // 分类名称

        @BindView(R.id.view_indica_line)
        View viewGoods;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be set before the first tap, because the click handler calls it without checking.
     */
    public void setOnAddClickListener(GoodsListener onItemAddClick) {
        this.onItemAddClick = onItemAddClick;
    }

    public interface GoodsListener {
        void onItemClick(int position);
    }
}
