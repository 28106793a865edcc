/*
 * Puts an AddressSelector's view in a dialog that sits at the bottom of the screen, spans the full
 * width and takes 60% of the display height. The two setters pass their listeners on to the
 * selector unchanged. Closing the dialog in any way calls the selector's release.
 */
package com.obmelix.beauty.components.view.address.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.obmelix.beauty.R;

/**
 * Bottom dialog holding an AddressSelector. The owner dismisses it from its listeners.
 */
public class BottomDialog extends Dialog {

    private final AddressSelector selector;

    public BottomDialog(Context context) {
        super(context, R.style.bottom_style);
        selector = new AddressSelector(context);
        setContentView(selector.getView());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Example: a display 2000 pixels tall gives a window 1200 pixels tall. The int cast
            // drops any fraction.
            int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        }
        // The dismiss listener also runs on a back press or an outside tap, so release happens
        // however the dialog closes.
        setOnDismissListener(d -> selector.release());
    }

    /**
     * type comes back as the last argument of onAddressSelected.
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener listener, int type) {
        selector.setOnAddressSelectedListener(listener, type);
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        selector.setOnDialogCloseListener(listener);
    }
}
