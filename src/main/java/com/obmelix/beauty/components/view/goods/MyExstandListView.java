package com.obmelix.beauty.components.view.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that takes the full height of its rows, so it can sit inside a scrolling
 * page and show every group and child.
 */
public class MyExstandListView extends ExpandableListView {

    public MyExstandListView(Context context) {
        super(context);
    }

    public MyExstandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyExstandListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold its mode, hence the shift.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
