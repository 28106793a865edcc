/*
 * RecyclerView adapter that shows each SupportBankData.DataBean as a row with a bank icon and a
 * bank name. setList replaces the contents and redraws them. The view holders bind their views
 * with ButterKnife when they are created.
 */
package com.obmelix.beauty.module.mine.bank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.SupportBankData;
import com.obmelix.beauty.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SupportBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The capacity of 16 only sizes the starting array; the list still grows beyond it.
     */
    private List<SupportBankData.DataBean> list = new ArrayList<>(16);

    private Context mContext;

    public SupportBankAdapter(Context context) {
        this.mContext = context;
    }

    //刷新数据
    public void setList(List<SupportBankData.DataBean> data) {
        // A null argument keeps the current rows but still triggers a redraw. An empty list clears
        // the view.
        if (data != null) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_suppor_bank, null);
        return new BankViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter creates only BankViewHolder instances.
        BankViewHolder bankHolder = (BankViewHolder) holder;
        SupportBankData.DataBean bankData = list.get(position);
        // The icon is loaded through GlideUtil with the context passed to the constructor.
        GlideUtil.getInstance().loadImage(mContext, bankHolder.mImageBank, bankData.getBankIcon());
        bankHolder.mTextBank.setText(bankData.getBankName());

    }

    class BankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_support_bank)
        ImageView mImageBank;
        @BindView(R.id.text_support_bank)
        TextView mTextBank;

        private BankViewHolder(View view) {
            super(view);
            // itemView is the view just handed to super, so ButterKnife binds against the inflated
            // row.
            ButterKnife.bind(this, itemView);
        }
    }
}
