/*
 * Holds a city list response: entry groups cities into AreaListBean sections, each with a firstA
 * heading and its ValBean cities carrying a name and two codes.
 */
package com.obmelix.beauty.module.citypick.model;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

public class AreaInfo extends BaseBean {
    public List<AreaListBean> entry;

    public class AreaListBean{
        public String firstA;
        public List<ValBean> openedCityList;

        public class ValBean{
            public String cityname;
            public String code;
            public String code_letter;
        }
    }

    public class HotAreaBean{
        public String code;
        public String name;
    }
}
