/*
 * Response wrapper exposing an IdCardBean through the public entry field.
 */
package com.obmelix.beauty.network.bean;

import com.obmelix.beauty.base.bean.BaseBean;

public class IdCardResult extends BaseBean {
    public IdCardBean entry;
}
