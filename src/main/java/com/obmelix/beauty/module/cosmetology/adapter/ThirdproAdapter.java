/*
 * Lists a hospital's products, grouped under header rows, in a RecyclerView whose backing list
 * mixes String headers with product beans. getItemViewType sorts entries by runtime class: Strings
 * are type 0 and everything else is type 1. The same test drives onCreateViewHolder,
 * onBindViewHolder and isStick, so StickHeaderDecoration can treat header rows as sticky. Product
 * rows load the main image through GlideUtil, show the name, a price prefixed with ￥ and a buy
 * button, and open ProductDetailActivity with the bean and the shared HosBean.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.view.StickHeaderDecoration;
import com.obmelix.beauty.module.goods.activity.ProductDetailActivity;
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.util.ButtonUtils;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.MyUtils;
import com.obmelix.beauty.util.StringUtils;

import java.util.List;

public class ThirdproAdapter extends RecyclerView.Adapter implements StickHeaderDecoration.StickHeaderInterface {

    private Context context;
    /**
     * Entries must be String headers or GoodsInfoListBean products, because every non-String entry
     * is cast to GoodsInfoListBean when bound. The list is held by reference, so callers need to
     * notify the adapter after changing it.
     */
    private List<Object> mDatas;
    /**
     * Passed unchanged to every ProductDetailActivity launch.
     */
    private HosDetailInfo.HosBean hosBean;

    @Override
    public int getItemViewType(int position) {
        if (mDatas.get(position) instanceof String) {
            return 0;
        } else {
            return 1;
        }
    }

    public ThirdproAdapter(Context context, List<Object> mDatas, HosDetailInfo.HosBean hosBean) {
        this.context = context;
        this.mDatas = mDatas;
        this.hosBean = hosBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Header rows get a MyViewHolder2; because it extends MyViewHolder, both branches fit the
        // declared return type.
        if (i == 0) {//日期holder
            View view = mInflater.inflate(R.layout.item_mulu, viewGroup, false);
            return new MyViewHolder2(view);
        } else {
            View view = mInflater.inflate(R.layout.item_product, viewGroup, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        switch (getItemViewType(i)) {
            case 0:
                MyViewHolder2 myViewHolder2 = (MyViewHolder2) viewHolder;
                // The header text is the String entry itself.
                myViewHolder2.dat.setText(mDatas.get(i) + "");
                viewHolder.itemView.setTag(i);
                break;
            case 1:
                MyViewHolder holder = (MyViewHolder) viewHolder;
                HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean bean = (HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean) mDatas.get(i);
                // An image is loaded when the URL object is non-null and its string is non-empty;
                // otherwise the default image replaces the recycled row's picture.
                if (bean.getMainImageUrl() != null && !StringUtils.isEmpty(bean.getMainImageUrl().toString())) {
                    GlideUtil.getInstance()
                            .loadDefaultImage(context, holder.ivhos, bean.getMainImageUrl().toString(), R.drawable.default_image_square);

                } else {
                    GlideUtil.getInstance().loadImage(context, holder.ivhos, R.drawable.default_image_square);
                }
                holder.hosname.setText(bean.getName());
                // The show price is converted with Double.valueOf and passed through
                // MyUtils.removezero, and the result gets the ￥ prefix.
                holder.hosloca.setText("￥" + MyUtils.removezero(Double.valueOf(bean.getShowPrice())));
                holder.proprice.setText("购买");
                // Text sizes, colours, letter spacing and the button background are applied again
                // on every bind.
                holder.hosloca.setTextSize(17);
                holder.proprice.setTextSize(12);
                holder.proprice.setTextColor(context.getResources().getColor(R.color.white));
                holder.hosloca.setTextColor(context.getResources().getColor(R.color.bg_color));
                holder.proprice.setLetterSpacing(0.3f);
                holder.proprice.setBackgroundResource(R.drawable.round_buy_button);
                // The button and the whole row start the same screen. Each launch happens only
                // when ButtonUtils.isNotFastDoubleClick accepts the click for that view's id.
                holder.proprice.setOnClickListener(view -> {
                    if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
                        ProductDetailActivity.startActivity(context, bean, hosBean);

                    }
                });
                holder.itemView.setOnClickListener(view -> {
                    if (ButtonUtils.isNotFastDoubleClick(view.getId())) {
                        ProductDetailActivity.startActivity(context, bean, hosBean);

                    }
                });
                // Both row types store their adapter position as the row view's tag.
                viewHolder.itemView.setTag(i);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Header holder; it adds the date TextView to the fields that its superclass constructor looks
     * up.
     */
    class MyViewHolder2 extends MyViewHolder {
        TextView dat;

        public MyViewHolder2(View view) {
            super(view);
            dat = view.findViewById(R.id.date);
        }
    }

    @Override
    public boolean isStick(int position) {
        if (getItemViewType(position) == 0) {
            return true;
        }
        return false;
    }

    /**
     * The constructor fills each field itself with findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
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

        public MyViewHolder(View view) {
            super(view);
            ivhos = view.findViewById(R.id.ivhos);
            hosname = view.findViewById(R.id.hosname);
            hosloca = view.findViewById(R.id.hosloca);
            proprice = view.findViewById(R.id.proprice);
            itemProduct = view.findViewById(R.id.item_product);
        }
    }

}
