/*
 * Lists an order's electronic agreements, one row per OrderAgreement.DataBean, each showing the
 * agreement name and a status badge. setData replaces the rows. onBindViewHolder hides the top
 * divider on the first row, styles the badge according to the status, and makes the badge open
 * AgreementConfirmActivity with the agreement's url, name, type, SMS flag and order id while the
 * agreement is still unsigned.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.AgreementConfirmActivity;
import com.obmelix.beauty.network.bean.OrderAgreement;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子合同列表 Adapter
 */
public class ContractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderAgreement.DataBean> list = new ArrayList<>();

    private Context context;

    public ContractAdapter(Context context) {
        this.context = context;
    }

    /**
     * The argument must not be null, because addAll throws NullPointerException on null. The old
     * rows are cleared before that call.
     */
    public void setData(List<OrderAgreement.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_contract_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        OrderAgreement.DataBean bean = list.get(position);

        // Row 0 has no top divider, so the gap appears only between rows.
        vh.viewTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        vh.tvName.setText(bean.getName());

        // Status "0" gets the outlined unsigned badge and "1" gets the grey signed badge. Any
        // other value changes none of the badge's text, colour or background. A null status makes
        // the string switch throw NullPointerException.
        switch (bean.getStatus()) {
            case "0":
                //未签署
                vh.tvStatus.setBackgroundResource(R.drawable.round_bg_stroke_13);
                vh.tvStatus.setTextColor(context.getResources().getColor(R.color.bg_color));
                vh.tvStatus.setText("未签署");
                break;
            case "1":
                //已签署
                vh.tvStatus.setBackgroundResource(R.drawable.round_bg_gray_stroke_13);
                vh.tvStatus.setTextColor(context.getResources().getColor(R.color.c_999999));
                vh.tvStatus.setText("已签署");
                break;
        }

        vh.tvStatus.setOnClickListener(v -> {
            // The status is re-checked on every tap, so only an unsigned agreement opens the
            // confirm screen and a signed one ignores the tap.
            if (StringUtils.isEquals("0", bean.getStatus())) {
                AgreementConfirmActivity.startActivity(context, bean.getUrl(), bean.getName(),
                        bean.getType(), bean.getTagSendSms(), bean.getOrderId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.tv_agreement_name)
        TextView tvName;
        @BindView(R.id.tv_agreement_status)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
