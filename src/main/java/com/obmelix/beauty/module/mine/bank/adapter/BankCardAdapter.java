/*
 * RecyclerView adapter that shows bank cards, one row per BankCardBean, with an icon, the bank
 * name and a labelled card number. onReference replaces the whole list and redraws it. Every row
 * uses the same BorrowViewHolder, whose views ButterKnife binds when the holder is created.
 */
package com.obmelix.beauty.module.mine.bank.adapter;

import android.content.Context;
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
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns its own copy of the cards, so later changes to the caller's list do not
     * reach it.
     */
    private List<BankCardBean> list = new ArrayList<>();
    private Context context;


    public BankCardAdapter(Context context) {
        this.context = context;
    }


    /**
     * A null argument keeps the current cards but still refreshes the view. An empty list clears
     * every row.
     */
    public void onReference(List<BankCardBean> beans) {
        if (beans != null) {
            list.clear();
            list.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_bank_card, null);
        return new BorrowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BorrowViewHolder instances.
        BorrowViewHolder borrowHolder = (BorrowViewHolder) holder;
        BankCardBean bankCard = list.get(position);
        // The large icon URL is loaded into the row with the context given to the constructor.
        GlideUtil.getInstance().loadImage(context, borrowHolder.mImageBankIcon, bankCard.getBankBigIcon());
        borrowHolder.mTextBankName.setText(bankCard.getBankName());
        // The card number is appended to a fixed label, so "1234" is shown as that label followed
        // by 1234.
        borrowHolder.mTextBankNumber.setText("尾号"+bankCard.getCardNumber());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. ButterKnife sets them in the constructor through
     * BankCardAdapter$BorrowViewHolder_ViewBinding.
     */
    public class BorrowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_bank_card_bg)
        RelativeLayout llBg;
        @BindView(R.id.image_bank_icon)
        ImageView mImageBankIcon;
        @BindView(R.id.text_bank_number)
        TextView mTextBankNumber;
        @BindView(R.id.text_bank_name)
        TextView mTextBankName;

        public BorrowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
