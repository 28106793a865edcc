/*
 * Carries a type string in one public field, stored exactly as passed.
 */
package com.obmelix.beauty.components.event;

public class BankCardAddEvent {

    public String type;

    public BankCardAddEvent(String type) {
        this.type = type;
    }

}
