/*
 * Puts a tappable clear button in the end compound-drawable slot of an AppCompatEditText. init
 * loads a platform icon sized from the text size, starts it hidden and adds a TextWatcher. That
 * watcher and onFocusChanged both keep the icon visible only while the field is focused and not
 * empty. onTouchEvent treats a release inside the icon's area as a tap on the button.
 */
package com.obmelix.beauty.components.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end. The button shows while the field has focus and text,
 * and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Platform clear icon. It is null if the drawable cannot be loaded, and then
     * setClearIconVisible(true) leaves the end slot empty.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so the icon and the watcher are set up however the view is
     * made.
     */
    private void init(Context context) {
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mClearDrawable != null) {
            // The icon's side is 1.2 times the text size in px, so 40px text gives a 48x48 icon.
            // setCompoundDrawables uses the drawable's bounds as they are, so bounds must be set
            // here.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only while focused: text set on an unfocused field leaves the icon hidden until
                // focus arrives.
                if (hasFocus()) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows or hides the clear button, keeping the field's other compound drawables.
     */
    public void setClearIconVisible(boolean visible) {
        // The array is in the order left, top, right, bottom; only the right slot (index 2) is
        // swapped.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end drawable is non-null only while the icon is shown, so taps on a hidden button
        // fall through to normal editing.
        Drawable clear = getCompoundDrawables()[2];
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The button's area: from its left edge to the field's right padding.
            boolean onButton = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onButton) {
                // Emptying the text fires onTextChanged with length 0, which hides the icon again.
                // Returning true consumes the release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
