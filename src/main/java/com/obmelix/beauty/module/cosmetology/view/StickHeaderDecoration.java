package com.obmelix.beauty.module.cosmetology.view;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header row of the section in view pinned to the list's top edge. The adapter tells
 * header rows apart through StickHeaderInterface; the next header pushes the pinned one up as it
 * arrives.
 */
public class StickHeaderDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mHeaderHolder;
    private int mHeaderType = -1;

    public StickHeaderDecoration(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (!(adapter instanceof StickHeaderInterface) || parent.getChildCount() == 0) {
            return;
        }
        StickHeaderInterface sticky = (StickHeaderInterface) adapter;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = first;
        while (headerPosition >= 0 && !sticky.isStick(headerPosition)) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            return;
        }
        View header = headerView(adapter, headerPosition, parent);

        // The next header on screen pushes the pinned one up once they touch.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position > headerPosition && sticky.isStick(position)) {
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), offset);
        header.draw(canvas);
        canvas.restore();
    }

    /** Binds the header row at the position into a view of its own, measured to the list's width. */
    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView.Adapter adapter, int position, RecyclerView parent) {
        int type = adapter.getItemViewType(position);
        if (mHeaderHolder == null || mHeaderType != type) {
            mHeaderHolder = adapter.createViewHolder(parent, type);
            mHeaderType = type;
        }
        adapter.bindViewHolder(mHeaderHolder, position);
        View view = mHeaderHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** Implemented by adapters whose header rows should stay pinned. */
    public interface StickHeaderInterface {
        boolean isStick(int position);
    }
}
