/*
 * Shows navigation entries as icon-and-title cells whose icon size depends on the downloaded
 * picture. setData replaces the list and redraws. Each bind first fetches the picture as a Bitmap,
 * then sizes the ImageView and loads the URL into it with matching options, and a tap hands the
 * entry to the SelectListener.
 */
package com.obmelix.beauty.module.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.NavigationData;
import com.obmelix.beauty.util.DensityUtil;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<NavigationData.DataBean> list = new ArrayList<>();

    public NavigationAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null argument keeps the current entries but still redraws.
     */
    public void setData(List<NavigationData.DataBean> data) {
        if (null != data) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = View.inflate(viewGroup.getContext(), R.layout.home_header_activity_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final NavigationData.DataBean dataBean = list.get(position);
        // The tag records which entry this holder now shows. The Glide callback compares against
        // it because a recycled holder can be rebound to another entry before the download
        // finishes.
        viewHolder.itemView.setTag(dataBean);
        Glide.with(mContext)
                .asBitmap()
                .load(dataBean.getImgUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Identity check: a late result for an earlier entry is dropped instead of
                        // resizing the wrong cell.
                        if (viewHolder.itemView.getTag() != dataBean) {
                            return;
                        }
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        //image默认宽高都是dp45
                        float imgViewWH = DensityUtil.dip2px(mContext, 45.0F);
                        // The layout params object is changed in place and then set back, so the
                        // view lays itself out again at the new size.
                        ViewGroup.LayoutParams layoutParams = viewHolder.mImageNavigation.getLayoutParams();
                        // The view takes the bitmap's own size only when both sides are below the
                        // 45dp size; otherwise it becomes a 45dp square and the picture is
                        // center-cropped. Say 45dp converts to 135px: a 100x80 bitmap gives a
                        // 100x80 view, while 100x200 or 200x100 gives 135x135.
                        if(imgViewWH > width && imgViewWH > height){
                            //如果bitmap的宽高比ImageView小
                            layoutParams.width = width;
                            layoutParams.height = height;
                            viewHolder.mImageNavigation.setLayoutParams(layoutParams);
                            // The override makes Glide decode the picture at the size the view was
                            // just given.
                            GlideUtil.getInstance().loadImage(mContext, viewHolder.mImageNavigation, dataBean.getImgUrl(),
                                    new RequestOptions().override(layoutParams.width, layoutParams.height));
                        } else {
                            // The float pixel size is truncated to an int for both sides.
                            layoutParams.width = (int) imgViewWH;
                            layoutParams.height = (int) imgViewWH;
                            viewHolder.mImageNavigation.setLayoutParams(layoutParams);
                            GlideUtil.getInstance().loadImage(mContext, viewHolder.mImageNavigation, dataBean.getImgUrl(),
                                    new RequestOptions().override(layoutParams.width, layoutParams.height).centerCrop());
                        }
                    }
                });
        viewHolder.mTextTitle.setText(dataBean.getTitle());
        viewHolder.mLayoutNavigation.setOnClickListener(v -> {
            // Passes the entry captured at bind time, not one looked up later by position.
            if (StringUtils.isNotEmptyObject(listener)) {
                listener.selectClick(dataBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_activity_item_image)
        ImageView mImageNavigation;
        @BindView(R.id.home_activity_item_text)
        TextView mTextTitle;
        @BindView(R.id.layout_item_navigation)
        LinearLayout mLayoutNavigation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Set through setSelectListener; it receives the tapped entry.
     */
    private SelectListener listener;

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void selectClick(NavigationData.DataBean dataBean);
    }

}
