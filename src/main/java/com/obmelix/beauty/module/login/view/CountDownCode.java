/*
 * Counts down on a TextView. During the count the view is made unclickable and shows the remaining
 * whole seconds in grey. At the end it is made clickable again with the label 获取 and the caller's
 * color. If a listener is set, each tick goes to the listener instead, but finishing still resets
 * the text view.
 */
package com.obmelix.beauty.module.login.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownCode extends CountDownTimer {
    private TextView mTextView;
    private String mColor;
    private CountDownListener listener;

    public CountDownCode(TextView textView, long millisInFuture, long countDownInterval, String color) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mColor = color;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A listener takes over the display; otherwise the text view shows the remaining seconds
        if (listener != null) {
            // Integer division truncates, so 4,700 ms remaining reports 4 seconds.
            listener.countdown(false, millisUntilFinished / 1000);
        } else {
            mTextView.setClickable(false);
            mTextView.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            mTextView.setTextColor(Color.parseColor("#9F9D98"));
        }

    }

    /**
     * The listener hears isFinish true with time 0 before the text view is reset, and the reset
     * runs whether or not a listener is set.
     */
    @Override
    public void onFinish() {
        if (listener != null) listener.countdown(true, 0);
        mTextView.setText("获取");
        mTextView.setClickable(true);
        // mColor must be a string that Color.parseColor accepts, such as #RRGGBB; otherwise the
        // IllegalArgumentException is thrown here at finish, not when the timer is constructed.
        mTextView.setTextColor(Color.parseColor(mColor));
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public interface CountDownListener {
        void countdown(boolean isFinish, long time);
    }
}
