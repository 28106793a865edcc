// Stand-in for the SwipeBackLayout library's SwipeBackLayout: a FrameLayout that holds an
// activity's content and lets a drag that starts at the tracked (left) edge slide the content to
// the right; let go past a third of the width, the activity finishes, else the content slides back.
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;

    private Activity mActivity;
    private boolean mEnable = true;
    private int mEdgeFlags = EDGE_LEFT;
    private int mEdgeSize;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mFromEdge;
    private boolean mDragging;

    public SwipeBackLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
    }

    /** The activity that a completed swipe finishes. */
    public void attachToActivity(Activity activity) {
        // In the library, attachToActivity also moves the decor view's content into this layout;
        // this stub only keeps the activity, and SwipeBackActivity adds the content itself.
        mActivity = activity;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Only EDGE_LEFT is tracked; other edges are not followed. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlags = edgeFlags;
    }

    /** Width in pixels of the strip along the edge where a swipe may start. */
    public void setEdgeSize(int size) {
        mEdgeSize = size;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable || (mEdgeFlags & EDGE_LEFT) == 0 || content() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mFromEdge = mDownX <= mEdgeSize;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (mFromEdge && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!mEnable || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mFromEdge = mDownX <= mEdgeSize && (mEdgeFlags & EDGE_LEFT) != 0;
                return mFromEdge;
            case MotionEvent.ACTION_MOVE:
                if (mFromEdge) {
                    mDragging = true;
                    // The library also draws an edge shadow and dims what lies behind as the
                    // content moves; this stub only translates the content.
                    content.setTranslationX(Math.max(0, ev.getX() - mDownX));
                }
                return mFromEdge;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // The one-third threshold is fixed here; the library lets setScrollThresHold
                    // change it, with a default of 0.3.
                    settle(content, ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationX() > getWidth() / 3f);
                }
                mFromEdge = false;
                return true;
            default:
                return mFromEdge;
        }
    }

    private void settle(View content, boolean close) {
        content.animate().translationX(close ? getWidth() : 0).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        content.animate().setListener(null);
                        if (close && mActivity != null && !mActivity.isFinishing()) {
                            mActivity.finish();
                            mActivity.overridePendingTransition(0, 0);
                        }
                    }
                });
    }
}
