/*
 * Shows a list of bank cards. Each row has a logo, the bank name, the masked card number and a
 * tick on the card whose id matches the bankId given to the constructor. setData replaces the rows
 * and redraws them, and onBindViewHolder fills one row from its list position and wires its click.
 * Tapping a row other than the matching card hands that card to the SelectListener registered
 * through setChangeBankListener. The adapter itself never changes bankId, so the tick does not
 * move here after a tap.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.util.FunctionUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换银行卡适配器
 */
public class ChangeBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the adapter's own list. setData copies the caller's elements into it rather than
     * keeping the caller's list.
     */
    private List<BankCardBean> list = new ArrayList<>();

    private Context mContext;

    /**
     * Id of the card that gets the tick. It is fixed for the adapter's lifetime because it is set
     * only in the constructor.
     */
    private String bankId;

    private SelectListener listener;

    public ChangeBankAdapter(Context mContext, String bankId) {
        this.mContext = mContext;
        this.bankId = bankId;
    }

    /**
     * A null argument keeps the current rows but still triggers a full redraw.
     */
    public void setData(List<BankCardBean> list) {
        if (null != list) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View.inflate is given a null root, so the root view of item_change_bank is inflated
        // without a parent's layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_change_bank, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        BankCardBean bean = list.get(position);

        // 银行图标
        GlideUtil.getInstance().loadImage(mContext, vh.mImageBank, bean.getLogoUrl());

        // 银行名称
        vh.mTextBankName.setText(bean.getBankName());

        // 银行卡号
        vh.mTextBankNumber.setText(FunctionUtil.encryBankNumber(bean.getCardNumber()));

        // The card whose id matches bankId shows the tick, and every other card hides it with
        // GONE. Both branches set visibility so that a recycled holder never keeps a tick from an
        // earlier row.
        if (StringUtils.isEquals(bankId, bean.getId())) {
            vh.mImageSelected.setVisibility(View.VISIBLE);
        } else {
            vh.mImageSelected.setVisibility(View.GONE);
        }

        vh.mLayoutChangeBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the card that already matches bankId does nothing. When no listener has
                // been set, no tap has any effect.
                if (!StringUtils.isEquals(bankId, bean.getId())) {
                    if (StringUtils.isNotEmptyObject(listener)) {
                        listener.selectClick(bean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setChangeBankListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped card. It fires only for cards whose id differs from bankId.
     */
    public interface SelectListener {
        void selectClick(BankCardBean bankCard);
    }

    /**
     * ButterKnife.bind fills the annotated fields when the holder is created, so the fields are
     * ready before onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_bank)
        ImageView mImageBank;
        @BindView(R.id.text_bank_name)
        TextView mTextBankName;
        @BindView(R.id.text_bank_number)
        TextView mTextBankNumber;
        @BindView(R.id.image_selected)
        ImageView mImageSelected;
        @BindView(R.id.layout_change_bank)
        LinearLayout mLayoutChangeBank;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
