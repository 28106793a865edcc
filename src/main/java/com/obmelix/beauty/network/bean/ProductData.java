/*
 * Maps the goods detail reply into one public entry that joins the item with the cooperator
 * selling it. The detail images come as five separate numbered fields rather than a list, so a
 * caller collecting them must read each getter in turn and skip nulls.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryGoodsDescribe: a goods item with its cooperator, under "entry".
 */
public class ProductData extends BaseBean {
    /**
     * Read directly, so callers need a null check before using its getters.
     */
    public DataBean entry;

    public static class DataBean {
        private String name;
        /**
         * A double, so showing it as money needs explicit formatting; for example, 199 would
         * otherwise print as 199.0.
         */
        private double showPrice;
        /**
         * Counted in days from purchase, as the note says; a primitive int, so an absent value
         * reads as 0.
         */
        private int couponValidityPeriod;// 购买后可用天数
        private String mainImageUrl;
        private String detailImageUrl1;
        private String detailImageUrl2;
        private String detailImageUrl3;
        private String detailImageUrl4;
        private String detailImageUrl5;
        private String companyName;
        private String companyAddress;
        private String icoUrl;

        public String getName() {
            return name;
        }

        public double getShowPrice() {
            return showPrice;
        }

        public int getCouponValidityPeriod() {
            return couponValidityPeriod;
        }

        public String getMainImageUrl() {
            return mainImageUrl;
        }

        public String getDetailImageUrl1() {
            return detailImageUrl1;
        }

        public String getDetailImageUrl2() {
            return detailImageUrl2;
        }

        public String getDetailImageUrl3() {
            return detailImageUrl3;
        }

        public String getDetailImageUrl4() {
            return detailImageUrl4;
        }

        public String getDetailImageUrl5() {
            return detailImageUrl5;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getIcoUrl() {
            return icoUrl;
        }
    }
}
