/*
 * A loading dialog that shows one caption, with the captioned view bound in onCreate and a touch
 * outside unable to dismiss it.
 */
package com.obmelix.beauty.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;

/**
 * Title: LoadingDialog
 */
public class LoadingDialog extends Dialog {
    @BindView(R.id.tv_dialog)
    TextView tvTitle;

    private String title;

    public LoadingDialog(Context context, String title) {
        super(context, R.style.MyDialogStyleTop1);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // A null or empty title falls back to the built-in default caption, which is stored back
        // into title.
        if (TextUtils.isEmpty(title)) {
            title = "正在加载中...";
        }
        tvTitle.setText(title);
    }
}
