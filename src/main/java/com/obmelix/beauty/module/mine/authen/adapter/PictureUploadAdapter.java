package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obmelix.beauty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the chosen pictures, plus an add cell while fewer than maxCount are shown. Taps on a
 * picture, its delete mark and the add cell go to the listener.
 */
public class PictureUploadAdapter extends RecyclerView.Adapter<PictureUploadAdapter.PictureHolder> {

    private final Context context;
    private final int maxCount;
    private final List<String> list = new ArrayList<>(16);
    private PictureUploadListener listener;

    public PictureUploadAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    /**
     * Copies the pictures (file Uris or addresses), so the caller's list may change afterwards.
     */
    public void setData(List<String> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size() < maxCount ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_upload, parent, false);
        return new PictureHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        if (position == list.size()) {
            // The add cell.
            Glide.with(context).clear(holder.ivPicture);
            holder.ivPicture.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUpLoad();
                }
            });
            return;
        }
        holder.tvAdd.setVisibility(View.GONE);
        holder.tvDelete.setVisibility(View.VISIBLE);
        Glide.with(context).load(list.get(position)).into(holder.ivPicture);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUpLoadAgain(holder.getAdapterPosition());
            }
        });
        holder.tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    public void setPictureUploadListener(PictureUploadListener listener) {
        this.listener = listener;
    }

    public interface PictureUploadListener {
        /**
         * The add cell was tapped.
         */
        void onUpLoad();

        void onDelete(int position);

        /**
         * A picture was tapped, to be replaced.
         */
        void onUpLoadAgain(int position);
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        TextView tvAdd;
        TextView tvDelete;

        PictureHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_upload_picture);
            tvAdd = itemView.findViewById(R.id.tv_upload_add);
            tvDelete = itemView.findViewById(R.id.tv_upload_delete);
        }
    }
}
