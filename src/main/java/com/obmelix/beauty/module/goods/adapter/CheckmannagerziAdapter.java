/*
 * Shows one row per installment term, with the number of terms, the amount per term and a chosen
 * or not-chosen icon. Each bind reads the term at that position and builds its label from
 * getTermNum and getTermMoney. The icon follows the term's ischoose flag, so a changed flag
 * appears only after the row is bound again.
 */
package com.obmelix.beauty.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.goods.activity.SubmitOrderActivity;
import com.obmelix.beauty.network.bean.PackageInfo;

import java.util.List;

/**
 * 选择分期方式子类适配器
 */
public class CheckmannagerziAdapter extends RecyclerView.Adapter {

    // 上下文
    private Context context;
    // 数据集合
    private List<PackageInfo.DataBean.TbPackageTermListBean> mDatas;

    // 构造函数
    public CheckmannagerziAdapter(SubmitOrderActivity context, List<PackageInfo.DataBean.TbPackageTermListBean> mDatas) {
        this.context = context;
        // The list is held as given, not copied, so getItemCount and each bind read its current
        // contents.
        this.mDatas = mDatas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 解决宽度
        View view = LayoutInflater.from(context).inflate(R.layout.item_choosepay, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // For 6 terms at 100 per term the label reads "分6期x 每期￥100".
        String text = "分" + mDatas.get(position).getTermNum() + "期x" + " 每期￥" + mDatas.get(position).getTermMoney();
        myHolder.money.setText(text);
        // Both branches set an image, so a recycled row never keeps the icon of the term it showed
        // before.
        if (mDatas.get(position).ischoose){
            myHolder.ivchooses.setImageResource(R.drawable.choosepay);
        }else {
            myHolder.ivchooses.setImageResource(R.drawable.nochoosepay);
        }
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

        TextView money;
        ImageView ivchooses;
        RecyclerView rv;

        public MyViewHolder(View view) {
            super(view);
            money = (TextView) view.findViewById(R.id.installmentsinfofu);
            ivchooses = (ImageView) view.findViewById(R.id.ivchoose);
            rv = (RecyclerView) view.findViewById(R.id.rycol);
        }
    }
}
