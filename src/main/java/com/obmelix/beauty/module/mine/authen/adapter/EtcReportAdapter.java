/*
 * Shows a list of uploaded image URLs plus one trailing slot for adding another, capped by max.
 * The adapter reports one more item than mListAll holds. onBindViewHolder shows the upload
 * placeholder at the index just past the images, and an image card with close and upload-again
 * actions at the other indexes. Taps are forwarded to reportListener with the tapped position. The
 * adapter never edits mListAll itself, so the caller changes its own list and passes it back
 * through setData.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：帮助填写ETC适配器
 */
public class EtcReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mListAll = new ArrayList<>();
    /**
     * Cap on the image count: the row at index max is bound with both layouts hidden.
     */
    private int max;
    private reportListener listener;

    public EtcReportAdapter(Context context, int maxReport) {
        mContext = context;
        max = maxReport;
    }

    /**
     * listAll must not be null; its contents are copied and every row is rebound.
     */
    public void setData(List<String> listAll) {
        mListAll.clear();
        mListAll.addAll(listAll);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with 2 images the list shows 3 items, where indexes 0 and 1 are images and
        // index 2 is the upload slot.
        return mListAll.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_etc_report, null);
        return new EtcReportHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EtcReportHolder etcReportHolder = (EtcReportHolder) holder;
        // Index max shows neither layout. Once the list holds max images, the trailing slot at index
        // max gets no upload setup.
        if (position != max) {
            // The position equal to the image count is the trailing add slot.
            if (mListAll.size() == position) {
                etcReportHolder.mLayoutUpload.setVisibility(View.VISIBLE);
                etcReportHolder.mLayoutUploaded.setVisibility(View.GONE);
                etcReportHolder.mLayoutUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtils.isNotEmptyObject(listener)) {
                            listener.onUpLoad();
                        }
                    }
                });
            } else {
                etcReportHolder.mLayoutUploaded.setVisibility(View.VISIBLE);
                etcReportHolder.mLayoutUpload.setVisibility(View.GONE);
                GlideUtil.getInstance().loadImage(mContext, etcReportHolder.mImageEtcBg, mListAll.get(position));
                // The listener receives the bind-time position, which is this image's index in
                // mListAll.
                etcReportHolder.mImageClose.setOnClickListener(view -> {
                    if (StringUtils.isNotEmptyObject(listener)) {
                        listener.onDelete(position);
                    }
                });
                etcReportHolder.mTextUploadAgain.setOnClickListener(view -> {
                    if (StringUtils.isNotEmptyObject(listener)) {
                        listener.onUpLoadAgain(position);
                    }
                });
            }
        } else {
            etcReportHolder.mLayoutUpload.setVisibility(View.GONE);
            etcReportHolder.mLayoutUploaded.setVisibility(View.GONE);
        }
    }

    public class EtcReportHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_etc_upload)
        LinearLayout mLayoutUpload;
        @BindView(R.id.layout_etc_uploaded)
        FrameLayout mLayoutUploaded;
        @BindView(R.id.image_etc_bg)
        ImageView mImageEtcBg;
        @BindView(R.id.image_etc_close)
        ImageView mImageClose;
        @BindView(R.id.text_etc_upload_agaim)
        TextView mTextUploadAgain;

        public EtcReportHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callbacks for the three row actions. onDelete and onUpLoadAgain receive the image's index in
     * mListAll.
     */
    public interface reportListener {
        void onUpLoad();

        void onDelete(int pos);

        void onUpLoadAgain(int pos);
    }

    public void setReportListener(reportListener listener) {
        this.listener = listener;
    }
}
