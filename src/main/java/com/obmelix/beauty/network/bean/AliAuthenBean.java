/*
 * BaseBean subtype carrying a single public String payload in entry.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

public class AliAuthenBean extends BaseBean {
    public String entry;
}
