/*
 * Keeps its own copy of the bills, replaced as a whole by setData, which then redraws every row.
 * Each bind formats one bill's creation date, amount, term count, current term, due date, overdue
 * flag and amount due. It also wires the bill's detail and payment links to the screens that
 * handle that bill.
 */
package com.obmelix.beauty.module.cosmetology.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.cosmetology.activity.BillDetailActivity;
import com.obmelix.beauty.module.cosmetology.activity.RepaymentPayActivity;
import com.obmelix.beauty.network.bean.OrderMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of bills (OrderMessageBean) in the item_repayment_record layout: what was bought, the
 * current term, its due date and the amount to pay, with links to the bill's detail and payment.
 */
public class RepaymentRecordAdapter extends RecyclerView.Adapter<RepaymentRecordAdapter.RecordHolder> {

    private final Context context;
    /**
     * Owned by the adapter. Later changes to the list passed to setData do not show until setData
     * is called again.
     */
    private final List<OrderMessageBean> list = new ArrayList<>();

    public RepaymentRecordAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderMessageBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_repayment_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
        OrderMessageBean bean = list.get(position);
        // A null creation date becomes "". Values longer than 10 characters are cut to their first
        // 10; shorter ones show whole.
        String created = bean.getOrderCreatDate() == null ? "" : bean.getOrderCreatDate();
        holder.money.setText((created.length() > 10 ? created.substring(0, 10) : created)
                + "消费" + bean.getSpendMoney() + ",分" + bean.getTerm() + "期");
        // When the term prints as "3.0", removing ".0" leaves "3". A null term gives "".
        String term = bean.getRecentlyPayTerm() == null ? "" : bean.getRecentlyPayTerm().toString().replace(".0", "");
        // An empty term leaves the text blank instead of showing "第期" with no number.
        holder.period.setText(term.isEmpty() ? "" : "第" + term + "期");
        String due = bean.getRecentlyPayDate() == null ? "" : bean.getRecentlyPayDate().toString();
        // The due date follows the same null and 10-character rules as the creation date, and
        // shows nothing when empty.
        holder.time.setText(due.isEmpty() ? "" : "到期日：" + (due.length() > 10 ? due.substring(0, 10) : due));
        // Shown only for a positive overdue amount. Visibility is set on every bind because
        // holders are recycled.
        holder.overdue.setVisibility(bean.getOverdueMoney() > 0 ? View.VISIBLE : View.GONE);
        holder.shouldPay.setText("应付：￥" + bean.getShouldPayMoney());
        // Listeners are set again on every bind, so a recycled holder opens the bill it now shows.
        holder.detail.setOnClickListener(v -> BillDetailActivity.startActivity(context, bean));
        holder.pay.setOnClickListener(v -> RepaymentPayActivity.startActivity(context, bean));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its seven views once per holder, not on every bind.
     */
    static class RecordHolder extends RecyclerView.ViewHolder {
        final TextView money;
        final TextView detail;
        final TextView period;
        final TextView overdue;
        final TextView shouldPay;
        final TextView time;
        final TextView pay;

        RecordHolder(View view) {
            super(view);
            money = view.findViewById(R.id.text_item_repayment_record_money);
            detail = view.findViewById(R.id.text_item_repayment_date);
            period = view.findViewById(R.id.textperiod);
            overdue = view.findViewById(R.id.tveoverdue);
            shouldPay = view.findViewById(R.id.textmoney);
            time = view.findViewById(R.id.text_time);
            pay = view.findViewById(R.id.pay);
        }
    }
}
