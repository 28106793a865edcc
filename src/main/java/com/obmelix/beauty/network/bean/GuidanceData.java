package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of guidanceInfoNew, under "data"; no data means no advertisement.
 */
public class GuidanceData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The start-up advertisement: image, the page it opens and that page's title.
     */
    public static class DataBean {
        private String imgUrl;
        private String httpUrl;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
