package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.util.List;

/**
 * Reply of queryPhotoList: the stored photos' URLs under "data".
 */
public class PhotoList extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
