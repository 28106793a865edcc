/*
 * Response wrapper with one boolean entry, false until set.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

public class IsexitPhoInfo extends BaseBean {
    public boolean entry;
}
