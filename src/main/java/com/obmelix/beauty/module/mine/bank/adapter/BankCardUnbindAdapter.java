/*
 * RecyclerView adapter that lists bank cards by number, each with a delete button inside a
 * swipe-menu row. Pressing delete removes the card from the local list, closes that row's swipe
 * menu and passes the card's id to the optional onChangeListener. The list is replaced as a whole
 * through onReference.
 */
package com.obmelix.beauty.module.mine.bank.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.BankCardBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class BankCardUnbindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<BankCardBean> list = new ArrayList<>();
    private Context context;

    public BankCardUnbindAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument keeps the current cards but still refreshes the view.
     */
    public void onReference(List<BankCardBean> beans){
        if (beans!=null){
            list.clear();
            list.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's root must be a SwipeMenuLayout, because the delete handler casts
        // itemView to that type.
        View view = View.inflate(parent.getContext(), R.layout.item_unbind_bank, null);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final BankViewHolder bankHolder = (BankViewHolder) holder;
        // bankCard is captured here, so the id reported on delete is the one this row was bound
        // with.
        final BankCardBean bankCard = list.get(position);
        bankHolder.mTextBankCardNo.setText(bankCard.getCardNumber());
        bankHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click uses the position from the moment the row was bound. The card is
                // removed from the list before notifyItemRemoved, so the adapter's count already
                // matches.
                list.remove(position);
                notifyItemRemoved(position);
                ((SwipeMenuLayout) (bankHolder.itemView)).quickClose();
                // The listener is optional. When none is set, the card disappears only from the
                // screen.
                if(listener!=null){
                    listener.onDeleteClick(bankCard.getId());
                }
                // Rebinding every row gives each remaining delete button a listener that holds its
                // new position.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_bank_card_num)
        TextView mTextBankCardNo;
        @BindView(R.id.bt_delete)
        Button btDelete;
        public BankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Set through setOnChangeListener; it stays null until a caller sets it.
     */
    private  onChangeListener listener;

    public void setOnChangeListener(onChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the id of the card whose delete button was pressed.
     */
    public interface onChangeListener {
        void onDeleteClick(String id);
    }

}
