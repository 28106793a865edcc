/*
 * Carries a message code string in a public field, stored unchanged from the constructor.
 */
package com.obmelix.beauty.components.event;

public class AgreementMsgEvent {
    public String msgCode;

    public AgreementMsgEvent(String msgCode) {
        this.msgCode = msgCode;
    }
}
