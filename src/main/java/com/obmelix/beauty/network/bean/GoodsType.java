/*
 * Holds the parsed goods-category list, where each Bean pairs a category number with its display
 * name; neither value has a setter, so both come only from parsing the reply.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryGoodsType: the goods categories under "data".
 */
public class GoodsType extends BaseBean {
    private List<Bean> data;

    public List<Bean> getData() {
        return data;
    }

    public static class Bean {
        private String classifyNo;
        private String classifyName;

        public String getClassifyNo() {
            return classifyNo;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
