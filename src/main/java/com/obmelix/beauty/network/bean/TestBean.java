/*
 * Unwraps a three-level reply: data, then product, then a list of items with a snake_case product
 * name. The nested ProductBean here is a different type from the top-level ProductBean class of
 * the same name.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of getdata.
 */
public class TestBean extends BaseBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private ProductBean product;

        public ProductBean getProduct() {
            return product;
        }

        public static class ProductBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String product_name;

                public String getProduct_name() {
                    return product_name;
                }
            }
        }
    }
}
