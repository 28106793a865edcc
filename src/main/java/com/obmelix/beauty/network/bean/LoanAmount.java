package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of getLoanMaxMin: the highest and lowest amount that can be borrowed.
 */
public class LoanAmount extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double maxloa;
        private double minloa;

        public double getMaxloa() {
            return maxloa;
        }

        public double getMinloa() {
            return minloa;
        }
    }
}
