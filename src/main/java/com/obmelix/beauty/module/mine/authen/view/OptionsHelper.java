package com.obmelix.beauty.module.mine.authen.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.obmelix.beauty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with one wheel over a list of texts. Confirming reports the text under the wheel
 * through onOptionsSelect; cancelling reports nothing.
 */
public class OptionsHelper {

    private final Context context;
    private final List<String> options;
    private final OnOptionsSelectListener listener;

    private OptionsHelper(Context context, List<String> options, OnOptionsSelectListener listener) {
        this.context = context;
        this.options = options != null ? options : new ArrayList<>();
        this.listener = listener;
    }

    public static OptionsHelper builder(Context context, List<String> options, OnOptionsSelectListener listener) {
        return new OptionsHelper(context, options, listener);
    }

    public void showPopupWindow() {
        if (options.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.bottom_style);
        dialog.setContentView(R.layout.dialog_options);
        final NumberPicker picker = dialog.findViewById(R.id.np_options);
        picker.setMinValue(0);
        picker.setMaxValue(options.size() - 1);
        picker.setDisplayedValues(options.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dialog.findViewById(R.id.tv_options_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_options_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(options.get(picker.getValue()));
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public interface OnOptionsSelectListener {
        /**
         * The chosen text.
         */
        void onOptionsSelect(String option);

        /**
         * For a period and rate choice; a single list never reports it.
         */
        void onOptionsPeriodSelect(int option1, double option2);
    }
}
