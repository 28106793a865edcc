// Stand-in for the SmartRefreshLayout library's SmartRefreshLayout: a ViewGroup around one content
// view. Pulling the content down past its top shows the header and, let go far enough, calls the
// refresh listener; pulling up past its end shows the footer and calls the load-more listener.
// finishRefresh()/finishLoadMore() slide the header or footer back. Headers and footers come from
// the static creators when the layout is first attached.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A simplified SmartRefreshLayout with the same pull, release and finish steps as the library, but
 * without its nested-scrolling support and with fixed timing, so this stub reacts only to touches
 * that reach this layout itself.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mHeaderTranslatesContent = true;
    private int[] mPrimaryColors;

    private int mState = STATE_NONE;
    /** Offset of the pull in pixels: above 0 the header shows, below 0 the footer. */
    private float mSpinner;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mPullingDown;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** false: the header slides over the content, which stays in place while pulled down. */
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mHeaderTranslatesContent = enabled;
        applySpinner(mSpinner);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        mPrimaryColors = colors;
        applyColors();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            finish(true);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            finish(false);
        }
        return this;
    }

    /** Nothing here marks the data as used up, so this only puts an idle footer back to its start. */
    public RefreshLayout resetNoMoreData() {
        if (mFooter != null && mState == STATE_NONE) {
            mFooter.onStateChanged(this, STATE_NONE);
        }
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mContent == null && getChildCount() > 0) {
            mContent = getChildAt(0);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContent == null && getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        if (mHeader == null) {
            mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Without a footer creator this stub adds no footer, so load more can never start; the
        // library instead falls back to a built-in footer.
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        applyColors();
        applySpinner(mSpinner);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void applyColors() {
        if (mPrimaryColors == null) {
            return;
        }
        if (mHeader != null) {
            mHeader.setPrimaryColors(mPrimaryColors);
        }
        if (mFooter != null) {
            mFooter.setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentHeight = child.getMeasuredHeight();
            } else {
                // Header and footer take the width and their own height.
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mContent) {
                child.layout(left, top, left + w, top + h);
            } else if (mHeader != null && child == mHeader.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            }
        }
    }

    private boolean canPullDown() {
        return mRefreshListener != null && mHeader != null && !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && mLoadMoreListener != null && mFooter != null && !mContent.canScrollVertically(1);
    }

    /** Starts a drag when the finger has moved far enough, up or down, in a direction that can pull. */
    private boolean checkStartDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)
                && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
            mDragging = true;
            mPullingDown = dy > 0;
            mDownY = ev.getY();
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null || mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragging || checkStartDrag(ev);
            default:
                mDragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null || mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || checkStartDrag(ev)) {
                    // The pull moves half as far as the finger and, in this stub, has no upper
                    // limit; the library damps it and caps it at a set multiple of the header or
                    // footer height.
                    float offset = (ev.getY() - mDownY) / 2;
                    offset = mPullingDown ? Math.max(0, offset) : Math.min(0, offset);
                    applySpinner(offset);
                    int reach = mPullingDown ? viewHeight(mHeader.getView()) : viewHeight(mFooter.getView());
                    setState(Math.abs(offset) >= reach ? STATE_RELEASE : STATE_PULLING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (mState == STATE_RELEASE && mPullingDown) {
            setState(STATE_REFRESHING);
            animateSpinner(viewHeight(mHeader.getView()), STATE_REFRESHING);
            mRefreshListener.onRefresh(this);
        } else if (mState == STATE_RELEASE) {
            setState(STATE_LOADING);
            animateSpinner(-viewHeight(mFooter.getView()), STATE_LOADING);
            mLoadMoreListener.onLoadMore(this);
        } else {
            animateSpinner(0, STATE_NONE);
        }
    }

    private void finish(boolean refresh) {
        mPullingDown = refresh;
        setState(STATE_FINISHED);
        // This stub slides the header or footer back at once; the library first holds the finished
        // header or footer for the time that view asks for.
        animateSpinner(0, STATE_NONE);
    }

    private int viewHeight(View view) {
        int h = view.getMeasuredHeight();
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    /** Tells the header (pulling down) or the footer (pulling up) of the new state. */
    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mPullingDown && mHeader != null) {
            mHeader.onStateChanged(this, state);
        } else if (!mPullingDown && mFooter != null) {
            mFooter.onStateChanged(this, state);
        }
    }

    private void animateSpinner(float target, int endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(mSpinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> applySpinner((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    applySpinner(target);
                    setState(endState);
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void applySpinner(float spinner) {
        mSpinner = spinner;
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (mFooter != null) {
            mFooter.getView().setTranslationY(Math.min(spinner, 0));
        }
        if (mContent != null) {
            mContent.setTranslationY(spinner > 0 && !mHeaderTranslatesContent ? 0 : spinner);
        }
    }
}
