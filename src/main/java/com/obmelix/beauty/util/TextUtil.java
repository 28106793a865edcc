package com.obmelix.beauty.util;

import android.widget.TextView;

/**
 * Puts formatted values into text views.
 */
public class TextUtil {

    /**
     * Shows an amount with thousands separators (BigDecimalUtil.formatThree); empty shows "0".
     */
    public static void setAmountThree(TextView textView, String amount) {
        textView.setText(BigDecimalUtil.formatThree(amount));
    }

    public static void setAmountThree(TextView textView, double amount) {
        textView.setText(BigDecimalUtil.formatThree(amount));
    }
}
