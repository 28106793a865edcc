// Stand-in for the FlowLayout library's TagAdapter: hands a TagFlowLayout one view per item;
// notifyDataChanged() makes the layout ask for all of them again.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mData;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> data) {
        mData = data;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.fill();
        }
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }
}
