/*
 * Carries one int type code, set by its only constructor, in a public field.
 */
package com.obmelix.beauty.components.event;

public class MainEvent {
    public int type;

    public MainEvent(int type) {
        this.type = type;
    }
}
