// Stand-in for the MultiActionTextView library's MultiActionClickableSpan: a clickable stretch
// [start, end) of a MultiActionTextView's text, drawn in its colour (underlined or not), that calls
// its listener when tapped while enabled.
package am.widget.multiactiontextview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MultiActionClickableSpan extends ClickableSpan {

    public interface OnTextClickedListener {
        void onTextClicked(View view, MultiActionClickableSpan span);
    }

    private final int mStart;
    private final int mEnd;
    private final int mColor;
    private final boolean mUnderline;
    private final boolean mEnabled;
    private final OnTextClickedListener mListener;

    public MultiActionClickableSpan(int start, int end, int color, boolean underline, boolean enabled,
                                    OnTextClickedListener listener) {
        mStart = start;
        mEnd = end;
        mColor = color;
        mUnderline = underline;
        mEnabled = enabled;
        mListener = listener;
    }

    public int getStart() {
        return mStart;
    }

    public int getEnd() {
        return mEnd;
    }

    @Override
    public void onClick(View widget) {
        if (mEnabled && mListener != null) {
            mListener.onTextClicked(widget, this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(mUnderline);
    }
}
