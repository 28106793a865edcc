package com.obmelix.beauty.components.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obmelix.beauty.network.bean.GuidanceData;
import com.obmelix.beauty.util.DensityUtil;

/**
 * Full-screen advert laid over an activity's content: the image of the given advert and a "skip"
 * button that counts the seconds down. It removes itself when the time runs out or skip is tapped
 * and then reports the dismissal; a tap on the image is reported as it happens.
 */
public class SplashView extends FrameLayout {

    private final Activity mActivity;
    private final TextView mTextSkip;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnSplashViewActionListener mListener;
    private int mSecondsLeft;
    private boolean mDismissed;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The activity may have left already (e.g. after a tap on the advert): stop quietly.
            if (mDismissed || mActivity.isFinishing()) {
                return;
            }
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                dismiss(false);
            } else {
                mTextSkip.setText(skipText());
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private SplashView(Activity activity) {
        super(activity);
        mActivity = activity;
        setBackgroundColor(Color.WHITE);
        // Consumes touches so the screen below does not react while the advert shows.
        setClickable(true);

        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(v -> {
            if (mListener != null && !mDismissed) {
                mListener.onSplashImageClick();
            }
        });
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTextSkip = new TextView(activity);
        mTextSkip.setTextColor(Color.WHITE);
        mTextSkip.setTextSize(14);
        mTextSkip.setBackgroundColor(0x99000000);
        int padH = DensityUtil.dip2px(activity, 12);
        int padV = DensityUtil.dip2px(activity, 6);
        mTextSkip.setPadding(padH, padV, padH, padV);
        mTextSkip.setOnClickListener(v -> dismiss(true));
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, DensityUtil.dip2px(activity, 36), DensityUtil.dip2px(activity, 16), 0);
        addView(mTextSkip, skipParams);
    }

    private String skipText() {
        return "跳过 " + mSecondsLeft;
    }

    /**
     * Shows the advert's image over the activity for the given number of seconds.
     */
    public static void showSplashView(Activity activity, int seconds, GuidanceData.DataBean info,
                                      OnSplashViewActionListener listener) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        SplashView view = new SplashView(activity);
        view.mListener = listener;
        view.mSecondsLeft = seconds;
        view.mTextSkip.setText(view.skipText());
        Glide.with(activity).load(info.getImgUrl()).into((ImageView) view.getChildAt(0));
        content.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.mHandler.postDelayed(view.mTick, 1000);
    }

    private void dismiss(boolean initiative) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        mHandler.removeCallbacks(mTick);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mListener != null) {
            mListener.onSplashViewDismiss(initiative);
        }
    }

    public interface OnSplashViewActionListener {
        void onSplashImageClick();

        /**
         * @param initiativeDismiss true when the user tapped skip, false when the time ran out
         */
        void onSplashViewDismiss(boolean initiativeDismiss);
    }
}
