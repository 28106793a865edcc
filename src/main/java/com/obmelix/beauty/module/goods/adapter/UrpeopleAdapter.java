/*
 * Shows contacts in a RecyclerView, one row per MyContact with its relation, name and phone.
 * Callers replace the whole list through onReference, which copies the entries and redraws every
 * row. onCreateViewHolder inflates a row and has ButterKnife fill the holder's view fields.
 * onBindViewHolder then writes the contact at that position into those fields.
 */
package com.obmelix.beauty.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.MyContact;

import java.util.ArrayList;
import java.util.List;

public class UrpeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list and fills it by copying, so later changes to the caller's list
     * appear only after another onReference call.
     */
    private List<MyContact> list = new ArrayList<>();
    private String mSelectId = "";
    private Context context;

    public UrpeopleAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument keeps the current rows, but notifyDataSetChanged still runs and forces a
     * full redraw.
     */
    public void onReference(List<MyContact> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 绑定布局
        View view = View.inflate(viewGroup.getContext(), R.layout.item_urpeople, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder never returns any other holder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        MyContact data = list.get(i);
        holder.textContactThirdName.setText(data.getName());
        holder.textContactThirdPhone.setText(data.getPhone());
        // The relation column shows the contact type text exactly as the bean returns it.
        holder.textContactThirdRelation.setText(data.getContactType());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text_contact_third_relation)
        TextView textContactThirdRelation;
        @BindView(R.id.layout_contact_third_relation)
        LinearLayout layoutContactThirdRelation;
        @BindView(R.id.text_contact_third_name)
        TextView textContactThirdName;
        @BindView(R.id.layout_contact_third_name)
        LinearLayout layoutContactThirdName;
        @BindView(R.id.text_contact_third_phone)
        TextView textContactThirdPhone;
        @BindView(R.id.layout_contact_third_phone)
        LinearLayout layoutContactThirdPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            // The annotated fields below stay null until this call binds them to views inside
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
