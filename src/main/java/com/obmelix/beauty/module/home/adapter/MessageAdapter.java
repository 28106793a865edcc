/*
 * Shows a list of messages, each with a swipe-to-reveal delete button. onReference replaces the
 * list and onAddReference appends a page, and both are followed by a full redraw. Tapping a row
 * marks it read, opens MessageDetailActivity and reports to the optional xxOnChangeListener, while
 * the delete button drops the row locally before reporting it.
 */
package com.obmelix.beauty.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.home.activity.MessageDetailActivity;
import com.obmelix.beauty.network.bean.MessageData;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<MessageData.DataBean> list = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list leaves the current entries in place but still triggers a redraw.
     */
    public void onReference(List<MessageData.DataBean> list) {
        if (null != list) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries without checking for duplicates; null adds nothing.
     */
    public void onAddReference(List<MessageData.DataBean> list) {
        if (null != list) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own backing list, so changes made through it reach the screen only
     * after a notify call.
     */
    public List<MessageData.DataBean> getList() {
        return list;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row's root must be a SwipeMenuLayout, because onBindViewHolder casts itemView to it.
        View view = View.inflate(parent.getContext(), R.layout.adapter_xiaoxi, null);
        return new BorrowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((SwipeMenuLayout) holder.itemView).setIos(false);
        BorrowViewHolder borrowViewHolder = (BorrowViewHolder) holder;
        MessageData.DataBean xiaoxi = list.get(position);
        borrowViewHolder.tvTitle.setText(xiaoxi.getName());
        borrowViewHolder.tvTime.setText(xiaoxi.getTimeZone());
        borrowViewHolder.tvContent.setText(xiaoxi.getContent());

        borrowViewHolder.lyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 2 marks the message read; the full redraw turns its tag into the read
                // icon before the detail page opens.
                xiaoxi.setStatus(2);
                notifyDataSetChanged();
                MessageDetailActivity.startActivity(context, xiaoxi);
                if (null != listener) {
                    listener.onItemClick(xiaoxi.getId(), xiaoxi.getPushType());
                }
            }
        });
        // Any status other than 2 shows the unread yellow dot.
        if (xiaoxi.getStatus() == 2) {
            borrowViewHolder.ivTag.setImageResource(R.mipmap.icon_spot_read);
        } else {
            borrowViewHolder.ivTag.setImageResource(R.drawable.round_message_yellow);
        }
        borrowViewHolder.btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured when this row was bound, animates the removal
                // and closes the open swipe menu. xiaoxi was captured too, so the listener still
                // gets the deleted message's id and push type.
                list.remove(position);
                notifyItemRemoved(position);
                ((SwipeMenuLayout) holder.itemView).quickClose();
                if (null != listener) {
                    listener.onDeleteClick(xiaoxi.getId(), xiaoxi.getPushType());
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class BorrowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ly_item)
        LinearLayout lyItem;
        @BindView(R.id.bt_delete)
        Button btDelete;

        public BorrowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Optional; every use is null-checked, so the adapter works without one.
     */
    private xxOnChangeListener listener;

    public void setXxOnChangeListener(MessageAdapter.xxOnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the message's id and push type. onItemClick fires after the detail
     * page is started, and onDeleteClick fires after the row is already gone from the list.
     */
    public interface xxOnChangeListener {
        void onDeleteClick(String id, String pushType);

        void onItemClick(String id, String pushType);
    }
}
