/*
 * Shows the chosen files as image cells followed by one extra cell that offers another upload, and
 * blanks that extra cell at position max. Every position uses the same EtcReportHolder, and
 * onBindViewHolder decides per position whether it shows the upload layout, the image layout, or
 * neither. Taps are reported to the reportListener as position indices. The adapter never edits
 * mListAll itself, so the list changes only through setData.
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

import com.bumptech.glide.request.RequestOptions;
import com.obmelix.beauty.R;
import com.obmelix.beauty.util.GlideUtil;
import com.obmelix.beauty.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * This is the position whose cell is blanked; once the list holds max files, the trailing cell
     * lands there and no further upload is offered.
     */
    private int max;
    private List<File> mListAll = new ArrayList<>();
    private reportListener listener;

    public UploadDataAdapter(Context context, int max) {
        this.mContext = context;
        this.max = max;
    }

    public void setData(List<File> list) {
        mListAll.clear();
        mListAll.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is always one cell beyond the files: 2 files give 3 positions, 0 and 1 for images
        // and 2 for the upload cell.
        return mListAll.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_etc_report, null);
        return new EtcReportHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EtcReportHolder etcReportHolder = (EtcReportHolder) holder;
        // At position max both of the holder's layouts are hidden, so no upload cell is set up
        // there.
        if (position != max) {
            // Only the trailing position equals the list size, so that cell alone becomes the
            // upload cell.
            if (mListAll.size() == position) {
                etcReportHolder.mLayoutUpload.setVisibility(View.VISIBLE);
                // Both visibilities are set on each path because holders are recycled and may
                // arrive with the other layout showing.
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
                // The File itself goes to GlideUtil, which loads it centre-cropped into the
                // background image.
                GlideUtil.getInstance().loadImage(mContext,
                        etcReportHolder.mImageEtcBg, new RequestOptions().centerCrop(), mListAll.get(position));
                etcReportHolder.mImageClose.setOnClickListener(view -> {
                    if (StringUtils.isNotEmptyObject(listener)) {
                        // The index reported is the position this holder was bound at; the
                        // listener decides how to remove that file.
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
            // With max 3 and 3 files, positions 0 to 2 show images and position 3 ends up blank.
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

    public interface reportListener {
        void onUpLoad();

        void onDelete(int index);

        void onUpLoadAgain(int index);
    }

    public void setReportListener(reportListener listener) {
        this.listener = listener;
    }
}
