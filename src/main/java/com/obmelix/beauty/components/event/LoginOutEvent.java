/*
 * Has no fields; receivers can tell it apart only by its type.
 */
package com.obmelix.beauty.components.event;

public class LoginOutEvent {
    public LoginOutEvent(){}
}
