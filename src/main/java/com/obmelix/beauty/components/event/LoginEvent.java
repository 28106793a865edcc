/*
 * Carries one type string, stored as passed, in a public reassignable field.
 */
package com.obmelix.beauty.components.event;

public class LoginEvent {
    public String type;

    public LoginEvent(String type){
        this.type = type;
    }
}
