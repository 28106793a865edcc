// Stand-in for the MultiActionTextView library's MultiActionTextView: a TextView whose text is set
// together with MultiActionClickableSpans, each making its stretch of the text tappable.
package am.widget.multiactiontextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MultiActionTextView extends AppCompatTextView {

    public MultiActionTextView(Context context) {
        this(context, null);
    }

    public MultiActionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(int resId, MultiActionClickableSpan... spans) {
        setText(getContext().getText(resId), spans);
    }

    /** Spans that reach past the end of the text are cut to it. */
    public void setText(CharSequence text, MultiActionClickableSpan... spans) {
        SpannableString spannable = new SpannableString(text);
        for (MultiActionClickableSpan span : spans) {
            int start = Math.max(0, Math.min(span.getStart(), spannable.length()));
            int end = Math.max(start, Math.min(span.getEnd(), spannable.length()));
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(spannable);
    }
}
