/*
 * Has no fields, so only its type carries meaning to whoever receives it.
 */
package com.obmelix.beauty.components.event;

public class CertifiedEvent {
    public CertifiedEvent() {
    }
}
