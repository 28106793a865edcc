/*
 * Countdown timer for a verification-code button. Each tick either reports the whole seconds left
 * to a listener or, when no listener is set, writes the countdown into the TextView and blocks
 * clicks. On finish the listener is told, and the view is always reset to its clickable prompt.
 */
package com.obmelix.beauty.module.cosmetology.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.obmelix.beauty.R;

/**
 * @desc 验证码倒计时
 */

public class AgreementCountDown extends CountDownTimer {

    private TextView mTextView;
    private Context context;
    /**
     * Optional. When it is null, onTick updates the TextView itself.
     */
    private CountDownListener listener;

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * @param millisInFuture 倒计时总时长，单位：毫秒
     * @param countDownInterval 刷新间隔时长，单位：毫秒
     */
    public AgreementCountDown(Context context, TextView tv, long millisInFuture,
                              long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.mTextView = tv;
    }

    @Override
    public void onTick(long l) {
        if(listener != null) {
            // The division truncates, so a tick at 59999 ms reports 59 and a tick at 1500 ms
            // reports 1.
            listener.countdown(false, l / 1000);
        } else {
            mTextView.setClickable(false);
            mTextView.setText(l / 1000 + "s后重新发送");
            mTextView.setTextColor(context.getResources().getColor(R.color.bg_color));
        }
    }

    @Override
    public void onFinish() {
        if(listener != null) {
            listener.countdown(true, 0);
        }
        // This reset runs whether or not a listener is set. The view therefore always ends up
        // clickable with its original prompt, even when onTick never touched it.
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
        mTextView.setTextColor(context.getResources().getColor(R.color.bg_color));
    }

    public interface CountDownListener {
        /**
         * finish is true only from onFinish, where time is 0. While counting, finish is false and
         * time holds the remaining whole seconds.
         */
        void countdown(boolean finish, long time);
    }
}
