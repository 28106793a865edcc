/*
 * Wraps one OrderData.DataBean reference in a public field, keeping the object the sender passed.
 */
package com.obmelix.beauty.components.event;

import com.obmelix.beauty.network.bean.OrderData;

public class OnTimeEvent {
    public OrderData.DataBean bean;

    public OnTimeEvent(OrderData.DataBean bean) {
        this.bean = bean;
    }
}
