/*
 * BaseBean subtype whose only payload is the public String field entry.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

public class AgreementInfo extends BaseBean {
    public String entry;
}
