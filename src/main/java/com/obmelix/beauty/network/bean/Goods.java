package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryGoodsList: one page of goods under "data".
 */
public class Goods extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One goods entry, with the fields of a hospital's goods that the goods rows and the detail screen read. */
    public static class DataBean extends HosDetailInfo.EntryBean.GoodsInfoListBeanX.SecondClassifyListBean.GoodsInfoListBean {
    }
}
