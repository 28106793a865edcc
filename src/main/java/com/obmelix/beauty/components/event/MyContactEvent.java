/*
 * Pairs a MyContact reference with an int type in public fields; the contact is kept by reference,
 * not copied.
 */
package com.obmelix.beauty.components.event;

import com.obmelix.beauty.network.bean.MyContact;

public class MyContactEvent {
    public MyContact myContact;
    public int type;

    public MyContactEvent(MyContact myContact, int type) {
        this.myContact = myContact;
        this.type = type;
    }
}
