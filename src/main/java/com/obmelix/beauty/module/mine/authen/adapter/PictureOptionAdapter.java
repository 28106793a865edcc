package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.mine.authen.activity.PictureUploadActivity;
import com.obmelix.beauty.network.bean.PictureOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo categories (personal data, Alipay, WeChat), each with its photo items, the count the
 * server holds for each and a mark on the required ones. Tapping an item opens its upload screen
 * for the credit application.
 */
public class PictureOptionAdapter extends RecyclerView.Adapter<PictureOptionAdapter.OptionHolder> {

    private final Context context;
    private final int creditId;
    private final List<PictureOption> list = new ArrayList<>(16);
    private OptionListener listener;

    public PictureOptionAdapter(Context context, int creditId) {
        this.context = context;
        this.creditId = creditId;
    }

    public void setData(List<PictureOption> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_option, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        PictureOption option = list.get(position);
        holder.ivIcon.setImageResource(option.getPhotoId());
        holder.tvName.setText(option.getName());
        holder.llPhotos.removeAllViews();
        if (option.getList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (PictureOption.Photo photo : option.getList()) {
            View row = inflater.inflate(R.layout.item_picture_option_photo, holder.llPhotos, false);
            ((TextView) row.findViewById(R.id.tv_photo_name)).setText(photo.getPhotoName());
            // Status 1 marks a photo the application needs.
            row.findViewById(R.id.tv_photo_required).setVisibility(photo.getOptionStatus() == 1 ? View.VISIBLE : View.GONE);
            ((TextView) row.findViewById(R.id.tv_photo_num)).setText("已上传" + photo.getPhotoNum() + "张");
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOptionClick(photo.getPhotoName(), photo.getPhotoCode());
                }
                PictureUploadActivity.startActivity(context, photo.getPhotoName(), photo.getPhotoCode(), creditId);
            });
            holder.llPhotos.addView(row);
        }
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    public interface OptionListener {
        void onOptionClick(String optionName, int photoCode);
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        LinearLayout llPhotos;

        OptionHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_option_icon);
            tvName = itemView.findViewById(R.id.tv_option_name);
            llPhotos = itemView.findViewById(R.id.ll_option_photos);
        }
    }
}
