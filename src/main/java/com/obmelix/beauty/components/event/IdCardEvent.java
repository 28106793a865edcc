/*
 * Wraps one IdCardBean reference in a public field; the same object is kept.
 */
package com.obmelix.beauty.components.event;

import com.obmelix.beauty.network.bean.IdCardBean;

public class IdCardEvent {

    public IdCardBean data;

    public IdCardEvent(IdCardBean data) {
        this.data = data;
    }

}
