/*
 * Lists bank cards to pay a repayment with inside RepaymentPayActivity. Each row shows the card's
 * name with its card number after 尾号, its icon, and a chosen or unchosen marker taken from the
 * bean's ischoose flag. Tapping a row reports its position to the registered itemclickListener,
 * then marks that card as the only chosen one and redraws every row. setData adds the caller's
 * BankCardBean objects themselves to the list, so the flag changes are also visible to the caller
 * through those objects.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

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
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.obmelix.beauty.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class PayBankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<BankCardBean> list = new ArrayList<>();

    private RepaymentPayActivity mContext;

    public PayBankAdapter(RepaymentPayActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument keeps the current rows but still redraws them.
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_paybank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        BankCardBean bean = list.get(position);

        // Whatever getCardNumber returns is shown as is after 尾号. No masking is applied here.
        vh.bankname.setText(bean.getBankName()+ "（尾号" + bean.getCardNumber() + ")");

        // 银行图标
        GlideUtil.getInstance().loadImage(mContext, vh.ivbank, bean.getBankBigIcon());

        //选中非选中切换图标
        if (bean.ischoose) {
            vh.ivchoosebank.setImageResource(R.drawable.choosepay);
        } else {
            vh.ivchoosebank.setImageResource(R.drawable.nochoosepay);
        }

        vh.rlbank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener runs before the flags change, so during the callback the beans
                // still hold the previous selection.
                if (listener != null) {
                    listener.onItemclick(position);
                }
                // Clearing every flag and then setting one leaves exactly one card chosen after a
                // tap. Before any tap, how many cards are chosen depends on the flags the beans
                // arrived with.
                for (BankCardBean bean : list) {
                    bean.ischoose = false;
                }
                list.get(position).ischoose = true;
                // A full redraw is needed because the previously chosen row must switch its marker
                // as well.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Set through setOnItemClickListener. While it is null, a tap only updates the selection.
     */
    itemclickListener listener;

    public void setOnItemClickListener(itemclickListener listener) {
        this.listener = listener;
    }

    public interface itemclickListener {
        void onItemclick(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivbank)
        ImageView ivbank;
        @BindView(R.id.bankname)
        TextView bankname;
        @BindView(R.id.ivchoosebank)
        ImageView ivchoosebank;
        @BindView(R.id.rlbank)
        RelativeLayout rlbank;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
