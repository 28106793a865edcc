/*
 * Sorted String-keyed parameter map; add chains, keeps keys in ascending order and replaces a
 * repeated key's value.
 */
package com.obmelix.beauty.network.bean;

import java.util.TreeMap;

public class HttpParams extends TreeMap<String, Object> {

    private static final long serialVersionUID = 6493805389124566577L;

    // Null values are skipped
    public HttpParams add(String key, Object value) {
        if (value != null) {
            put(key, value);
        }
        return this;
    }
}
