package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getaddress: the region tree under "entry", provinces whose children are cities whose
 * children are districts.
 */
public class AreaInfo extends BaseBean {
    public List<AreaBean> entry;

    public static class AreaBean implements Serializable {
        public String code;
        public String name;
        public List<AreaBean> children;
    }
}
