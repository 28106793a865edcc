package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryNavigationList: the home page's navigation entries.
 */
public class NavigationData extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** An entry jumps as a banner does. */
    public static class DataBean extends InformationData.EntryBean.BannerInfoListBean {
    }
}
