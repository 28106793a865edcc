/*
 * Shows second-level classify entries as a list in which one row can be marked chosen. setData
 * replaces the adapter's copy and redraws the list, and onBindViewHolder colors each row from its
 * chosen flag. A row click reports the entry's goods list, position and name to the listener, then
 * moves the chosen flag to that row and redraws every row.
 */
package com.obmelix.beauty.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.obmelix.beauty.network.bean.HosDetailInfo;
import com.obmelix.beauty.util.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class Type2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean> mListAll = new ArrayList<>();
    private Context mContext;

    public Type2Adapter(Context mContext) {
        this.mContext = mContext;

    }

    public void setData(List<HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type2, parent,false);
        return new RecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendHolder recommendHolder = (RecommendHolder) holder;
        HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean hosData = mListAll.get(position);

        recommendHolder.hosname.setText(hosData.getSecondClassifyName());
        // A chosen row gets the highlight text color on white, and any other row gets the dark
        // text color on the grey background; both are set on every bind because holders are
        // reused.
        if (hosData.isIschoose()) {
            recommendHolder.hosname.setTextColor(Color.parseColor("#f07288"));
            recommendHolder.item.setBackgroundResource(R.color.white);
        } else {
            recommendHolder.hosname.setTextColor(Color.parseColor("#333333"));
            recommendHolder.item.setBackgroundResource(R.color.f4f4f4);
        }

        // With no listener set, a click neither calls back nor changes the selection.
        recommendHolder.item.setOnClickListener(v -> {
            if (ButtonUtils.isNotFastDoubleClick(v.getId()) && this.listener != null) {
                // The listener is called before the selection moves, so the flags still show the
                // earlier choice while it runs.
                this.listener.onItemclick(mListAll.get(position).getGoodsInfoList(),position,hosData.getSecondClassifyName());
                // Clearing every flag before setting the clicked one leaves exactly one chosen
                // entry. With entries A, B, C where A is chosen, a click on C leaves false, false,
                // true, and notifyDataSetChanged rebinds all rows so A loses its highlight.
                for(HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean  hlist:mListAll){
                    hlist.setIschoose(false);
                }
                mListAll.get(position).setIschoose(true);
                notifyDataSetChanged();
            }
        });



    }


    public class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView hosname;
        @BindView(R.id.item_type2)
        RelativeLayout item;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    public interface itemclickListener {
        void onItemclick(List<HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean> data,int position, String name);
    }
    public void setOnItemClickListener(itemclickListener listener) {
        this.listener = listener;
    }
    itemclickListener listener;
}
