/*
 * Shows a list of bank cards, one row per card, with bank logo, bank name, card type label and
 * last four digits, and a tick on the selected card. onReference replaces the list contents and
 * redraws the list. Each bind decides the tick from mSelectId, or from the card's default flag
 * when nothing has been picked yet. A tap on a row records that card's id, reports the card
 * through SelectListener and redraws every row, so the tick moves to the tapped card.
 */
package com.obmelix.beauty.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款银行卡列表
 */
public class BorrowBankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; onReference copies the given cards into it instead of keeping the
     * caller's list.
     */
    private List<BankCardBean> list = new ArrayList<>();
    private Context context;
    // 选中的银行卡ID
    private String mSelectId = "";

    private SelectListener listener;

    public BorrowBankCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument keeps the current cards but still triggers a full redraw.
     */
    public void onReference(List<BankCardBean> date) {
        if (date != null) {
            list.clear();
            list.addAll(date);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_borrow_bank, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        BankCardBean data = list.get(position);

        // Starts as the savings card label, so a null or unrecognised type shows that label; "CC"
        // switches it to the credit card label.
        String cardType = "储蓄卡";
        if (data.getCardType() != null) {
            if ("DC".equals(data.getCardType())) {
                cardType = "储蓄卡";
            } else if ("CC".equals(data.getCardType())) {
                cardType = "信用卡";
            }
        }

        // Keeps the last four characters, for example "6222020012345678" gives "5678".
        String cardNumber = data.getCardNumber().substring(data.getCardNumber().length() - 4, data.getCardNumber().length());

        if (StringUtils.isNotEmpty(cardType)) {
            // 如果有卡类型
            mHolder.mTextBankName.setText(data.getBankName() + cardType + "  (" + cardNumber + ")");
        } else {
            mHolder.mTextBankName.setText(data.getBankName());
        }

        GlideUtil.getInstance().loadImage(context, mHolder.mImageBank, data.getLogoUrl());
        // An explicit pick wins over the default flag: with mSelectId "12", only the card whose id
        // is "12" shows the tick; with mSelectId empty, every card whose isDefault is not 0 shows
        // it.
        if (StringUtils.isNotEmpty(mSelectId)) {
            if (StringUtils.isEquals(data.getId(), mSelectId)) {
                mHolder.mImageSelect.setVisibility(View.VISIBLE);
            } else {
                mHolder.mImageSelect.setVisibility(View.GONE);
            }
        } else {
            if (data.getIsDefault() == 0) {
                mHolder.mImageSelect.setVisibility(View.GONE);
            } else {
                mHolder.mImageSelect.setVisibility(View.VISIBLE);
            }
        }

        // Taps only change the selection when a listener is set; notifyDataSetChanged rebinds all
        // rows so the previous tick is hidden.
        mHolder.mLayoutBank.setOnClickListener(view -> {
            if (listener != null) {
                mSelectId = data.getId();
                listener.selectBankCard(data);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_bank)
        ImageView mImageBank;

        @BindView(R.id.layout_bank)
        LinearLayout mLayoutBank;

        @BindView(R.id.image_select)
        ImageView mImageSelect;

        @BindView(R.id.text_bank_name)
        TextView mTextBankName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Without a listener set here, row taps do nothing at all.
     */
    public void setAddressListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void selectBankCard(BankCardBean data);
    }
}
