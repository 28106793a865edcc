/*
 * Supplies a pager with one GoodsTypeFragment per page and takes each page title from the category
 * at the same index. The page count comes from the fragment list, while titles come from the
 * category list. Both lists must line up in order, and the category list must have at least as
 * many entries as there are fragments.
 */
package com.obmelix.beauty.module.goods.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obmelix.beauty.module.goods.fragment.GoodsTypeFragment;
import com.obmelix.beauty.network.bean.GoodsType;

import java.util.List;

public class GoodsFragmentAdapter extends FragmentPagerAdapter {

    private List<GoodsTypeFragment> fragments;
    private List<GoodsType.Bean> infoss;

    public GoodsFragmentAdapter(FragmentManager fm, List<GoodsType.Bean> infoss) {
        super(fm);
        this.infoss = infoss;
    }

    /**
     * Must be called before the pager asks for its count or pages, since getCount and getItem read
     * this list.
     */
    public void setFragments(List<GoodsTypeFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return infoss.get(position).getClassifyName();
    }

    @Override
    public int getCount() {
        // The count follows the fragments only; getPageTitle indexes infoss with the same
        // positions.
        return fragments.size();
    }
}
