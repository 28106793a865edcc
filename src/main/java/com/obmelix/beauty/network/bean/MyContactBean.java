/*
 * Serializable holder for a list of MyContact entries; getList returns null until a list is set.
 */
package com.obmelix.beauty.network.bean;

import java.io.Serializable;
import java.util.List;

public class MyContactBean implements Serializable {

    private List<MyContact> list;

    public List<MyContact> getList() {
        return list;
    }

    public void setList(List<MyContact> list) {
        this.list = list;
    }
}
