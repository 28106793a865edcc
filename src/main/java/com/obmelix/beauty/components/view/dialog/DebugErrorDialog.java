/*
 * Shows a caller-given title and message in a dialog. The text is applied only in onCreate, after
 * the layout is set and ButterKnife has filled the TextView fields.
 */
package com.obmelix.beauty.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obmelix.beauty.R;

/**
 * Shows an error's title and details with one confirm button that closes the dialog. Views are
 * bound by DebugErrorDialog_ViewBinding.
 */
public class DebugErrorDialog extends Dialog {

    TextView tvTitle;
    TextView tvTishi;
    TextView tvQueding;

    private final String title;
    private final String message;

    public DebugErrorDialog(Context context, String title, String message) {
        super(context, R.style.commonDialog);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_debug_error);
        // Must run after setContentView and before the setText calls. Until it runs, tvTitle and
        // tvTishi are null.
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvTishi.setText(message);
    }

    /**
     * Ignores its view argument and always dismisses the dialog.
     */
    void onClick(View view) {
        dismiss();
    }
}
