/*
 * Shows a looping banner carousel, configured through chained calls on one instance, with optional
 * dot indicators, auto-advance and tap reporting. initBanner must come first because it stores the
 * list and creates the ViewPager and indicator row used by addPageMargin, setPointPosition,
 * addPoint and the timer. finishConfig then attaches the inflated layout. currentIndex holds the
 * pager position modulo the list size and is updated by swipes through onPageSelected and by the
 * auto-roll runnable, both of which also redraw the dots. Short taps are passed to
 * OnClickBannerListener with that index.
 */
package com.obmelix.beauty.components.view.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.InformationData;

import java.util.List;

public class BannerViewPager extends RelativeLayout implements View.OnTouchListener, ViewPager.OnPageChangeListener {
    private View mLayout;
    /**
     * The context is cast to Activity, so creating this view from any other context throws
     * ClassCastException.
     */
    private Activity mContext;
    private ViewPager mViewPager;
    private BannerPagerAdapter mPagerAdapter;
    private List<InformationData.EntryBean.BannerInfoListBean> mList;
    private LinearLayout mLineIndicator;
    private OnClickBannerListener mBannerListener;
    /**
     * Index into the banner list, not a pager position; read by onTouch and the dot drawing.
     */
    private int currentIndex = 0;// 当前正在播放的广告的序号
    /**
     * Starting pager position, far enough from zero to allow many swipes backwards before page 0.
     */
    private int startCurrentIndex = 2000;// 起始页是第2000页
    /**
     * Timestamps of the last touch down and up, used to tell a tap from a longer press.
     */
    private long secondTime = 0, firstTime = 0;
    private boolean isGallery = false; // 是否支持画廊一样的效果
    private boolean isCenter = false; // 点是否居中显示
    private Handler mHandler = null;
    private AutoRollRunnable mAutoRollRunnable = null;
    /**
     * Interval in seconds; it is multiplied by 1000 when posted to the handler.
     */
    private int mRollTime = 5000;// 轮播间隔（秒）
    private TextView[] mTextView;
    private boolean isPoint = false;// 是否添加点
    /**
     * Dot spacing in dp, kept so setImageBackground can rebuild the same margins.
     */
    private int distance;

    public BannerViewPager(Context context) {
        super(context);
        mContext = (Activity) context;
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (Activity) context;
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = (Activity) context;
    }

    /**
     * 点击监听
     */
    public BannerViewPager addBannerListener(OnClickBannerListener bannerListener) {
        this.mBannerListener = bannerListener;
        return this;
    }

    /**
     * 初始化viewpager
     */
    public BannerViewPager initBanner(List<InformationData.EntryBean.BannerInfoListBean> bannerList, boolean isGallery, boolean isCenter) {
        this.mList = bannerList;
        this.isGallery = isGallery;
        this.isCenter = isCenter;
        // Inflated without a parent; it becomes visible only when finishConfig adds it.
        mLayout = LayoutInflater.from(mContext).inflate(R.layout.banner_view_layout, null);
        mViewPager = mLayout.findViewById(R.id.viewPager);
        mLineIndicator = mLayout.findViewById(R.id.lineIndicator);
        // 计算初始化位置
        currentIndex = startCurrentIndex % mList.size();
        mPagerAdapter = new BannerPagerAdapter(mList, mContext);
        mViewPager.setAdapter(mPagerAdapter);
        if(isGallery) {
            // Gallery mode shrinks the neighbouring pages with ZoomPageTransformer.
            mViewPager.setPageTransformer(true, new ZoomPageTransformer());
        }
        mViewPager.setCurrentItem(startCurrentIndex);
        // Keeps two pages on each side built, so the adapter does not destroy and recreate them
        // during scrolling.
        mViewPager.setOffscreenPageLimit(2);
        // Touches are watched only for tap detection; onTouch returns false, so swiping still
        // works.
        mViewPager.setOnTouchListener(this);
        mViewPager.addOnPageChangeListener(this);
        return this;
    }

    public BannerViewPager addPageMargin(int horizontal, int bottom) {
        // The horizontal argument becomes the gap between pages, and the bottom argument is used
        // as the pager's left and right margin; both are converted from dp.
        mViewPager.setPageMargin(dip2px(horizontal));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dip2px(bottom), 0, dip2px(bottom), 0);
        mViewPager.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Reads isCenter, so call it after initBanner; the dot row is centred or pinned to the end
     * edge, and always sits at the bottom.
     */
    public BannerViewPager setPointPosition(){
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if(isCenter) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }else{
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The right and bottom margins are raw pixels, not converted from dp.
        layoutParams.setMargins(0, 0, 20, 40);
        mLineIndicator.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Builds one dot per banner. The selected dot is a 10 x 4 dp bar and the others are 4 x 4 dp,
     * each with half of distance on either side, so neighbours sit distance dp apart. Each call
     * appends another full set of dots to the row.
     */
    public BannerViewPager addPoint(int distance) {
        this.distance = distance;
        isPoint = true;
        mTextView = new TextView[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            TextView view = new TextView(mContext);
            if (i == currentIndex) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip2px(10), dip2px(4));
                layoutParams.setMargins(dip2px(distance) / 2, 0, dip2px(distance) / 2, 10);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.banner_select_round);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip2px(4), dip2px(4));
                layoutParams.setMargins(dip2px(distance) / 2, 0, dip2px(distance) / 2, 10);
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(R.drawable.banner_unselect_round);
            }
            this.mTextView[i] = view;
            mLineIndicator.addView(mTextView[i]);
        }
        return this;
    }

    /**
     * 完成配置
     */
    public BannerViewPager finishConfig() {
        // Nothing is shown until this adds the inflated layout to this view.
        addView(mLayout);
        return this;
    }

    /**
     * 移除配置
     */
    public void removeView(){
        // Clearing mLayout makes a second call do nothing, and leaves finishConfig nothing to add
        // until initBanner runs again.
        if(mLayout != null)
        {
            removeView(mLayout);
            mLayout = null;
        }
    }
    /**
     * 开启轮播功能
     * @param rollTime : 轮播间隔时间：秒
     */
    public BannerViewPager addStartTimer(int rollTime) {
        mRollTime = rollTime;
        if (null == mHandler) {
            // The handler binds to the calling thread's looper, so call this from the UI thread.
            mHandler = new Handler();
        }
        if (null == mAutoRollRunnable) {
            mAutoRollRunnable = new AutoRollRunnable();
        }
        // start does nothing while already running, so repeated calls do not stack posts. A new
        // rollTime takes effect from the next reschedule.
        mAutoRollRunnable.start();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes rolling after reattachment, but only if addStartTimer has been called.
        if (null != mAutoRollRunnable) {
            mAutoRollRunnable.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (null != mAutoRollRunnable) {
            // Removes the pending post so the runnable stops advancing a detached pager.
            mAutoRollRunnable.stop();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 实现OnTouchListener：touch监听
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Without a listener the touch is ignored and the timestamps are not updated.
        if (null == mBannerListener) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                firstTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                secondTime = System.currentTimeMillis();
                // A press released within 100 ms counts as a click. Example: down at 1000 and up
                // at 1080 gives 80, which fires the listener.
                if (secondTime - firstTime < 100) {
                    mBannerListener.onBannerClick(currentIndex);// 点击事件传出的是当前广告的序号
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 内部类：切换下一页
     */
    private class AutoRollRunnable implements Runnable {
        /**
         * Guards start so at most one post is pending. run stops rescheduling once stop clears
         * this flag.
         */
        boolean isRunning = false;

        @Override
        public void run() {
            if (isRunning) {
                // Moves to the next pager position; the banner shown wraps through the modulo
                // below.
                int current = mViewPager.getCurrentItem() + 1;
                mViewPager.setCurrentItem(current);
                currentIndex = current % mList.size();
                setImageBackground(currentIndex);
                // Reschedules itself, forming a loop that lasts until stop removes the callback.
                mHandler.postDelayed(this, mRollTime * 1000);
            }
        }

        public void start() {
            if (!isRunning) {
                isRunning = true;
                // Clears any stale post before scheduling the first one.
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, mRollTime * 1000);
            }
        }

        public void stop() {
            isRunning = false;
            // Also drops a post that is already queued, so no page change happens after stopping.
            mHandler.removeCallbacks(this);
        }
    }

    /**
     * dp 转 px
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
    /*---------------------------------- 实现OnPageChangeListener接口中的三个方法 start --------------------------------------------------*/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Fires for swipes and for setCurrentItem calls, so the dots follow both.
        currentIndex = position % mList.size();
        setImageBackground(currentIndex);// 在广告页改变的时候，切换一下“点”的状态
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /*---------------------------------- 实现OnPageChangeListener接口中的三个方法 end --------------------------------------------------*/

    /**
     * 对“广告条目”的点击事件
     */
    public interface OnClickBannerListener {
        /**
         * bannerPosition is the index into the list passed to initBanner, not the pager position.
         */
        void onBannerClick(int bannerPosition);
    }

    private void setImageBackground(int selectItems) {
        // Nothing to update when addPoint was never called, since mTextView is still unset.
        if(!isPoint){
            return;
        }
        // Resets the layout params of every dot, so the selected dot widens to 10 dp and the
        // previously selected dot shrinks back to 4 dp.
        for (int i = 0; i < mTextView.length; i++) {
            if (i == selectItems) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip2px(10), dip2px(4));
                layoutParams.setMargins(dip2px(distance) / 2, 0, dip2px(distance) / 2, 10);
                mTextView[i].setLayoutParams(layoutParams);
                mTextView[i].setBackgroundResource(R.drawable.banner_select_round);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip2px(4), dip2px(4));
                layoutParams.setMargins(dip2px(distance) / 2, 0, dip2px(distance) / 2, 10);
                mTextView[i].setLayoutParams(layoutParams);
                mTextView[i].setBackgroundResource(R.drawable.banner_unselect_round);
            }
        }
    }
}
