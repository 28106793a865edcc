package com.obmelix.beauty.module.mine.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obmelix.beauty.R;

/**
 * Progress of the new version's download. It cannot be dismissed by the user; the download's end
 * closes it.
 */
public class DownloadingDialog extends Dialog {

    private ProgressBar mProgressBar;
    private TextView mTextProgress;

    public DownloadingDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyleTop);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_downloading);
        mProgressBar = findViewById(R.id.progress_downloading);
        mTextProgress = findViewById(R.id.text_downloading_progress);
    }

    /**
     * @param progress bytes received so far
     * @param total    bytes in all; 0 or less when the server did not say
     */
    public void setProgress(long progress, long total) {
        if (mProgressBar == null) {
            return;
        }
        if (total > 0) {
            int percent = (int) (progress * 100 / total);
            mProgressBar.setIndeterminate(false);
            mProgressBar.setProgress(percent);
            mTextProgress.setText(percent + "%");
        } else {
            mProgressBar.setIndeterminate(true);
            mTextProgress.setText(progress / 1024 + "KB");
        }
    }
}
