/*
 * Shows one row per installment package, each holding a nested list of that package's term
 * options. Every bind builds a new CheckmannagerziAdapter from the package's term list and puts it
 * on the row's inner RecyclerView. The row count is the size of the list passed to the
 * constructor, which the adapter keeps and reads on every bind.
 */
package com.obmelix.beauty.module.goods.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.goods.activity.SubmitOrderActivity;
import com.obmelix.beauty.network.bean.PackageInfo;

import java.util.List;

public class CheckmannagerAdapter extends RecyclerView.Adapter {

    // 上下文
    private SubmitOrderActivity context;
    // 数据集合
    private List<PackageInfo.DataBean> mDatas;

    // 构造函数
    public CheckmannagerAdapter(SubmitOrderActivity context, List<PackageInfo.DataBean> mDatas) {
        {
            this.context = context;
            // The list is held as given, so later changes to it by the caller show up on the next
            // bind or refresh.
            this.mDatas = mDatas;
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 解决宽度
        View view = LayoutInflater.from(context).inflate(R.layout.item_submitorder, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // A fresh child adapter is built on each bind, so a recycled row always shows the terms of
        // its current package, not the old one.
        CheckmannagerziAdapter adapter = new CheckmannagerziAdapter(context, mDatas.get(position).getTbPackageTermList());
        myHolder.rv.setAdapter(adapter);
        // Stores the row's position as the item view's tag.
        myHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // 这里要注意一定要返回真是的数据集的数量
        return mDatas.size();
    }

    // 创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rv;

        public MyViewHolder(View view) {
            super(view);
            rv = (RecyclerView) view.findViewById(R.id.rycol);
        }
    }
}
