/*
 * Holds one goods item's detail as public fields, with prices and flags kept as strings, three
 * lists of GoodsTerminallyPriceBean price options and a nested HospitalBean whose product list
 * holds ProductBean entries.
 */
package com.obmelix.beauty.network.bean;

import java.io.Serializable;
import java.util.List;

public class DetailInfo implements Serializable {

    public int id;
    public String title;
    public String order_sn;
    public String product_name;
    public int comment_count;
    public String goods_images;
    public int sold_count;
    public String goods_details;
    public String goods_everyday_price;
    public String goods_max_price;
    public String goods_price;
    public String active_price;
    public List<GoodsTerminallyPriceBean> goods_hh_terminally_price;
    public List<GoodsTerminallyPriceBean> goods_terminally_price;
    public int hospital_id;
    public HospitalBean hospital;
    public String is_installment;
    public String is_collect;
    public String created_at;
    public String updated_at;
    public List<?> img;
    public List<GoodsTerminallyPriceBean> goods_lt_terminally_price;

    /**
     * As a non-static inner class, each HospitalBean keeps a hidden reference to its enclosing
     * DetailInfo, so serializing a HospitalBean also serializes that DetailInfo.
     */
    public class HospitalBean implements Serializable {

        public int id;
        public String hospital_name;
        public String location;
        public String icon;
        public int grade;
        public List<ProductBean> product;
    }
}
