/*
 * Custom view that draws a column of index letters in equal slots and lets a finger pick one.
 * letters holds what is drawn: it starts as A–Z plus "#" and can be replaced by initRightTxt8.
 * choose is the highlighted slot. onDraw and dispatchTouchEvent both divide the height by
 * letters.size(), so the slot a finger touches is the slot drawn there. The listener and
 * textDialog are both optional.
 */
package com.obmelix.beauty.components.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obmelix.beauty.network.bean.MyContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index bar. Touching or dragging over a letter reports it to the listener and
 * shows it large in the attached TextView until the finger lifts.
 */
public class SideBar extends View {

    private static final String[] ALL_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Replaced as a whole by initRightTxt8, never edited in place.
     */
    private List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into letters of the highlighted slot, or -1 while no finger is down.
     */
    private int choose = -1;
    private TextView textDialog;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (String letter : ALL_LETTERS) {
            letters.add(letter);
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The view that shows the touched letter; it is hidden until a touch.
     */
    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
        textDialog.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows only the index letters the contacts use, in the list's order (the list is sorted and
     * carries its sort letters).
     */
    public void initRightTxt8(List<MyContact> contacts) {
        // Keeps letters in order of first use and uppercases them, so sort letters "B", "A", "b"
        // give ["B", "A"]. Contacts with a null or empty sort key add nothing.
        List<String> used = new ArrayList<>();
        for (MyContact contact : contacts) {
            String key = contact.getSortLetters();
            if (key != null && !key.isEmpty()) {
                String letter = key.substring(0, 1).toUpperCase();
                if (!used.contains(letter)) {
                    used.add(letter);
                }
            }
        }
        letters = used;
        // The old index may no longer exist in the shorter list, so the highlight is cleared.
        choose = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        int width = getWidth();
        float singleHeight = (float) getHeight() / letters.size();
        // Glyph size is the smaller of 80% of a slot and 12sp. A 540px bar with 27 letters has
        // 20px slots, so the cap is 16px.
        float textSize = Math.min(singleHeight * 0.8f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextSize(textSize);
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#27C789") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Baseline is the slot's centre plus a third of the text size, which roughly centres
            // the glyph vertically in its slot.
            float y = singleHeight * i + singleHeight / 2 + textSize / 3;
            canvas.drawText(letters.get(i), width / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.dispatchTouchEvent(event);
        }
        // Slot under the finger: y=100 in a 540px bar with 27 letters gives 100/540*27 = 5, which
        // is "F". Drags past the bottom give indexes of size or more, which the range check below
        // ignores.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                setBackgroundColor(Color.parseColor("#22000000"));
                // Fires only when the slot changes, so dragging within one letter reports it once.
                if (index != choose && index >= 0 && index < letters.size()) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letters.get(index));
                    }
                    if (textDialog != null) {
                        textDialog.setText(letters.get(index));
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Always returns true, so the MOVE and UP events of the gesture keep coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
