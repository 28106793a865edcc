/*
 * Wraps two string lists, hot_search and search, in an entry reached through getEntry, which stays
 * null until a Bean is set.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class FindInfo extends BaseBean {

    private Bean entry;

    public Bean getEntry() {
        return entry;
    }

    public void setEntry(Bean entry) {
        this.entry = entry;
    }

    public class Bean implements Serializable {
        public List<String> hot_search;
        public List<String> search;
    }
}
