package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

/**
 * Reply of querySpecList and qurrystatus: the certification step the user still lacks, if any.
 */
public class SpecListData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userAuthTypeEnum;// null 时无需认证
        private String userAuthStatusEnum;

        public String getUserAuthTypeEnum() {
            return userAuthTypeEnum;
        }

        public String getUserAuthStatusEnum() {
            return userAuthStatusEnum;
        }
    }
}
