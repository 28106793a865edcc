// Stand-in for the BasePopup library's BasePopupWindow: a popup over android.widget.PopupWindow
// that fills the activity's window with a dimmed backdrop and shows, centred on it, the content
// view that the subclass makes in onCreateContentView(). The subclass's show and dismiss
// animations run on the content; a touch on the backdrop dismisses the popup unless that was
// switched off.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context mContext;
    private final FrameLayout mBackdrop;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private boolean mDismissOnTouchOutside = true;
    private boolean mDismissing;

    public BasePopupWindow(Context context) {
        mContext = context;
        mBackdrop = new FrameLayout(context);
        mBackdrop.setBackgroundColor(0x99000000);
        mContentView = onCreateContentView();
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            flp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        mBackdrop.addView(mContentView, flp);
        mContentView.setClickable(true);
        mBackdrop.setOnClickListener(v -> {
            if (mDismissOnTouchOutside) {
                dismiss();
            }
        });
        mPopupWindow = new PopupWindow(mBackdrop, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setClippingEnabled(false);
    }

    /** The popup's own view, usually from createPopupById(). */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Inflates a layout for the content, keeping its root's size and margins. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, mBackdrop, false);
    }

    public View getContentView() {
        return mContentView;
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    /** false: a touch outside the content no longer dismisses the popup. */
    public void setAllowDismissWhenTouchOutside(boolean allow) {
        mDismissOnTouchOutside = allow;
    }

    /** Shows the popup over the whole window of the activity it was made with. */
    public void showPopupWindow() {
        Activity activity = activityOf(mContext);
        if (activity == null || activity.isFinishing() || mPopupWindow.isShowing()) {
            return;
        }
        mDismissing = false;
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation show = onCreateShowAnimation();
        if (show != null) {
            mContentView.startAnimation(show);
        }
    }

    /** Runs the dismiss animation, if any, then closes the popup. */
    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                mBackdrop.post(() -> {
                    mDismissing = false;
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        mContentView.startAnimation(animation);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
