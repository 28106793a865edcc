/*
 * Carries one order id string in a public mutable field; null is kept as given.
 */
package com.obmelix.beauty.components.event;

public class AdvanceEvent {
    public String orderId;

    public AdvanceEvent(String ordId) {
        this.orderId = ordId;
    }

}
