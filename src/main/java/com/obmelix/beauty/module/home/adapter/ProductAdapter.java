/*
 * Lists products using the same row layout as HosAdapter, restyled as a name, a price and a buy
 * button. setData replaces the items and stores one HosDetailInfo.HosBean shared by every row.
 * Tapping a row's buy button opens ProductDetailActivity with that product and the stored HosBean.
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
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean> mListAll = new ArrayList<>();
    /**
     * The HosBean passed along with every product; it stays null until setData runs.
     */
    private HosDetailInfo.HosBean hosBean;

    public ProductAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is copied into the adapter's own list, and the HosBean is replaced in the same
     * call.
     */
    public void setData(List<HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean> list, HosDetailInfo.HosBean Hosbean) {
        mListAll.clear();
        mListAll.addAll(list);
        this.hosBean = Hosbean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListAll.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product, null);
        return new RecommendHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendHolder itemHolder = (RecommendHolder) holder;

        HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean itemBean = mListAll.get(position);
        // A non-empty URL is loaded with default_image_square as its default image; without one,
        // the default image itself replaces the recycled row's picture.
        if (itemBean.getMainImageUrl() != null && !StringUtils.isEmpty(itemBean.getMainImageUrl() + "")) {
            GlideUtil.getInstance().loadDefaultImage(mContext, itemHolder.ivhos, itemBean.getMainImageUrl() + "", R.drawable.default_image_square);
        } else {
            GlideUtil.getInstance().loadImage(mContext, itemHolder.ivhos, R.drawable.default_image_square);
        }
        itemHolder.hosname.setText(itemBean.getName());
        // The address view is reused for the price, prefixed with ￥.
        itemHolder.hosloca.setText("￥" + itemBean.getShowPrice());
        // The distance view becomes the buy button. Its text, size, color, spacing and background
        // are all set on each bind, so the row shows product styling whatever the layout defines.
        itemHolder.proprice.setText("购买");
        // setTextSize with a bare number uses sp units.
        itemHolder.hosloca.setTextSize(17);
        itemHolder.proprice.setTextSize(12);
        itemHolder.proprice.setTextColor(mContext.getResources().getColor(R.color.white));
        itemHolder.hosloca.setTextColor(mContext.getResources().getColor(R.color.bg_color));
        // Letter spacing is measured in ems, so 0.3 adds three tenths of the text size between
        // characters.
        itemHolder.proprice.setLetterSpacing((float) 0.3);
        itemHolder.proprice.setBackgroundResource(R.drawable.round_buy_button);
        // Only the button is clickable here, unlike HosAdapter, where the whole row opens the
        // detail page; the fast double click check gates the start.
        itemHolder.proprice.setOnClickListener(v -> {
            if (ButtonUtils.isNotFastDoubleClick(v.getId())) {
                ProductDetailActivity.startActivity(mContext, itemBean, hosBean);
            }
        });
    }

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
