/*
 * Lists search results in a RecyclerView, each row showing a name, an address and a distance taken
 * from one SearchInfo.HosBean. setData replaces the whole list and redraws it, and tapping a row
 * opens HosDetailActivity with that entry's id.
 */
package com.obmelix.beauty.module.home.adapter;

import android.content.Context;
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
import com.obmelix.beauty.module.cosmetology.activity.HosDetailActivity;
import com.obmelix.beauty.network.bean.SearchInfo;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter; setData copies the caller's entries into it instead of keeping the
     * caller's list.
     */
    private List<SearchInfo.HosBean> mListAll = new ArrayList<>();

    public HosAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<SearchInfo.HosBean> list) {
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
        // Inflated without a parent; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product, null);
        return new RecommendHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendHolder itemHolder = (RecommendHolder) holder;

        SearchInfo.HosBean itemBean = mListAll.get(position);
        // The null check must come first, because null + "" gives the string "null" and would pass
        // the emptiness test. A missing or empty URL falls back to the default square image, so a
        // recycled row does not keep an old picture.
        if (itemBean.getIcoUrl() != null && !StringUtils.isEmpty(itemBean.getIcoUrl() + "")) {
            GlideUtil.getInstance().loadImage(mContext, itemHolder.ivhos, itemBean.getIcoUrl() + "");
        } else {
            GlideUtil.getInstance().loadImage(mContext, itemHolder.ivhos, R.drawable.default_image_square);
        }

        itemHolder.hosname.setText(itemBean.getCompanyName());
        itemHolder.hosloca.setText(itemBean.getCompanyAddress());
        itemHolder.hosloca.setCompoundDrawablesWithIntrinsicBounds(R.drawable.loca, 0, 0, 0);
        itemHolder.hosloca.setCompoundDrawablePadding(6);
        String proprice = "";
        // Distances above 1000 are shown in kilometres through MyUtils.divide with scale 1; for
        // example, 2500 is passed as 2500 and 1000.0 and gets "km" appended. Exactly 1000 is not
        // above the limit, so it stays in metres with "m".
        if (itemBean.getDistance() > 1000) {
            proprice = MyUtils.divide(itemBean.getDistance(), 1000.0, 1) + "km";
        } else {
            proprice = itemBean.getDistance() + "m";
        }

        itemHolder.proprice.setText(proprice);
        itemHolder.itemProduct.setOnClickListener(v -> {
            // Opens the detail page only when ButtonUtils.isNotFastDoubleClick accepts a tap on
            // this view id.
            if (ButtonUtils.isNotFastDoubleClick(v.getId())) {
                HosDetailActivity.startActivity(mContext, itemBean.getId());
            }
        });
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind; the constructor runs bind before
     * onBindViewHolder can touch any field.
     */
    public class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivhos)
        ImageView ivhos;
        @BindView(R.id.hosname)
        TextView hosname;
        @BindView(R.id.hosloca)
        TextView hosloca;
        @BindView(R.id.proprice)
        TextView proprice;
        @BindView(R.id.item_product)
        RelativeLayout itemProduct;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
