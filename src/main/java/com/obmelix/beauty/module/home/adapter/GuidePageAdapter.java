/*
 * Shows a fixed list of pre-built views as pager pages: each page's view is added to the container
 * when the pager asks for it, returned as that page's key, and removed again when the page is
 * destroyed.
 */
package com.obmelix.beauty.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {

    private Context mContext;
    private List<View> viewList;

    public GuidePageAdapter(Context mContext, List<View> viewList) {
        this.viewList = viewList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Keys are the views themselves, so a page matches its view only by identity.
        return view == object;
    }


}
