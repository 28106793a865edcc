/*
 * Wraps one SpouseInfo reference in a public field, storing the object itself.
 */
package com.obmelix.beauty.components.event;

import com.obmelix.beauty.network.bean.SpouseInfo;

public class SpouseInfoEvent {

    public SpouseInfo bean;

    public SpouseInfoEvent(SpouseInfo bean) {
        this.bean = bean;
    }

}
