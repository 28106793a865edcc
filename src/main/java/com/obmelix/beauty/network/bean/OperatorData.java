package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of queryOperatorUrl: the carrier authorisation page under data.redirectUrl.
 */
public class OperatorData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String redirectUrl;

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
