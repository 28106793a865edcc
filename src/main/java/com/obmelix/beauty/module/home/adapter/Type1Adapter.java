/*
 * Shows a list of first-level classify entries as rows with an icon and a name, and tints the name
 * when an entry is marked chosen. Callers hand the list in through setData, which replaces the
 * adapter's copy and redraws every row. onBindViewHolder reads that copy by position, and a row
 * click hands the entry at that position to the listener set with setOnItemClickListener. The
 * adapter never changes the chosen flag itself, so a highlight only moves when the caller changes
 * the data and it is bound again.
 */
package com.obmelix.beauty.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Type1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HosDetailInfo.EntryBean.GoodsInfoListBeanX> mListAll = new ArrayList<>();
    private Context mContext;

    public Type1Adapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Replaces the contents rather than the list reference, so later changes to the caller's list
     * are not seen until setData is called again; a null list fails in addAll.
     */
    public void setData(List<HosDetailInfo.EntryBean.GoodsInfoListBeanX> list) {
        mListAll.clear();
        mListAll.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListAll.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type1, null);
        return new RecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendHolder recommendHolder = (RecommendHolder) holder;
        HosDetailInfo.EntryBean.GoodsInfoListBeanX hosData = mListAll.get(position);
        // A null or empty URL shows the default image in place of the recycled row's icon.
        if (hosData.getIconUrl() != null && !StringUtils.isEmpty(hosData.getIconUrl().toString())) {
            GlideUtil.getInstance().loadImage(mContext, recommendHolder.ivhos, hosData.getIconUrl().toString());
        } else {
            GlideUtil.getInstance().loadImage(mContext, recommendHolder.ivhos, R.drawable.default_image_square);
        }
        recommendHolder.hosname.setText(hosData.getFirstClassifyName());

        // Both branches set a color because holders are reused; setting only the chosen color
        // would leave it on rows bound later.
        if (hosData.isIschoose()) {
            recommendHolder.hosname.setTextColor(Color.parseColor("#f07288"));
        } else {
            recommendHolder.hosname.setTextColor(Color.parseColor("#666666"));
        }

        // A click passes only when ButtonUtils.isNotFastDoubleClick accepts the view id and a
        // listener has been set; otherwise nothing happens.
        recommendHolder.item.setOnClickListener(v -> {
            if (ButtonUtils.isNotFastDoubleClick(v.getId()) && this.listener != null) {
                this.listener.onItemclick(mListAll.get(position));
            }
        });



    }


    public class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView ivhos;
        @BindView(R.id.name)
        TextView hosname;
        @BindView(R.id.item_type1)
        RelativeLayout item;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and until then clicks are ignored.
     */
    itemclickListener listener;

    public interface itemclickListener {
        void onItemclick(HosDetailInfo.EntryBean.GoodsInfoListBeanX data);
    }


    public void setOnItemClickListener(itemclickListener listener) {
        this.listener = listener;
    }
}
