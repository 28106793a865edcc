/*
 * Maps the instalment package reply to a public list of packages, each holding its term options.
 * The parsed fields sit behind getters, while two public booleans hold list state that the app
 * sets itself.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of getpackagedata: the instalment packages under "entry".
 */
public class PackageInfo extends BaseBean {
    /**
     * Public and without a getter, so callers read it directly and must null-check it before
     * iterating.
     */
    public List<DataBean> entry;

    /**
     * One instalment package with its term options.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String icon;
        private List<TbPackageTermListBean> tbPackageTermList;
        /**
         * False by Java default; local code toggles it to expand or collapse the package row.
         */
        public boolean isex;// 本地展开状态

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public List<TbPackageTermListBean> getTbPackageTermList() {
            return tbPackageTermList;
        }

        /**
         * One instalment option of a package.
         */
        public static class TbPackageTermListBean {
            private int id;
            /**
             * Read as a flag by the note here: value 1 means an account binding is needed before
             * this option is used.
             */
            private int packageId;// 1 需要绑定支付宝
            private int termNum;
            private double termMoney;
            private double orderMoney;
            private double discountPrice;
            /**
             * Starts false and local code sets it to mark the chosen term; nothing here limits a
             * package to one chosen term.
             */
            public boolean ischoose;// 本地选择状态

            public int getId() {
                return id;
            }

            public int getPackageId() {
                return packageId;
            }

            public int getTermNum() {
                return termNum;
            }

            public double getTermMoney() {
                return termMoney;
            }

            public double getOrderMoney() {
                return orderMoney;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }
        }
    }
}
