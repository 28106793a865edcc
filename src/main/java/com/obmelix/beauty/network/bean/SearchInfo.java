package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of search: the matching cooperators under "entry".
 */
public class SearchInfo extends BaseBean {
    public List<HosBean> entry;

    /**
     * A cooperator (hospital) as the lists show it.
     */
    public static class HosBean {
        private int id;
        private String companyName;
        private String companyAddress;
        private String icoUrl;
        private int distance;// 米

        public int getId() {
            return id;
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

        public int getDistance() {
            return distance;
        }
    }
}
